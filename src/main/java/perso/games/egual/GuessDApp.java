/*
 * Keeps the game's shared static state: the current players, the saved name list, the deck with
 * one dealt flag per card, and the round count. onCreate keeps the application context for later
 * resource and file access and builds the deck; initPlayers needs that context, so it must run
 * after onCreate.
 */
package perso.games.egual;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

public class GuessDApp extends Application
{
	
	public static int nbPlayers = 2;
	public static ArrayList<String> playerNamesToSave = new ArrayList<String>();
	public static ArrayList<Player> listPlayers = new ArrayList<Player>();
	public static ArrayList<Card> listCards = new ArrayList<Card>();
	public static ArrayList<Boolean> cardsBool = new ArrayList<Boolean>();
	public static String SAVE_FILE_NAME = "players.serial";
	
	public static int MAX_NB_PLAYERS = 20;
	public static int MAX_NB_CARDS = 52;

	public static int nbRounds = 3;
	
	private static Context context;
	
	@Override
    public void onCreate()
	{
        super.onCreate();
        context = this;
        initCards();
	}
	
	public static Player getPlayerByName(String playerName)
	{		
		Player player = null;
		
		// Keeps scanning, so with duplicate names the last match wins, unlike playerExists, which
		// returns the first.
		for (int i=0; i<listPlayers.size();i++)
		{
			if (listPlayers.get(i).getName().equals(playerName))
			{
				player = listPlayers.get(i);
			}
		}
		
		return player;
	}
	
	public static void initPlayers()
	{
		listPlayers.clear();
		
		// Names come back in last-used order, since renaming moves a name to the front before
		// saving.
		playerNamesToSave = (ArrayList<String>) Utils.load(context, SAVE_FILE_NAME);
		
		if (playerNamesToSave == null)
		{
			playerNamesToSave = new ArrayList<String>();
		}

		// The first nbPlayers saved names are reused and the remaining seats get the localized
		// default name: with 3 players and one saved name, the players are that name, default 2
		// and default 3, numbered 1 to 3.
		for (int i=0; i<nbPlayers; i++)
		{
			if (playerNamesToSave.size() > i)
			{
				listPlayers.add(new Player(playerNamesToSave.get(i), i+1));
			}
			else
			{
				listPlayers.add(new Player(context.getResources().getString(R.string.Player)+" "+String.valueOf(i+1), i+1));
			}
			
		}
		
	}
	
	public static void initCards()
	{
		listCards.clear();
		
		cardsBool.clear();
		
		// More than 10 players uses two copies of each card, 104 in all, and MAX_NB_CARDS follows
		// so GameLoop's random index covers the whole list. Entry i of cardsBool is true while
		// card i of listCards is undealt.
		if (nbPlayers > 10)
		{
			MAX_NB_CARDS = 104;
			for (int i=0;i<4;i++)
			{
				for (int j=1;j<=13;j++)
				{
					listCards.add(new Card(i, j));
					cardsBool.add(true);
					listCards.add(new Card(i, j));
					cardsBool.add(true);
				}
			}
		}
		else
		{
			MAX_NB_CARDS = 52;
			for (int i=0;i<4;i++)
			{
				for (int j=1;j<=13;j++)
				{
					listCards.add(new Card(i, j));
					cardsBool.add(true);
				}
			}
		}
	}
	
	public static ArrayList<String> getPlayerNames()
	{
		ArrayList<String> playerNames = new ArrayList<String>();
		
		for (int i=0; i<listPlayers.size();i++)
		{
			playerNames.add(listPlayers.get(i).getName());
		}
		
		return playerNames;
	}
	
	public static Player playerExists(String playerName)
	{
		Player exists = null;
		
		int i = 0;
		
		while (exists == null && i < (listPlayers.size()))
		{
			if (listPlayers.get(i).getName().equals(playerName))
			{
				exists = listPlayers.get(i); 
			}
			
			i++;
		}
		
		return exists;
	}
	
	public static void replaceAtFirst(String playerName)
	{
		ArrayList<String> tmp = new ArrayList<String>();
		
		tmp.add(playerName);
		// Removes only the first copy of the name; both this method and addAtFirst assign a new
		// list instead of changing the old one in place.
		playerNamesToSave.remove(playerName);
		tmp.addAll(playerNamesToSave);
		
		playerNamesToSave = tmp;
	}
	
	public static void addAtFirst(String playerName)
	{
		ArrayList<String> tmp = new ArrayList<String>();
		
		tmp.add(playerName);
		// Adds in front without removing anything, so callers check playerToSaveExists first to
		// avoid duplicates.
		tmp.addAll(playerNamesToSave);
		
		playerNamesToSave = tmp;
	}
	
	public static boolean playerToSaveExists(String playerName)
	{
		boolean find = false;
		
		int i = 0;
		
		while (!find && i<playerNamesToSave.size())
		{
			if (playerNamesToSave.get(i).equals(playerName))
			{
				find = true;
			}
			
			i++;
		}
		
		return find;
	}
	
	
	public static int nbCardsLeft()
	{
		int nbCard = 0;
		
		for (int i=0; i<cardsBool.size();i++)
		{
			if (cardsBool.get(i)) nbCard++;
		}
		
		return nbCard;
	}
}
