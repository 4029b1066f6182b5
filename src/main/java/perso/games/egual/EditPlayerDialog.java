/*
 * Shows a dialog for renaming one player, with the saved names in a spinner and a free text field.
 * Picking a spinner entry copies it into the field. Pressing OK gives the name to the player, or
 * swaps names when another current player already has it. It then moves the name to the front of
 * GuessDApp.playerNamesToSave and writes that list to the save file through Utils.store.
 */
package perso.games.egual;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public class EditPlayerDialog extends Dialog implements android.view.View.OnClickListener{
	
	private Spinner spinner;
	private EditText editText;
	private Button okButton;
	private ArrayAdapter<String> adapter;
	private Player playerToEdit;

	/*
	 *  pop up window to edit the name of a player
	 */
	public EditPlayerDialog(Context context, Player p) 
	{
		
		super(context);
		setContentView(R.layout.pop_up_player);
		
		//get UI items
		spinner = (Spinner) findViewById(R.id.spinnerPlayerName);
		editText = (EditText) findViewById(R.id.editTextPlayerName);
		okButton = (Button) findViewById(R.id.buttonPlayerOk);
		
		okButton.setOnClickListener(this);
		
		//init spinner
		adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, GuessDApp.playerNamesToSave);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		spinner.setAdapter(adapter);

		// Each selection replaces the field text and selects all of it, so typing right after a
		// pick overwrites the whole name.
		spinner.setOnItemSelectedListener(
			    new AdapterView.OnItemSelectedListener() 
			    {
			        @Override
			        public void onItemSelected(AdapterView<?> parent, View v, int pos, long id)
			        {	
			        	String playerName = (String)spinner.getSelectedItem();
			        	editText.setText(playerName);
			        	editText.setSelection(0, playerName.length());
			        }

			        @Override
			        public void onNothingSelected(AdapterView<?> arg0) {}

			    });
		
		playerToEdit = p;
		
		// Clicks on the text field also reach onClick, where the id check makes them do nothing.
		editText.setOnClickListener(this);
		
	}
	
	@Override
	public void onClick(View v) 
	{
		if (v.getId() == okButton.getId())
		{
			String newName = editText.getText().toString();
			Player exist = GuessDApp.playerExists(newName);
			String playerTrad = getContext().getResources().getString(R.string.Player);
			
			// An unchanged name just closes the dialog without saving anything.
			if (newName.equals(playerToEdit.getName()))
			{
				cancel();
			}
			else
			{
				//Rename the player and save the new name
				if (exist == null || newName.contains(playerTrad))
				{
					//only a typed name that is not a default player name is accepted
					if (!newName.contains(playerTrad) && !newName.equals(""))
					{					
						// Reached only for a non-empty name without the localized default player
						// word; other names in this branch change nothing and leave the dialog
						// open.
						playerToEdit.setName(newName);
						// A name already in the saved list is moved to the front instead of being
						// added again, so the list keeps one copy of it.
						if (!GuessDApp.playerToSaveExists(newName))
						{
							GuessDApp.addAtFirst(newName);
							Utils.store(getContext(), GuessDApp.SAVE_FILE_NAME, GuessDApp.playerNamesToSave);
							adapter.notifyDataSetChanged();
						}
						else
						{
							GuessDApp.replaceAtFirst(newName);
							Utils.store(getContext(), GuessDApp.SAVE_FILE_NAME, GuessDApp.playerNamesToSave);
							adapter.notifyDataSetChanged();
						}
						
						cancel();
					}
				}
				//Switch both names
				else
				{
					// If the edited player still has a default name, that name is first rebuilt
					// from the other player's number (for player 3 it becomes the localized word
					// plus " 3"), and the other player then takes it.
					if (playerToEdit.getName().contains(playerTrad))
					{
						playerToEdit.setName(playerTrad+" "+exist.getNum());
					}
					
					exist.setName(playerToEdit.getName());
					playerToEdit.setName(newName);
					GuessDApp.replaceAtFirst(newName);
					Utils.store(getContext(), GuessDApp.SAVE_FILE_NAME, GuessDApp.playerNamesToSave);
					adapter.notifyDataSetChanged();
					cancel();
				}
						
			}
		}
	}
}
