/*
 * Holds one player's name, place number and the cards dealt to them, kept in dealing order so
 * getCard(0) is the first card received.
 */
package perso.games.egual;

import java.util.ArrayList;

public class Player
{
	private String name;
	//place of the player, from 1
	private int num;
	//cards in the order they were dealt
	private ArrayList<Card> cards = new ArrayList<Card>();
	
	public Player(String name, int num)
	{
		this.name = name;
		this.num = num;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public int getNum()
	{
		return num;
	}
	
	public void addCard(Card c)
	{
		cards.add(c);
	}
	
	public Card getCard(int i)
	{
		return cards.get(i);
	}
	
	//return how many cards of the player have the rank of c
	public int hasCard(Card c)
	{
		// Only getRealNum is compared, so suit is ignored: holding Coeur 5 and Pic 5 gives 2 for
		// any 5.
		int nb = 0;
		
		for (int i=0; i<cards.size(); i++)
		{
			if (cards.get(i).getRealNum() == c.getRealNum()) nb++;
		}
		
		return nb;
	}
}
