package perso.games.egual;

public class Card{
	
	private int sign;
	private int num;
	
	//card type
	static int Coeur = 0;
	static int Pic = 1;
	static int Carreau = 2;
	static int Trefle = 3;
	
	//card image size
	static int spriteWidth = 225;
	static int spriteHeight = 315;
	
	public Card(int s, int n)
	{
		sign = s;
		num = n;
	}
	
	//return the card type
	public int getSign()
	{
		return sign;
	}

	//return the card rank (A = 14)
	public int getNum()
	{
		// Aces are stored as 1 but ranked 14 here, so an ace ranks above a king (13).
		if (num == 1)
		{
			return 14;
		}
		else
		{
			return num;
		}
	}
	
	//return the card rank (A = 1)
	public int getRealNum()
	{
		return num;
	}
}
