package perso.games.egual;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.android.apps.analytics.easytracking.TrackedActivity;

import perso.games.egual.GameLoop.State;

public class PlayActivity extends TrackedActivity implements View.OnClickListener
{
	/**
	 * One button id carries a different meaning in each state, so several answers share "choix1"
	 * and "choix2". They are compared with playerChoice, which holds the clicked button's code.
	 */
	static String red = "choix1";
	static String black = "choix2";
	static String sup = "choix1";
	static String inf = "choix2";
	static String equ = "choix3";
	static String inte = "choix1";
	static String ext = "choix2";
	static String sig = "choix1";
	
	// les elements de la vue
	private Button choix1, choix2, choix3;
	private Button trefle, coeur, carreau, pic;
	private ImageView imageResult;
	private LinearLayout buttonsLayout, signsLayout;
	private TextView infoTextView;
	private String playerNameText;
	private String nextHeaderInfos;
	private String nextChoix1Text;
	private String nextChoix2Text;
	private String headerInfos;
	private State nextGameState;
	private int nbCardTreeLeft;
	private int cardTurnCpt;
   
    //AdMob
	private AdView adView;
	
	public GameView screen;
	public GameLoop game;
	
	private AlertDialog dialogNext;
	
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Removes the title bar from the screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Sets the main layout and controls of the screen
        setContentView(R.layout.play);
        
