/*
 * Runs a background thread that draws the current round's cards onto GameView's off-screen canvas
 * about every 100 ms and then asks the view to show them. The constructor resets the shared deck
 * in GuessDApp and deals one random card to the first player. Callers drive a round by setting
 * state and calling loadNewRandomCard, showResult and hideResult, while render chooses the images
 * from state and show_result. Touches arrive in lastEvent, written by the view's UI thread and
 * consumed by processEvents. Clearing running ends the loop, after which the bitmaps are recycled
 * and the deck list is emptied.
 */
package perso.games.egual;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;

//Game loop thread
public class GameLoop extends Thread
{
	
	public Card nextCard, playerCard1, playerCard2;
	public Player actualPlayer;
	public boolean running;
	private long sleepTime = 100;
	
	//game states
	public static enum State { ROUGE_OU_NOIR, SUPERIEUR_OU_INFERIEUR, INTERIEUR_OU_EXTERIEUR, SIGNE, ARBRE, END };
	//player choice
	public String playerChoice;
	//game state
	public GameLoop.State state;
	//if result is shown
	public boolean show_result;
	//screen to render the game
	public GameView screen;
	//last event detected by GameView
	public MotionEvent lastEvent;
	private Context context;
	
	private Rect cardP_dest, cardL1_dest, cardL2_dest;
	public Bitmap cardPImage, cardL1Image, cardL2Image;
	
	public static Bitmap cardBackImage;
	
	
	private boolean animate;
	

