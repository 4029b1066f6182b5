/*
 * Drives PlayActivity through a two-player game as a user would: four guessing rounds, then the
 * pyramid, then back to StartActivity. answer clicks a button and keeps the result dialog's
 * message; next presses OK and idles the main looper so the following question is shown. Tests
 * overwrite a.game.nextCard before answering to choose the outcome. They check progress through
 * a.game.state, GuessDApp.listPlayers and the info text.
 */
package perso.games.egual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.ads.AdListener;
import com.google.ads.AdView;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest
{
	/**
	 * The play screen, rebuilt for each test through the start and players screens.
	 */
	private PlayActivity a;
	/**
	 * Set by answer; holds the text of the latest result dialog.
	 */
	private String message;
	
	@Before
	public void openPlay()
	{
		// The GuessDApp statics outlive an activity, so the player count and names are reset
		// before the screens are opened.
		GuessDApp.nbPlayers = 2;
		GuessDApp.playerNamesToSave = new ArrayList<String>();
		a = SelectPlayersActivityTest.openPlay();
	}
	
	//presses a button and keeps the result dialog's message
	private void answer(int id)
	{
		a.findViewById(id).performClick();
		message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}
	
	//the result dialog's OK
	private void next()
	{
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs what the OK handler posted, so the info text already shows the next question
		// when the test reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private void playRounds(int rounds)
	{
		for (int r = 0; r < rounds; r++)
		{
			for (int p = 0; p < GuessDApp.nbPlayers; p++)
			{
				// Answers without caring about being right: Coeur when a suit is asked, otherwise
				// the first choice. One round is one answer per player, so playRounds(n) leaves
				// player 1 to answer round n+1.
				answer(a.game.state == GameLoop.State.SIGNE ? R.id.buttonCoeur : R.id.buttonChoix1);
				next();
			}
		}
	}
	
	private Player player(int i)
	{
		return GuessDApp.listPlayers.get(i);
	}
	
	private String info()
	{
		return ((TextView) a.findViewById(R.id.infoTextView)).getText().toString();
	}
	
	private int result()
	{
		ImageView image = (ImageView) a.findViewById(R.id.imageResult);
		assertEquals(View.VISIBLE, image.getVisibility());
		// The image must be visible; the resource id it was built from tells valid from wrong.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}
	
	private boolean isRed(Card c)
	{
		// Coeur and Carreau are the red suits, matched to buttonChoix1 below.
		return c.getSign() == Card.Coeur || c.getSign() == Card.Carreau;
	}
	
	@Test
	public void redOrBlack()
	{
		assertEquals("Player 1 : red or black?", info());
		assertEquals(View.GONE, a.findViewById(R.id.buttonChoix3).getVisibility());
		// A right guess in round one gives 1 sip; player 2's wrong guess costs 1 drink.
		answer(isRed(a.game.nextCard) ? R.id.buttonChoix1 : R.id.buttonChoix2);
		assertEquals("Player 1 gives 1 sip !", message);
		assertEquals(R.drawable.valid, result());
		next();
		
		assertEquals("Player 2 : red or black?", info());
		answer(isRed(a.game.nextCard) ? R.id.buttonChoix2 : R.id.buttonChoix1);
		assertEquals("Player 2 drinks 1 time !", message);
		assertEquals(R.drawable.wrong, result());
		next();
		
		assertEquals("Player 1 : higher or lower?", info());
		// The third choice appears only from the second round on.
		assertEquals(View.VISIBLE, a.findViewById(R.id.buttonChoix3).getVisibility());
	}
	
	@Test
	public void comingBackFromTheAdKeepsTheGame() throws Exception
	{
		answer(R.id.buttonChoix1);
		next();
		// The private listener is read by reflection to replay the ad screen closing; the game
		// must neither finish nor restart, and it stays on player 2's turn.
		Field listener = AdView.class.getDeclaredField("listener");
		listener.setAccessible(true);
		((AdListener) listener.get(a.findViewById(R.id.Ad))).onDismissScreen(null);
		
		assertFalse(a.isFinishing());
		assertNull(shadowOf(a).getNextStartedActivity());
		assertEquals("Player 2 : red or black?", info());
	}
	
	@Test
	public void higherOrLowerComparesWithTheFirstCard()
	{
		playRounds(1);
		// A card of the same rank as the player's first card, answered with the third button,
		// gives 4 sips, twice the round's 2.
		a.game.nextCard = new Card(Card.Pic, player(0).getCard(0).getRealNum());
		answer(R.id.buttonChoix3);
		assertEquals("Player 1 gives 4 sips !", message);
		next();
		
		a.game.nextCard = new Card(Card.Pic, player(1).getCard(0).getRealNum());
		// The first button on an equal rank counts as wrong and costs the round's 2 drinks.
		answer(R.id.buttonChoix1);
		assertEquals("Player 2 drinks 2 times !", message);
		assertEquals(R.drawable.wrong, result());
		next();
		assertEquals("Player 1 : inside or outside?", info());
	}
	
	@Test
	public void insideOrOutsideCountsABoundAsEqual()
	{
		playRounds(2);
		// A card equal to one of player 1's two cards counts as a bound. The third button then
		// gives 6 sips, twice the round's 3, and the first button costs 3.
		a.game.nextCard = new Card(Card.Pic, player(0).getCard(1).getRealNum());
		answer(R.id.buttonChoix3);
		assertEquals("Player 1 gives 6 sips !", message);
		next();
		
		a.game.nextCard = new Card(Card.Pic, player(1).getCard(0).getRealNum());
		answer(R.id.buttonChoix1);
		assertEquals("Player 2 drinks 3 times !", message);
		next();
		assertEquals("Player 1 : which suit?", info());
		assertEquals(View.VISIBLE, a.findViewById(R.id.tableLayoutSigns).getVisibility());
	}
	
	@Test
	public void suit()
	{
		playRounds(3);
		int[] buttons = { R.id.buttonCoeur, R.id.buttonPic, R.id.buttonCarreau, R.id.buttonTrefle };
		// Indexed by getSign, so the buttons are listed in the suits' numbering 0 to 3.
		answer(buttons[a.game.nextCard.getSign()]);
		assertEquals("Player 1 gives 4 sips !", message);
		assertEquals(R.drawable.valid, result());
		next();
		
		// (sign + 1) % 4 is always another suit, e.g. 3 gives 0, so player 2 is wrong.
		answer(buttons[(a.game.nextCard.getSign() + 1) % 4]);
		assertEquals("Player 2 drinks 4 times !", message);
		next();
		// After the fourth round the game moves to the ARBRE state.
		assertEquals(GameLoop.State.ARBRE, a.game.state);
	}
	
	@Test
	public void pyramidNamesTheHoldersThenGoesBackToTheStart()
	{
		playRounds(4);
		// 44 cards are left: 8 full levels (36 cards), so the bar offers 3 to 8
		EditPyramidDialog levels = (EditPyramidDialog) ShadowDialog.getLatestDialog();
		assertEquals("3", ((TextView) levels.findViewById(R.id.textViewPyramid)).getText().toString());
		assertEquals(5, ((SeekBar) levels.findViewById(R.id.seekBar1)).getMax());
		// OK keeps the default 3 levels; the counters below show rounds of 3, then 2 cards, then a
		// last card.
		levels.findViewById(R.id.buttonPyramidOk).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Pyramid, round 1 (1/3)", info());
		
		// two ranks that no player holds
		ArrayList<Integer> free = new ArrayList<Integer>();
		// Two players hold 8 cards in all, so at least 5 of the 13 ranks are free. The sign 0
		// passed in does not matter, since hasCard compares ranks only.
		for (int n = 1; n <= 13; n++)
			if (player(0).hasCard(new Card(0, n)) + player(1).hasCard(new Card(0, n)) == 0)
				free.add(n);
		// Player 1 gets two cards of a free rank and the drawn card has that rank, so the message
		// counts 2 holdings and uses round 1's 1 drink.
		player(0).addCard(new Card(Card.Coeur, free.get(0)));
		player(0).addCard(new Card(Card.Pic, free.get(0)));
		a.game.nextCard = new Card(Card.Trefle, free.get(0));
		answer(R.id.buttonChoix1);
		assertEquals("Player 1 (2 times) chooses a person to drink 1 time !", message);
		next();
		assertEquals("Pyramid, round 1 (2/3)", info());
		
		// The second free rank is held by nobody.
		a.game.nextCard = new Card(Card.Trefle, free.get(1));
		answer(R.id.buttonChoix1);
		assertEquals("No player has this card", message);
		next();
		
		// Both players now hold the drawn card, which gives the all-players message.
		player(1).addCard(player(0).getCard(0));
		a.game.nextCard = player(0).getCard(0);
		answer(R.id.buttonChoix1);
		assertEquals("All the players drink 1 time", message);
		next();
		assertEquals("Pyramid, round 2 (1/2)", info());
		
		// The outcomes of these answers are not checked, only that the rounds advance.
		answer(R.id.buttonChoix1);
		next();
		answer(R.id.buttonChoix1);
		next();
		assertEquals("Pyramid, last card", info());
		answer(R.id.buttonChoix1);
		next();
		// After the last card the game starts StartActivity and finishes itself.
		assertEquals(StartActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}
	
	//the colour of the art's middle pixel
	private int colour(String name)
	{
		// The drawable is looked up by name at run time, because names are built from card
		// numbers.
		int id = a.getResources().getIdentifier(name, "drawable", a.getPackageName());
		Bitmap art = BitmapFactory.decodeResource(a.getResources(), id);
		return art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
	}
	
	private String face(String prefix, Card c)
	{
		// For example, prefix p with suit 2 and rank 11 gives p2_11.
		return prefix + c.getSign() + "_" + c.getRealNum();
	}
	
	//waits for the game thread to draw the expected colour at (x, y)
	private void assertDrawn(String name, Bitmap drawn, int x, int y) throws InterruptedException
	{
		int expected = colour(name);
		// The game thread draws on its own, so the test polls up to 100 times 50 ms, about 5
		// seconds. The hex strings make a mismatch readable.
		for (int i = 0; i < 100 && drawn.getPixel(x, y) != expected; i++)
			Thread.sleep(50);
		assertEquals(name, Integer.toHexString(expected), Integer.toHexString(drawn.getPixel(x, y)));
	}
	
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void gameViewDrawsTheCardsOnceTheSurfaceHasASize() throws InterruptedException
	{
		GameView screen = a.screen;
		// Idling lays the view out so that it has a width and height.
		shadowOf(Looper.getMainLooper()).idle();
		int w = screen.getWidth(), h = screen.getHeight();
		// At least 11 pixels of height are needed, or cardH below would be 0 or negative.
		assertTrue(h > 10);
		// what the device does once the surface has a size; the test then reads what is drawn
		screen.surfaceChanged(screen.getHolder(), PixelFormat.TRANSPARENT, w, h);
		Bitmap drawn = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		// A canvas over a bitmap lets the test read the pixels the game thread paints.
		screen.canvas = new Canvas(drawn);
		
		// Before any result the centre shows card_null; showResult then paints the drawn card with
		// prefix p.
		assertDrawn("card_null", drawn, w / 2, h / 2);
		a.game.showResult();
		assertDrawn(face("p", a.game.nextCard), drawn, w / 2, h / 2);
		a.game.hideResult();
		
		playRounds(2);
		// Two dealt cards are expected stacked with a 10-pixel gap, each (h - 10) / 2 high. For h
		// = 810, cardH is 400, so the centres are at 200 and 610.
		int cardH = (h - 10) / 2;
		assertDrawn(face("r", player(0).getCard(0)), drawn, w / 2, cardH / 2);
		assertDrawn(face("r", player(0).getCard(1)), drawn, w / 2, h - cardH / 2);
		
		// The game thread is stopped and joined so it no longer draws into the bitmap after the
		// test.
		a.game.running = false;
		a.game.join();
	}
	
	@Test
	public void aboveTenPlayersADoubleDeckIsDealt()
	{
		GuessDApp.nbPlayers = 11;
		a = SelectPlayersActivityTest.openPlay();
		// Two 52-card decks make 104; one card is already out at the start, leaving 103.
		assertEquals(104, GuessDApp.listCards.size());
		assertEquals(103, GuessDApp.nbCardsLeft());
	}
}
