package perso.games.egual;

public final class R {
    public static final class attr {
        public static final int backgroundColor = 0x7f010001;
        /**  for com.admob.android.ads AdView
additional attributes for admob ad view 
         */
        public static final int isGoneWithoutAd = 0x7f010005;
        public static final int keywords = 0x7f010003;
        public static final int refreshInterval = 0x7f010004;
        public static final int testing = 0x7f010000;
        public static final int textColor = 0x7f010002;
    }
    public static final class bool {
        /**  Whether to enable automatic activity tracking. 
         */
        public static final int ga_auto_activity_tracking = 0x7f060000;
    }
    public static final class dimen {
        public static final int ButtonPlayHeight = 0x7f070006;
        public static final int ButtonPlayWidth = 0x7f070005;
        public static final int ButtonPlayersHeight = 0x7f07000b;
        public static final int ButtonPlayersWidth = 0x7f07000a;
        public static final int ButtonSignHeight = 0x7f070008;
        public static final int ButtonSignWidth = 0x7f070007;
        public static final int CardHeight = 0x7f07000d;
        public static final int CardTwoHeight = 0x7f07000f;
        public static final int CardWidth = 0x7f07000c;
        public static final int FrameLayoutHeight = 0x7f07000e;
        public static final int LogoHeight = 0x7f070016;
        public static final int LogoMarginLeft = 0x7f070002;
        public static final int LogoMarginTop = 0x7f070003;
        public static final int LogoWidth = 0x7f070004;
        public static final int PopUpPlayersHeight = 0x7f070013;
        public static final int PopUpPlayersWidth = 0x7f070012;
        public static final int SignMargin = 0x7f070010;
        public static final int littleMargin = 0x7f070001;
        public static final int nbPlayerButtonSize = 0x7f070009;
        public static final int normalMargin = 0x7f070000;
        public static final int playerCellHeight = 0x7f070011;
        public static final int textBigSize = 0x7f070015;
        public static final int textNormalSize = 0x7f070014;
    }
    public static final class drawable {
        /**  Button  
         */
        public static final int button = 0x7f020000;
        public static final int button_d = 0x7f020001;
        public static final int button_p = 0x7f020002;
        /**  button popup 
         */
        public static final int button_popup = 0x7f020003;
        public static final int button_popup_d = 0x7f020004;
        public static final int button_popup_p = 0x7f020005;
        /**  cards  
         */
        public static final int card_null = 0x7f020006;
        public static final int carreau = 0x7f020007;
        public static final int coeur = 0x7f020008;
        public static final int egual = 0x7f020009;
        public static final int facebook = 0x7f02000a;
        public static final int ic_launcher = 0x7f02000b;
        public static final int logo = 0x7f02000c;
        public static final int p0_1 = 0x7f02000d;
        public static final int p0_10 = 0x7f02000e;
        public static final int p0_11 = 0x7f02000f;
        public static final int p0_12 = 0x7f020010;
        public static final int p0_13 = 0x7f020011;
        public static final int p0_2 = 0x7f020012;
        public static final int p0_3 = 0x7f020013;
        public static final int p0_4 = 0x7f020014;
        public static final int p0_5 = 0x7f020015;
        public static final int p0_6 = 0x7f020016;
        public static final int p0_7 = 0x7f020017;
        public static final int p0_8 = 0x7f020018;
        public static final int p0_9 = 0x7f020019;
        public static final int p1_1 = 0x7f02001a;
        public static final int p1_10 = 0x7f02001b;
        public static final int p1_11 = 0x7f02001c;
        public static final int p1_12 = 0x7f02001d;
        public static final int p1_13 = 0x7f02001e;
        public static final int p1_2 = 0x7f02001f;
        public static final int p1_3 = 0x7f020020;
        public static final int p1_4 = 0x7f020021;
        public static final int p1_5 = 0x7f020022;
        public static final int p1_6 = 0x7f020023;
        public static final int p1_7 = 0x7f020024;
        public static final int p1_8 = 0x7f020025;
        public static final int p1_9 = 0x7f020026;
        public static final int p2_1 = 0x7f020027;
        public static final int p2_10 = 0x7f020028;
        public static final int p2_11 = 0x7f020029;
        public static final int p2_12 = 0x7f02002a;
        public static final int p2_13 = 0x7f02002b;
        public static final int p2_2 = 0x7f02002c;
        public static final int p2_3 = 0x7f02002d;
        public static final int p2_4 = 0x7f02002e;
        public static final int p2_5 = 0x7f02002f;
        public static final int p2_6 = 0x7f020030;
        public static final int p2_7 = 0x7f020031;
        public static final int p2_8 = 0x7f020032;
        public static final int p2_9 = 0x7f020033;
        public static final int p3_1 = 0x7f020034;
        public static final int p3_10 = 0x7f020035;
        public static final int p3_11 = 0x7f020036;
        public static final int p3_12 = 0x7f020037;
        public static final int p3_13 = 0x7f020038;
        public static final int p3_2 = 0x7f020039;
        public static final int p3_3 = 0x7f02003a;
        public static final int p3_4 = 0x7f02003b;
        public static final int p3_5 = 0x7f02003c;
        public static final int p3_6 = 0x7f02003d;
        public static final int p3_7 = 0x7f02003e;
        public static final int p3_8 = 0x7f02003f;
        public static final int p3_9 = 0x7f020040;
        public static final int pic = 0x7f020041;
        public static final int r0_1 = 0x7f020042;
        public static final int r0_10 = 0x7f020043;
        public static final int r0_11 = 0x7f020044;
        public static final int r0_12 = 0x7f020045;
        public static final int r0_13 = 0x7f020046;
        public static final int r0_2 = 0x7f020047;
        public static final int r0_3 = 0x7f020048;
        public static final int r0_4 = 0x7f020049;
        public static final int r0_5 = 0x7f02004a;
        public static final int r0_6 = 0x7f02004b;
        public static final int r0_7 = 0x7f02004c;
        public static final int r0_8 = 0x7f02004d;
        public static final int r0_9 = 0x7f02004e;
        public static final int r1_1 = 0x7f02004f;
        public static final int r1_10 = 0x7f020050;
        public static final int r1_11 = 0x7f020051;
        public static final int r1_12 = 0x7f020052;
        public static final int r1_13 = 0x7f020053;
        public static final int r1_2 = 0x7f020054;
        public static final int r1_3 = 0x7f020055;
        public static final int r1_4 = 0x7f020056;
        public static final int r1_5 = 0x7f020057;
        public static final int r1_6 = 0x7f020058;
        public static final int r1_7 = 0x7f020059;
        public static final int r1_8 = 0x7f02005a;
        public static final int r1_9 = 0x7f02005b;
        public static final int r2_1 = 0x7f02005c;
        public static final int r2_10 = 0x7f02005d;
        public static final int r2_11 = 0x7f02005e;
        public static final int r2_12 = 0x7f02005f;
        public static final int r2_13 = 0x7f020060;
        public static final int r2_2 = 0x7f020061;
        public static final int r2_3 = 0x7f020062;
        public static final int r2_4 = 0x7f020063;
        public static final int r2_5 = 0x7f020064;
        public static final int r2_6 = 0x7f020065;
        public static final int r2_7 = 0x7f020066;
        public static final int r2_8 = 0x7f020067;
        public static final int r2_9 = 0x7f020068;
        public static final int r3_1 = 0x7f020069;
        public static final int r3_10 = 0x7f02006a;
        public static final int r3_11 = 0x7f02006b;
        public static final int r3_12 = 0x7f02006c;
        public static final int r3_13 = 0x7f02006d;
        public static final int r3_2 = 0x7f02006e;
        public static final int r3_3 = 0x7f02006f;
        public static final int r3_4 = 0x7f020070;
        public static final int r3_5 = 0x7f020071;
        public static final int r3_6 = 0x7f020072;
        public static final int r3_7 = 0x7f020073;
        public static final int r3_8 = 0x7f020074;
        public static final int r3_9 = 0x7f020075;
        public static final int sound = 0x7f020076;
        public static final int trefle = 0x7f020077;
        public static final int update = 0x7f020078;
        public static final int valid = 0x7f020079;
        public static final int wrong = 0x7f02007a;
    }
    public static final class id {
        public static final int Ad = 0x7f08000c;
        public static final int LinearLayoutPlayerButons = 0x7f080018;
        public static final int buttonAdd = 0x7f080019;
        public static final int buttonCarreau = 0x7f080008;
        public static final int buttonChoix1 = 0x7f080004;
        public static final int buttonChoix2 = 0x7f080006;
        public static final int buttonChoix3 = 0x7f080005;
        public static final int buttonCoeur = 0x7f08000a;
        public static final int buttonPic = 0x7f08000b;
        public static final int buttonPlay = 0x7f080021;
        public static final int buttonPlayerOk = 0x7f080013;
        public static final int buttonPlayersOk = 0x7f08001b;
        public static final int buttonPyramidOk = 0x7f080016;
        public static final int buttonRemove = 0x7f08001a;
        public static final int buttonTrefle = 0x7f080009;
        public static final int editTextPlayerName = 0x7f080012;
        public static final int gameView = 0x7f080001;
        public static final int imageResult = 0x7f080002;
        public static final int imageView1 = 0x7f080020;
        public static final int infoTextView = 0x7f080000;
        public static final int layoutFacebook = 0x7f08001d;
        public static final int linearLayoutButtons = 0x7f080003;
        public static final int listViewPlayers = 0x7f080017;
        public static final int mainLayout = 0x7f08001c;
        public static final int playerCellLayout = 0x7f08000d;
        public static final int seekBar1 = 0x7f080014;
        public static final int sound = 0x7f08001f;
        public static final int spinnerPlayerName = 0x7f080011;
        public static final int tableLayoutSigns = 0x7f080007;
        public static final int textView1 = 0x7f080010;
        public static final int textViewName = 0x7f08000f;
        public static final int textViewNumber = 0x7f08000e;
        public static final int textViewPyramid = 0x7f080015;
        public static final int update = 0x7f08001e;
    }
    public static final class layout {
        public static final int play = 0x7f030000;
        public static final int player_cell = 0x7f030001;
        public static final int pop_up_player = 0x7f030002;
        public static final int pop_up_pyramid = 0x7f030003;
        public static final int select_players = 0x7f030004;
        public static final int start = 0x7f030005;
    }
    public static final class raw {
        public static final int buzz = 0x7f040000;
        public static final int ding = 0x7f040001;
    }
    public static final class string {
        public static final int APersonToDrink = 0x7f050022;
        public static final int AllThePlayersDrink = 0x7f05001f;
        public static final int AnErrorHasOccured = 0x7f05002b;
        public static final int Black = 0x7f05000f;
        public static final int CheckingForUpdates = 0x7f050027;
        public static final int Choose = 0x7f050020;
        public static final int Chooses = 0x7f050021;
        public static final int Drink = 0x7f050017;
        public static final int Drinks = 0x7f050018;
        public static final int Equal = 0x7f050008;
        public static final int Give = 0x7f05001c;
        public static final int Gives = 0x7f05001b;
        public static final int Gorgee = 0x7f050019;
        public static final int Gorgees = 0x7f05001a;
        public static final int HigherOrLower = 0x7f050011;
        public static final int In = 0x7f050013;
        public static final int InsideOrOutside = 0x7f050012;
        public static final int JoinUsOnFacebook = 0x7f05000b;
        public static final int Less = 0x7f050007;
        public static final int NoPlayerHaveThisCard = 0x7f050023;
        public static final int NoUpdateAvailable = 0x7f05002a;
        public static final int NumberOfPyramidsLevels = 0x7f050024;
        public static final int OK = 0x7f050009;
        public static final int Out = 0x7f050014;
        public static final int Play = 0x7f050005;
        public static final int Player = 0x7f05000c;
        public static final int Plus = 0x7f050006;
        public static final int PyramidLastCard = 0x7f050026;
        public static final int PyramidRound = 0x7f050025;
        public static final int Red = 0x7f05000e;
        public static final int RedOrBlack = 0x7f050010;
        public static final int RegisteredPlayers = 0x7f05000a;
        public static final int Rename = 0x7f05000d;
        public static final int Show = 0x7f050016;
        public static final int Sign = 0x7f050015;
        public static final int Time = 0x7f05001d;
        public static final int Times = 0x7f05001e;
        public static final int Update = 0x7f050029;
        public static final int UpdateAvailable = 0x7f050028;
        public static final int app_name = 0x7f050004;
        public static final int ga_api_key = 0x7f050000;
        public static final int perso_games_egual_PlayActivity = 0x7f050003;
        public static final int perso_games_egual_SelectPlayersActivity = 0x7f050002;
        public static final int perso_games_egual_StartActivity = 0x7f050001;
    }
    public static final class styleable {
        /**  
          <p>Attributes that can be used with com.admob.android.ads.AdView.
          @attr ref perso.games.egual.R.styleable#com_admob_android_ads_AdView_backgroundColor
          @attr ref perso.games.egual.R.styleable#com_admob_android_ads_AdView_isGoneWithoutAd
          @attr ref perso.games.egual.R.styleable#com_admob_android_ads_AdView_keywords
          @attr ref perso.games.egual.R.styleable#com_admob_android_ads_AdView_refreshInterval
          @attr ref perso.games.egual.R.styleable#com_admob_android_ads_AdView_testing
          @attr ref perso.games.egual.R.styleable#com_admob_android_ads_AdView_textColor
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005
        };
        /**
		  <p>Corresponds to the attribute com_admob_android_ads_AdView_backgroundColor in the class com.admob.android.ads.AdView.
         */
        public static final int com_admob_android_ads_AdView_backgroundColor = 1;
        /**
		  <p>Corresponds to the attribute com_admob_android_ads_AdView_isGoneWithoutAd in the class com.admob.android.ads.AdView.
         */
        public static final int com_admob_android_ads_AdView_isGoneWithoutAd = 5;
        /**
		  <p>Corresponds to the attribute com_admob_android_ads_AdView_keywords in the class com.admob.android.ads.AdView.
         */
        public static final int com_admob_android_ads_AdView_keywords = 3;
        /**
		  <p>Corresponds to the attribute com_admob_android_ads_AdView_refreshInterval in the class com.admob.android.ads.AdView.
         */
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        /**
		  <p>Corresponds to the attribute com_admob_android_ads_AdView_testing in the class com.admob.android.ads.AdView.
         */
        public static final int com_admob_android_ads_AdView_testing = 0;
        /**
		  <p>Corresponds to the attribute com_admob_android_ads_AdView_textColor in the class com.admob.android.ads.AdView.
         */
        public static final int com_admob_android_ads_AdView_textColor = 2;
    };
}
