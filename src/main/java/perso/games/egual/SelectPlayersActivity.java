/*
 * Lets the user build the player list before a game, working on shared static state in GuessDApp
 * (nbPlayers, listPlayers, playerNamesToSave) rather than on fields of its own. Each edit to that
 * state is followed by notifyDataSetChanged on the adapter so the ListView redraws. The add and
 * remove buttons change the player count, tapping a row opens a rename dialog, and OK saves the
 * names and launches PlayActivity.
 */
package perso.games.egual;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.AdView;
import com.google.android.apps.analytics.easytracking.TrackedActivity;

public class SelectPlayersActivity extends TrackedActivity implements OnClickListener {
	private ListView listViewPlayers;
	private ListPlayersAdapter adapter;
	private Button addButton;
	private Button removeButton;
	private Button okButton;
	private Context context;
	private AdView adView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
		setContentView(R.layout.select_players);
		
		listViewPlayers = (ListView) findViewById(R.id.listViewPlayers);
		addButton = (Button) findViewById(R.id.buttonAdd);
		removeButton = (Button) findViewById(R.id.buttonRemove);
		okButton = (Button) findViewById(R.id.buttonPlayersOk);
		addButton.setOnClickListener(this);
		removeButton.setOnClickListener(this);
		okButton.setOnClickListener(this);
		context = this;
		adView = (AdView)findViewById(R.id.Ad);
        // When a full-screen ad is dismissed, the activity finishes and starts a fresh copy of
        // itself, so onCreate runs again and rebuilds the list from GuessDApp.
        adView.setAdListener(new AdListener() {
			public void onReceiveAd(Ad arg0) {}
			public void onPresentScreen(Ad arg0) {}
			public void onLeaveApplication(Ad arg0) {}
			public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {}
			public void onDismissScreen(Ad arg0) {
				((SelectPlayersActivity)context).finish();
				startActivity(new Intent(context, SelectPlayersActivity.class));
			}
		});
        AdRequest request = new AdRequest();
        adView.loadAd(request);

		adapter = new ListPlayersAdapter(this);
		listViewPlayers.setAdapter(adapter);
		listViewPlayers.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Player selectedPlayer = adapter.getItem(position);
				EditPlayerDialog dialog = new EditPlayerDialog(context, selectedPlayer);
				dialog.setTitle(getResources().getString(R.string.Rename)+ " "+selectedPlayer.getName());
				dialog.show();
				// The list is redrawn only when the rename dialog is cancelled.
				dialog.setOnCancelListener(new DialogInterface.OnCancelListener(){
					public void onCancel(DialogInterface dialog) {
						adapter.notifyDataSetChanged();						
					}
				});
			}
		});		
		GuessDApp.initPlayers();
		adapter.notifyDataSetChanged();

	}
	@Override
	protected void onDestroy() {
	    // Destroy the AdView.
	    if (adView != null) {
	        adView.destroy();
	    }
	    super.onDestroy();  
	    }
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to this screen, so the list is rebuilt and redrawn after coming
		// back from another activity.
		GuessDApp.initPlayers();
		adapter.notifyDataSetChanged();			
	}
	public void onClick(View v) {
		if (v.getId() == addButton.getId()) {
			if (GuessDApp.nbPlayers < GuessDApp.MAX_NB_PLAYERS) {
				// The count is raised first so the new Player takes the new count as its number.
				GuessDApp.nbPlayers++;
				//Check if other stored players
				boolean addedStoredPlayer = false;
				// Adds the first saved name for which playerExists returns null; e.g. with saved
				// names Ann, Bob, Cy and the first two already listed, Cy is added as player 3.
				for (int i=0 ; (!addedStoredPlayer && i<GuessDApp.playerNamesToSave.size()) ; i++){
					if (GuessDApp.playerExists(GuessDApp.playerNamesToSave.get(i)) == null) {
						GuessDApp.listPlayers.add(new Player(GuessDApp.playerNamesToSave.get(i), GuessDApp.nbPlayers));
						addedStoredPlayer = true;
					}
				}
				if (!addedStoredPlayer)
					GuessDApp.listPlayers.add(new Player(getResources().getString(R.string.Player)+" "+String.valueOf(GuessDApp.nbPlayers), GuessDApp.nbPlayers));
				adapter.notifyDataSetChanged();
			}
		}
		else if (v.getId() == removeButton.getId()) {
			// At least two players always remain; decrementing first turns nbPlayers into the
			// index of the last entry, e.g. 3 becomes 2 and remove(2) drops the third player.
			if (GuessDApp.nbPlayers > 2) {
				GuessDApp.nbPlayers--;
				GuessDApp.listPlayers.remove(GuessDApp.nbPlayers);
				adapter.notifyDataSetChanged();
			}
		}
		else if (v.getId() == okButton.getId()) {
			// Names are saved before the game starts.
			Utils.store(SelectPlayersActivity.this, GuessDApp.SAVE_FILE_NAME, GuessDApp.playerNamesToSave);
			Intent i = new Intent(this, PlayActivity.class);
			startActivity(i);
		}
	}

}
