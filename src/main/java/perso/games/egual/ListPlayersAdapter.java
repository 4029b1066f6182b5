/*
 * Feeds a list view one row per entry of the static GuessDApp.listPlayers. Every call reads that
 * list afresh, so rows always follow its current content. getView fills a player_cell row with the
 * player's number and name.
 */
package perso.games.egual;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

//one row for each player of GuessDApp.listPlayers
public class ListPlayersAdapter extends BaseAdapter
{
	private LayoutInflater inflater;
	
	public ListPlayersAdapter(Context context)
	{
		inflater = LayoutInflater.from(context);
	}
	
	public int getCount()
	{
		return GuessDApp.listPlayers.size();
	}
	
	public Player getItem(int position)
	{
		return GuessDApp.listPlayers.get(position);
	}
	
	public long getItemId(int position)
	{
		// The row id is just the position, matching getItem's index into listPlayers.
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A recycled row already holds the player_cell views, so only its two texts are reset
		// below.
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.player_cell, parent, false);
		}
		
		Player player = getItem(position);
		((TextView) convertView.findViewById(R.id.textViewNumber)).setText(String.valueOf(player.getNum()));
		((TextView) convertView.findViewById(R.id.textViewName)).setText(player.getName());
		
		return convertView;
	}
}