        dialogNext = new AlertDialog.Builder(this).create();
        // The dialog cannot be cancelled, so pressing OK is the only way to call changeState and
        // advance the game.
        dialogNext.setCancelable(false);
        // Without dimming, the game view stays visible behind the result dialog.
        dialogNext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogNext.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.OK),
				new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						changeState();
						dialog.cancel();
					}
				});
        
		// get the AdView
		this.adView = (AdView)findViewById(R.id.Ad);
		
		// set the listener
		this.adView.setAdListener(new AdListener()
		{
			@Override
			public void onDismissScreen(Ad ad)
			{
			}

			@Override
			public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error)
			{
			}

			@Override
			public void onLeaveApplication(Ad ad)
			{
			}

			@Override
			public void onPresentScreen(Ad ad)
			{
			}

			@Override
			public void onReceiveAd(Ad ad)
			{
			}
		});
		
		// request for an adbmob ad to be loaded
		AdRequest re = new AdRequest();
		this.adView.loadAd(re);
		
		buttonsLayout = (LinearLayout) findViewById(R.id.linearLayoutButtons);
		signsLayout = (LinearLayout) findViewById(R.id.tableLayoutSigns);
		imageResult = (ImageView) findViewById(R.id.imageResult);
		
		signsLayout.setVisibility(View.INVISIBLE);
		imageResult.setVisibility(View.INVISIBLE);
		
		infoTextView = (TextView) findViewById(R.id.infoTextView);
        
        choix1 = (Button) findViewById(R.id.buttonChoix1);
        choix2 = (Button) findViewById(R.id.buttonChoix2);
        choix3 = (Button) findViewById(R.id.buttonChoix3);
        
        trefle = (Button) findViewById(R.id.buttonTrefle);
        coeur = (Button) findViewById(R.id.buttonCoeur);
        carreau = (Button) findViewById(R.id.buttonCarreau);
        pic = (Button) findViewById(R.id.buttonPic);
        
        choix1.setOnClickListener(this);
        choix2.setOnClickListener(this);
        choix3.setOnClickListener(this);
        
        trefle.setOnClickListener(this);
        coeur.setOnClickListener(this);
        carreau.setOnClickListener(this);
        pic.setOnClickListener(this);
        
        screen = (GameView) findViewById(R.id.gameView);
		game = new GameLoop(this, screen);

		// links the game loop to the view
		screen.setGameLoop(game);
        
        choix1.setText(getResources().getString(R.string.Red));
        choix2.setText(getResources().getString(R.string.Black));
        choix3.setText("=");
        playerNameText = game.actualPlayer.getName();
        headerInfos = getResources().getString(R.string.RedOrBlack);
        infoTextView.setText(playerNameText + " : " + headerInfos);
    }
    
    protected void onDestroy()
    {
    	// This signals the GameLoop to stop before the activity goes away.
    	game.running = false;
        if (adView != null)
            adView.destroy();
    	
    	super.onDestroy();
    }

	public void onClick(View v)
	{
		boolean buttonClicked = true;
		// on teste si c'etait bien un des boutons qui a été cliqué
		if(v.getId() == choix1.getId())
			game.playerChoice = "choix1";
		else if(v.getId() == choix2.getId())
			game.playerChoice = "choix2";
		else if(v.getId() == choix3.getId())
			game.playerChoice = "choix3";
		// choix lorsqu'on doit deviner la couleur
		else if(v.getId() == coeur.getId())
			game.playerChoice = String.valueOf(Card.Coeur);
		else if(v.getId() == carreau.getId())
			game.playerChoice = String.valueOf(Card.Carreau);
		else if(v.getId() == pic.getId())
			game.playerChoice = String.valueOf(Card.Pic);
		else if(v.getId() == trefle.getId())
			game.playerChoice = String.valueOf(Card.Trefle);
		// sinon c'est que c'etait sur un autre endroit de l'ecran
		else buttonClicked = false;
		
		// The click is handled only when one of the known buttons was hit and a choice other than
		// "nothing" is recorded.
		if(!game.playerChoice.equals("nothing") && buttonClicked)
		{
			String goodChoice = "nothing";
			nextHeaderInfos = "";
			// These default to the current labels, so states that do not set them keep their
			// buttons unchanged.
			nextChoix1Text = choix1.getText().toString();
			nextChoix2Text = choix2.getText().toString();
			// le choix etait rouge ou noir
			if(game.state == State.ROUGE_OU_NOIR)
			{
				// si la carte est une couleur rouge, on affiche rouge
				if(game.nextCard.getSign() == Card.Carreau || game.nextCard.getSign() == Card.Coeur)
					goodChoice = red;
				// la carte est une couleur noire, on affiche noir
				else
					goodChoice = black;
				nextGameState = State.SUPERIEUR_OU_INFERIEUR;
				nextHeaderInfos = getResources().getString(R.string.HigherOrLower);
				nextChoix1Text = "+";
				nextChoix2Text = "-";
				buttonsLayout.setVisibility(View.INVISIBLE);
			}
			// le choix etait superieur ou inferieur
			else if(game.state == State.SUPERIEUR_OU_INFERIEUR)
			{
				// Higher or lower is judged against the current player's first card only.
				if(game.nextCard.getNum() > game.actualPlayer.getCard(0).getNum())
					goodChoice = sup;
				else if(game.nextCard.getNum() < game.actualPlayer.getCard(0).getNum())
					goodChoice = inf;
				else
					goodChoice = equ;
				nextGameState = State.INTERIEUR_OU_EXTERIEUR;
				nextHeaderInfos = getResources().getString(R.string.InsideOrOutside);
				nextChoix1Text = getResources().getString(R.string.In);
				nextChoix2Text = getResources().getString(R.string.Out);
				buttonsLayout.setVisibility(View.INVISIBLE);
			}
			// le choix etait interieur ou exterieur
			else if(game.state == State.INTERIEUR_OU_EXTERIEUR)
			{
				int card1 = game.actualPlayer.getCard(0).getNum();
				int card2 = game.actualPlayer.getCard(1).getNum();
				int min, max;
				if(card1 > card2)
				{
					min = card2;
					max = card1;
				}
				else if(card1 < card2)
				{
					min = card1;
					max = card2;
				}
				else
				{
					min = card1;
					max = card1;
				}
				
				int actualCardValue = game.nextCard.getNum();
				// A card strictly between the two cards is inside, and a card equal to either
				// bound counts as "=". When both cards are equal, min equals max, so only "=" or
				// outside are possible.
				if(actualCardValue > min && actualCardValue < max)
					goodChoice = inte;
				else if(actualCardValue >= min && actualCardValue <= max)
					goodChoice = equ;
				else
					goodChoice = ext;
				nextGameState = State.SIGNE;
				nextHeaderInfos = getResources().getString(R.string.Sign);
				buttonsLayout.setVisibility(View.INVISIBLE);
			}
			// le choix etait un signe
			else if(game.state == State.SIGNE)
			{
				goodChoice = String.valueOf(game.nextCard.getSign());
				nextGameState = State.ARBRE;
				nextChoix1Text = getResources().getString(R.string.Show);
				nextChoix2Text = "";
				signsLayout.setVisibility(View.INVISIBLE);
			}
			// le choix etait d'afficher l'arbre
			else if(game.state == State.ARBRE)
			{
				// Hidden until OK leads changeState to show it again, so a pyramid card cannot be
				// resolved twice.
				choix1.setVisibility(View.INVISIBLE);
			}
			
			// change the result drawable associated
			String resultText = "";
			if(game.state == State.ARBRE)
			{
				// compte le nombre de joueurs qui ont la carte tirée
				int nbPlayersHaving = 0;
				for(int i = 0; i < GuessDApp.listPlayers.size(); i++)
				{
					Player testPlayer = GuessDApp.listPlayers.get(i);
					int nbCardsHaving = testPlayer.hasCard(game.nextCard);
					if(nbCardsHaving > 0)
					{
						nbPlayersHaving++;
						// Every name except the first is preceded by a comma.
						if(nbPlayersHaving > 1)
							resultText += ", ";
						resultText += testPlayer.getName();
						if(nbCardsHaving > 1)
						{
							resultText += " (" + nbCardsHaving + " " + getResources().getString(R.string.Times) + ")";
						}
					}
				}
				// c'est si personne n'a la carte tirée au hasard
				if(nbPlayersHaving == 0)
				{
					resultText = getResources().getString(R.string.NoPlayerHaveThisCard);
				}
				// c'est s'il y a au moins 1 joueur
				else
				{
					// compte le nombre de fois qu'il faut boire
					String nbTimes = getTreeRound() + " ";
					if(getTreeRound() > 1)
					{
						nbTimes += getResources().getString(R.string.Times);
					}
					else
					{
						nbTimes += getResources().getString(R.string.Time);
					}
					
					// When every player holds the card, everyone drinks instead of choosing
					// someone.
					if(nbPlayersHaving == GuessDApp.nbPlayers)
					{
						resultText = getResources().getString(R.string.AllThePlayersDrink) + " " + nbTimes;
					}
					else
					{
						String conjug = " ";
						if(nbPlayersHaving == 1)
							conjug += getResources().getString(R.string.Chooses);
						else
							conjug += getResources().getString(R.string.Choose);
						resultText += conjug + " " + getResources().getString(R.string.APersonToDrink) + " " + nbTimes + " !";
					}
				}
			}
			else
			{
				imageResult.setVisibility(View.VISIBLE);
				// The base drink count depends on the declaration order of State, so reordering
				// the enum changes the stakes. Ordinal 0 gives 1, and a correct "=" doubles it,
				// for example 3 becomes 6.
				int nb = game.state.ordinal() + 1;
				String nbDrink;
				if(game.playerChoice.equals(goodChoice))
				{
					// si on a gagné
					if(goodChoice.equals(equ))
						nb *= 2;
					nbDrink = nb + " ";
					if(nb > 1)
						nbDrink += getResources().getString(R.string.Gorgees);
					else
						nbDrink += getResources().getString(R.string.Gorgee);
					nbDrink += " !";
					resultText = game.actualPlayer.getName() + " " + getResources().getString(R.string.Gives) + " " + nbDrink;
					imageResult.setImageResource(R.drawable.valid);
				}
				else
				{
					// si on a perdu
					nbDrink = nb + " ";
					if(nb > 1)
						nbDrink += getResources().getString(R.string.Times);
					else
						nbDrink += getResources().getString(R.string.Time);
					nbDrink += " !";
					resultText = game.actualPlayer.getName() + " " + getResources().getString(R.string.Drinks) + " " + nbDrink;
					imageResult.setImageResource(R.drawable.wrong);
				}
				infoTextView.setText(resultText);
			}
			
			game.showResult();
			dialogNext.setMessage(resultText);
			dialogNext.show();
		}
	}
	
	private void changeState()
	{
		game.hideResult();
		if(game.state != State.ARBRE)
		{
			// on passe au joueur suivant si le jeu n'est pas en train d'afficher l'arbre
			if(game.actualPlayer.getNum() < GuessDApp.nbPlayers)
			{
				game.actualPlayer = GuessDApp.listPlayers.get(game.actualPlayer.getNum());
			}
			// si c'est le dernier joueur : on teste si c'est le dernier jeu, l'affichage de l'arbre ou autre
			else
			{
				// nextGameState is recomputed on every click, but it only takes effect when the
				// round wraps back to the first player.
				game.state = nextGameState;
				game.actualPlayer = GuessDApp.listPlayers.get(0);
				headerInfos = nextHeaderInfos;
				// on configure les boutons pour le jeu suivant
				choix1.setText(nextChoix1Text);
				// on ne fait plus complètement la meme tache si le jeu est l'affichage de l'arbre a la fin
				if(game.state == State.ARBRE)
				{
					choix2.setVisibility(View.GONE);
					choix3.setVisibility(View.GONE);
					
					// compte le nombre maximal de lignes completes de l'arbre avec les cartes restantes
					int inc = 0;
					int somme = 0;
					boolean find = false;
					int nbCards = GuessDApp.nbCardsLeft();
					int nbMaxTreeRounds = 0;
					while(!find)
					{
						inc++;
						if(somme + inc > nbCards)
						{
							find = true;
						}
						else
						{
							somme += inc;
							nbMaxTreeRounds++;
						}
					}
					EditPyramidDialog pyramidDialog = new EditPyramidDialog(this, nbMaxTreeRounds);
					pyramidDialog.setTitle(getResources().getString(R.string.NumberOfPyramidsLevels));
					pyramidDialog.show();
					pyramidDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
					{
						public void onCancel(DialogInterface dialog)
						{
							// The pyramid counters are set only when the pyramid dialog is
							// cancelled. For nbRounds = 4 this gives 4*5/2 = 10 cards.
							nbCardTreeLeft = GuessDApp.nbRounds * (GuessDApp.nbRounds + 1) / 2;
							cardTurnCpt = 1;
							String headerText = getResources().getString(R.string.PyramidRound)+" 1 (1/";
							headerText += String.valueOf(GuessDApp.nbRounds)+")";
							infoTextView.setText(headerText);
						}
					});
				}
				else
				{
					choix2.setText(nextChoix2Text);
					if(game.state == State.SUPERIEUR_OU_INFERIEUR)
					{
						choix3.setVisibility(View.VISIBLE);
					}
				}
			}
			
			// on fait apparaitre les boutons ou les signes d'après le jeu
			if(game.state == State.SIGNE)
				signsLayout.setVisibility(View.VISIBLE);
			else
				buttonsLayout.setVisibility(View.VISIBLE);
			
			// si on ne démmare pas une pyamide
			if(game.state != State.ARBRE)
			{
				playerNameText = game.actualPlayer.getName() + " : ";
				infoTextView.setText(playerNameText + headerInfos);
			}
			
			imageResult.setVisibility(View.INVISIBLE);
			game.loadNewRandomCard();
		}
		// si le jeu était l'affichage de l'arbre
		else
		{
			// The count is decremented before getTreeRound, so the round and header describe the
			// card about to be drawn.
			nbCardTreeLeft--;
			cardTurnCpt++;
			// on calcule le numéro de tour par rapport au nombre de cartes restantes
			int treeRound = getTreeRound();
			// Round 1 has nbRounds cards and each later round has one fewer. cardTurnCpt wraps to
			// 1 when a round's cards are used up.
			int nbCardInRound = GuessDApp.nbRounds-treeRound+1;
			if(cardTurnCpt > nbCardInRound)
				cardTurnCpt = 1;
			// si c'était la dernière carte
			if(nbCardTreeLeft == 0)
			{
				game.state = State.END;
				Intent intent = new Intent(this, StartActivity.class);
				this.finish();
				// on finit la partie
				this.startActivity(intent);
			}
			// si c'était l'avant derniere carte, l'affichage devient pareil, et on ajoute juste un texte
			else if(nbCardTreeLeft == 1)
			{
				infoTextView.setText(getResources().getString(R.string.PyramidLastCard));
				game.loadNewRandomCard();
			}
			// sinon on lance la suivante
			else
			{
				String infoText = "Pyramid, round " + treeRound + " (";
				infoText += cardTurnCpt + "/" + nbCardInRound + ")";
				infoTextView.setText(infoText);
				game.loadNewRandomCard();
			}
			
			choix1.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Returns the pyramid round from nbCardTreeLeft, counting from the wide base. With nbRounds =
	 * 4, a left count of 7 to 10 gives round 1, 4 to 6 gives round 2, 2 to 3 gives round 3, and 0
	 * to 1 gives round 4. The round number is also the number of times to drink.
	 */
	private int getTreeRound()
	{
		// on calcule le numéro de tour par rapport au nombre de cartes restantes
		boolean find = false;
		int somme = 1;
		int inc = 0;
		while(!find)
		{
			inc++;
			if(somme + inc > nbCardTreeLeft)
				find = true;
			else
				somme += inc;
		}
		return GuessDApp.nbRounds-inc+1;
	}
}
