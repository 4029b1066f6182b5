/*
 * Checks start-up as a device runs it: the application object is GuessDApp, the package's launch
 * intent targets StartActivity, and Play on that screen starts SelectPlayersActivity.
 */
package perso.games.egual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

//the app starts as a device starts it: GuessDApp, then the launcher
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest
{
	@Test
	public void playOpensThePlayersScreen()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof GuessDApp);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("perso.games.egual");
		assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
		StartActivity start = (StartActivity) Robolectric.buildActivity(StartActivity.class, launch).setup().get();
		
		start.findViewById(R.id.buttonPlay).performClick();
		
		// Robolectric records the started intent instead of opening the screen, so only its target
		// class is checked.
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(SelectPlayersActivity.class.getName(), next.getComponent().getClassName());
	}
}
