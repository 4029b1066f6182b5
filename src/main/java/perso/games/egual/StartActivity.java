/*
 * Launcher screen whose single Play button opens SelectPlayersActivity, shown without a title bar.
 */
package perso.games.egual;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.android.apps.analytics.easytracking.TrackedActivity;

//launcher screen, and the screen a finished game comes back to
public class StartActivity extends TrackedActivity implements View.OnClickListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.start);
		
		findViewById(R.id.buttonPlay).setOnClickListener(this);
	}
	
	public void onClick(View v)
	{
		// Only buttonPlay is wired to this listener, so v is not checked.
		startActivity(new Intent(this, SelectPlayersActivity.class));
	}
}
