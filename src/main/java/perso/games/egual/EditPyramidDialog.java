/*
 * Lets the user pick the number of rounds with a seek bar and stores it in GuessDApp.nbRounds when
 * OK is pressed.
 */
package perso.games.egual;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public class EditPyramidDialog extends Dialog implements android.view.View.OnClickListener{

	private Button okButton;
	private TextView text;
	private SeekBar seekBar;

	/*
	 * pop up dialog to edit the number of rounds
	 */
	public EditPyramidDialog(Context context, int nbMaxRounds)
	{
		super(context);
		setContentView(R.layout.pop_up_pyramid);
		
		okButton = (Button) findViewById(R.id.buttonPyramidOk);
		okButton.setOnClickListener(this);
		
		text = (TextView) findViewById(R.id.textViewPyramid);
		// Shows the count for progress 0.
		text.setText("3");
		
		
		seekBar = (SeekBar) findViewById(R.id.seekBar1);
	    // Progress runs from 0 to nbMaxRounds-3 and is shifted by 3 everywhere, so the choice
	    // spans 3 to nbMaxRounds; with nbMaxRounds 8, progress 2 means 5 rounds.
	    seekBar.setMax(nbMaxRounds-3);
	    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
	    {

	        @Override
	        public void onStopTrackingTouch(SeekBar seekBar) {
	        }

	        @Override
	        public void onStartTrackingTouch(SeekBar seekBar) {
	        }

	        @Override
	        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	            text.setText(String.valueOf(progress+3));
	        }
	    });
	}

	@Override
	public void onClick(View v) 
	{
		if (v.getId() == okButton.getId())
		{
			// Closing the dialog any other way leaves nbRounds unchanged.
			GuessDApp.nbRounds = seekBar.getProgress()+3;
			cancel();
		}
	}
}
