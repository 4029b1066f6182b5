/*
 * Tests the players screen, opened as a user would from the start screen. They cover default
 * names, adding and removing players between 2 and MAX_NB_PLAYERS, renaming with the save file,
 * and names coming back after a restart. openPlayers and openPlay are also used by
 * PlayActivityTest. Each screen is built from the intent the previous one actually started, so
 * whatever that intent carries is exercised too.
 */
package perso.games.egual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SelectPlayersActivityTest
{
	@Before
	public void newProcess()
	{
		// the statics live as long as the app's process: each test starts a new one
		GuessDApp.nbPlayers = 2;
		// An empty list, so no names typed in an earlier test carry over.
		GuessDApp.playerNamesToSave = new ArrayList<String>();
	}
	
	//the players screen, as the start screen's Play button opens it
	static SelectPlayersActivity openPlayers()
	{
		StartActivity start = Robolectric.setupActivity(StartActivity.class);
		start.findViewById(R.id.buttonPlay).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		// setup runs the activity through create, start and resume.
		return Robolectric.buildActivity(SelectPlayersActivity.class, intent).setup().get();
	}
	
	//the players screen's OK button, and the play screen it opens
	static PlayActivity openPlay()
	{
		SelectPlayersActivity players = openPlayers();
		// OK with the current players; the intent it records opens the play screen.
		players.findViewById(R.id.buttonPlayersOk).performClick();
		Intent intent = shadowOf(players).getNextStartedActivity();
		return Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
	}
	
	static void click(SelectPlayersActivity a, int id, int times)
	{
		for (int i = 0; i < times; i++)
			a.findViewById(id).performClick();
	}
	
	//the rows as the list shows them: number and name
	static ArrayList<String> rows(SelectPlayersActivity a)
	{
		ListView list = (ListView) a.findViewById(R.id.listViewPlayers);
		ArrayList<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
		{
			// Rows are built through the adapter with no recycled view, so no laid-out ListView is
			// needed.
			View row = list.getAdapter().getView(i, null, list);
			rows.add(((TextView) row.findViewById(R.id.textViewNumber)).getText() + " "
					+ ((TextView) row.findViewById(R.id.textViewName)).getText());
		}
		return rows;
	}
	
	//taps a row, types the name and presses OK; true when the dialog closed
	static boolean rename(SelectPlayersActivity a, int row, String name)
	{
		ListView list = (ListView) a.findViewById(R.id.listViewPlayers);
		// With no row view, the list's item click handler still runs and opens EditPlayerDialog,
		// the latest dialog.
		list.performItemClick(null, row, row);
		EditPlayerDialog dialog = (EditPlayerDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editTextPlayerName)).setText(name);
		dialog.findViewById(R.id.buttonPlayerOk).performClick();
		// A refused name leaves the dialog open, which makes this false.
		return !dialog.isShowing();
	}
	
	@Test
	public void listShowsDefaultNames()
	{
		assertEquals(Arrays.asList("1 Player 1", "2 Player 2"), rows(openPlayers()));
	}
	
	@Test
	public void addTakesSavedNamesFirstAndStaysWithinTwoToMax()
	{
		// Three saved names but only two players. The first two are shown, then added players take
		// the unused saved name Cid, then the default Player n of their place.
		Utils.store(RuntimeEnvironment.getApplication(), GuessDApp.SAVE_FILE_NAME,
				new ArrayList<String>(Arrays.asList("Ann", "Bob", "Cid")));
		SelectPlayersActivity a = openPlayers();
		assertEquals(Arrays.asList("1 Ann", "2 Bob"), rows(a));
		
		click(a, R.id.buttonAdd, 2);
		assertEquals(Arrays.asList("1 Ann", "2 Bob", "3 Cid", "4 Player 4"), rows(a));
		
		// Clicking Add MAX_NB_PLAYERS more times overshoots; the list stops at MAX_NB_PLAYERS.
		click(a, R.id.buttonAdd, GuessDApp.MAX_NB_PLAYERS);
		assertEquals(GuessDApp.MAX_NB_PLAYERS, rows(a).size());
		assertEquals(GuessDApp.MAX_NB_PLAYERS + " Player " + GuessDApp.MAX_NB_PLAYERS, rows(a).get(GuessDApp.MAX_NB_PLAYERS - 1));
		
		// Remove likewise stops at 2, and the first two keep their names.
		click(a, R.id.buttonRemove, GuessDApp.MAX_NB_PLAYERS);
		assertEquals(Arrays.asList("1 Ann", "2 Bob"), rows(a));
		assertEquals(2, GuessDApp.nbPlayers);
	}
	
	@Test
	public void renameSavesSwapsOrRefuses()
	{
		SelectPlayersActivity a = openPlayers();
		
		assertTrue(rename(a, 0, "Ann"));
		assertEquals(Arrays.asList("1 Ann", "2 Player 2"), rows(a));
		// Only typed names are saved; the default Player 2 is not.
		assertEquals(Arrays.asList("Ann"), Utils.load(a, GuessDApp.SAVE_FILE_NAME));
		
		// a name another player holds: that player takes the default name of its own place
		assertTrue(rename(a, 1, "Ann"));
		assertEquals(Arrays.asList("1 Player 1", "2 Ann"), rows(a));
		assertTrue(rename(a, 0, "Bob"));
		// Player 2 holds Ann and takes Bob, player 1's former name, so here the names swap. In the
		// step above the former name was a default, so the holder got its own place's default
		// instead.
		assertTrue(rename(a, 0, "Ann"));
		assertEquals(Arrays.asList("1 Ann", "2 Bob"), rows(a));
		// The saved list follows place order.
		assertEquals(Arrays.asList("Ann", "Bob"), Utils.load(a, GuessDApp.SAVE_FILE_NAME));
		
		// An empty name and a default-form name of another place are both refused, and rows stay
		// unchanged.
		assertFalse(rename(a, 0, ""));
		assertFalse(rename(a, 1, "Player 7"));
		assertEquals(Arrays.asList("1 Ann", "2 Bob"), rows(a));
	}
	
	@Test
	public void savedNamesComeBackOnTheNextStart()
	{
		SelectPlayersActivity a = openPlayers();
		rename(a, 1, "Bob");
		a.findViewById(R.id.buttonPlayersOk).performClick();
		assertEquals(PlayActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// Pressing OK writes the save file.
		assertTrue(a.getFileStreamPath(GuessDApp.SAVE_FILE_NAME).exists());
		
		// Resetting the statics mimics a restart. Saved names refill places in order, so Bob,
		// typed for place 2, comes back at place 1.
		newProcess();
		assertEquals(Arrays.asList("1 Bob", "2 Player 2"), rows(openPlayers()));
	}
}