	/*
	 * initialize the game
	 */
	public GameLoop(Context c, GameView s)
	{
		screen = s;
		context = c;
		
		cardBackImage = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.card_null)).getBitmap();
		
		cardP_dest = new Rect();
		cardL1_dest = new Rect();
		cardL2_dest = new Rect();
		
		playerChoice = "nothing";
		state = GameLoop.State.ROUGE_OU_NOIR;
		show_result = false;
		animate = true;
		running = true;
		
		actualPlayer = GuessDApp.listPlayers.get(0);
		
		// Resets every card flag to true, so the draw loop below always finds a card.
		GuessDApp.initCards();

		boolean added = false;
		// Draws random indexes until one hits a card whose flag is true, then sets that flag
		// false; the loop ends only once such a card exists.
		while (!added)
		{
			int random = (int)(Math.random()*GuessDApp.MAX_NB_CARDS);
			if (GuessDApp.cardsBool.get(random))
			{
				nextCard = GuessDApp.listCards.get(random);
				actualPlayer.addCard(nextCard);
				GuessDApp.cardsBool.set(random, false);
				added = true;
			}
		}

		cardPImage = getCardRessourceBitmap(nextCard);
		
	}
	
	//main thread
	public void run()
	{		
		// Runs here rather than in the constructor because it needs the view's size, which is
		// known once GameView.surfaceChanged has started this thread.
		initDestRects();
		while (running)
		{
			processEvents();
			update();
			render();
			try 
			{
				Thread.sleep(sleepTime);
			} 
			catch (InterruptedException e) 
			{
				e.printStackTrace();
			}
		}
		
		cardPImage.recycle();
		if (cardL1Image != null)
			cardL1Image.recycle();
		if (cardL2Image != null)
			cardL2Image.recycle();
		
		GuessDApp.listCards.clear();
	}
	
	//draw the game elements
	public void render()
	{
		Paint mPaint = new Paint();
		mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		// CLEAR mode wipes the buffer to transparent, so old card images do not remain under new
		// ones.
		screen.canvas.drawPaint(mPaint);//clear the screen		
			
		if (state == GameLoop.State.SUPERIEUR_OU_INFERIEUR)
		{
			screen.canvas.drawBitmap(cardPImage, null, cardP_dest, null);
		}
		else if (state == GameLoop.State.INTERIEUR_OU_EXTERIEUR)
		{
			if (show_result)
			{
				screen.canvas.drawBitmap(cardPImage, null, cardP_dest, null);
			}
			else 
			{
				// Both rotated images exist only after loadNewRandomCard has run in this state;
				// until then nothing is drawn.
				if (cardL1Image != null && cardL2Image != null)
				{
					screen.canvas.drawBitmap(cardL1Image, null, cardL1_dest, null);
					screen.canvas.drawBitmap(cardL2Image, null, cardL2_dest, null);
				}
			}

		}
		else
		{
			if (show_result)
			{
				screen.canvas.drawBitmap(cardPImage, null, cardP_dest, null);
			}
			else
			{
				screen.canvas.drawBitmap(cardBackImage, null, cardP_dest, null);
			}
		}
		
		screen.invalidate(); //refresh the screen
	}
	
	//check if the game state is updated
	public void update()
	{
		if (!animate)
		{
			//TODO add effects
		}
	}

	//check the user events
	public void processEvents()
	{
		// A touch-down toggles animate; the event is then dropped so the same touch is not counted
		// again on the next frame.
		if(lastEvent != null && lastEvent.getAction() == MotionEvent.ACTION_DOWN)
		{
			animate = !animate;
		}
		lastEvent = null;
	}
	
	//load a new card
	public void loadNewRandomCard()
	{
		playerChoice = "nothing";
		boolean added = false;
		
		while (!added)
		{
			int random = (int)(Math.random()*GuessDApp.MAX_NB_CARDS);
			if (GuessDApp.cardsBool.get(random))
			{
				nextCard = GuessDApp.listCards.get(random);
				// in ARBRE state the card is not given to the player
				if (state != GameLoop.State.ARBRE)
					actualPlayer.addCard(nextCard);
				GuessDApp.cardsBool.set(random, false);
				added = true;
			}
		}

		// Before the result, this state shows the player's card at index 0; showResult then swaps
		// in the new card.
		if(state == GameLoop.State.SUPERIEUR_OU_INFERIEUR)
			cardPImage = getCardRessourceBitmap(actualPlayer.getCard(0));
		else
		{
			cardPImage = getCardRessourceBitmap(nextCard);
			if(state == GameLoop.State.INTERIEUR_OU_EXTERIEUR)
			{
				// The player's cards at indexes 0 and 1 are shown sideways, stacked in the two
				// half-height slots.
				cardL1Image = getCardRotatedRessourceBitmap(actualPlayer.getCard(0));
				cardL2Image = getCardRotatedRessourceBitmap(actualPlayer.getCard(1));
			}
		}
			
	}
	
	//show the result
	public void showResult()
	{
		show_result = true;
		if (state == GameLoop.State.SUPERIEUR_OU_INFERIEUR)
			cardPImage = getCardRessourceBitmap(nextCard);
	}
	
	//hide the result
	public void hideResult()
	{
		show_result = false;
	}
	
	private Bitmap getCardRessourceBitmap(Card c)
	{	
		// Builds a drawable name from suit and rank with the ace as 1, so suit 2 rank 12 gives
		// p2_12; the rotated variant uses the prefix r instead.
		String cardId = "p" + c.getSign() + "_" + c.getRealNum();
		int resID = context.getResources().getIdentifier(cardId, "drawable", context.getPackageName());
		return BitmapFactory.decodeResource(context.getResources(), resID);
	}
	
	private Bitmap getCardRotatedRessourceBitmap(Card c)
	{	
		String cardId = "r" + c.getSign() +"_" + c.getRealNum();
		int resID = context.getResources().getIdentifier(cardId, "drawable", context.getPackageName());
		return BitmapFactory.decodeResource(context.getResources(), resID);
	}
	
	public void initDestRects()
	{
		// The upright card fills the full height: on a 480x300 view ratioH is 300/315, cardW is
		// 214, and the card spans x 133 to 347.
		float ratioH = (float)screen.getHeight()/Card.spriteHeight;
		
		int cardW = (int)(Card.spriteWidth*ratioH);
		
		cardP_dest.left = screen.getWidth()/2-cardW/2;
		cardP_dest.top = 0;
		cardP_dest.right = cardP_dest.left + cardW;
		cardP_dest.bottom = screen.getHeight();
		
		
		// Two sideways cards share the height with a 10 px gap: a height of 300 gives cardH 145
		// and width (int)(315*145/225)=203, so slot 1 covers y 0 to 145 and slot 2 covers y 155 to
		// 300, both starting at x 139.
		int cardH = (screen.getHeight()-10)/2;
		ratioH = (float)cardH/Card.spriteWidth;
		
		cardW = (int)(Card.spriteHeight*ratioH);
		
		cardL1_dest.left = screen.getWidth()/2-cardW/2;
		cardL1_dest.top = 0;
		cardL1_dest.right = cardL1_dest.left + cardW;
		cardL1_dest.bottom = cardH;
		
		cardL2_dest.left = cardL1_dest.left;
		cardL2_dest.top = cardL1_dest.bottom+10;
		cardL2_dest.right = cardL1_dest.right;
		cardL2_dest.bottom = cardL2_dest.top+cardH;
		
	}
	
}
