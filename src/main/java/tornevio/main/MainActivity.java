/*
 * Runs the start screen: onCreate sets up a full-screen window that stays awake, inflates the
 * layout, then hands over to LaunchApp, which does all remaining work in a single pass. LaunchApp
 * reads the screen size in pixels and sizes the title image, four menu buttons and four icon
 * buttons as fixed fractions of the width, and two spacer rows as fractions of the height. It
 * hides the row copies of the language not in use. It then picks the French or English copy of
 * each menu button by testing whether the default locale's language is "fr". Finally it attaches
 * click listeners that give a short vibration and then open another screen, a web page, a store
 * search or an external app. Which view fields are filled depends on that same language test, so
 * the sizing code and the listener code must keep testing the same condition.
 */
package tornevio.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Locale;

public class MainActivity extends Activity
{
	/**
	 * Hold whichever language's copy of each menu button LaunchApp picked; listeners are attached
	 * through these fields, not through the _FR or _EN fields.
	 */
	Button Button1;
	Button Button2;
	Button Button3;
	Button Button4;
	
	/**
	 * Filled only when the default language is "fr"; in every other case these stay null.
	 */
	private ImageView Title_FR;
	private Button Button1_FR;
	private Button Button2_FR;
	private Button Button3_FR;
	private Button Button4_FR;
	
	/**
	 * Filled only when the default language is not "fr", so after LaunchApp exactly one of the two
	 * button sets is non-null.
	 */
	private ImageView Title_EN;
	private Button Button1_EN;
	private Button Button2_EN;
	private Button Button3_EN;
	private Button Button4_EN;
	
	/**
	 * Icon buttons; each branch of the screen-size test assigns all four, so the listeners
	 * attached at the end of LaunchApp have views to bind to.
	 */
	private Button ButtonLink1;
	private Button ButtonLink2;
	private Button ButtonLink3;
	private Button ButtonLink4;
	
	/**
	 * Reused holders for the spacer rows: TopMargin ends up pointing at the second row looked up,
	 * but both rows keep the layout params set on them.
	 */
	private LinearLayout TopMargin;
	private LinearLayout BottomMargin;
	
	/**
	 * Row containers, with a French and an English copy of the first and third rows; LaunchApp
	 * hides the copy that does not match the language.
	 */
	private LinearLayout LP1_fr;
	private LinearLayout LP1_en;
	private LinearLayout LP2;
	private LinearLayout LP3_fr;
	private LinearLayout LP3_en;
	private LinearLayout LP4;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// requestWindowFeature has to come before setContentView, because the platform rejects
		// feature requests once content has been set.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// setFlags with the same value as flag and mask turns full-screen on without changing any
		// other window flag bits.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// addFlags adds keep-screen-on alongside full-screen instead of replacing it; the effect
		// lasts only while this window is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The layout must be inflated before LaunchApp runs, since every findViewById call in it
		// returns null until content is set.
		setContentView(R.layout.activity_main);
		LaunchApp();
	}
	
	/* Sizes the views to the screen and wires up the buttons */
	@SuppressWarnings("deprecation")
	public void LaunchApp(){
		
		// Reads the display size through the deprecated Display.getMetrics call, which is why the
		// method suppresses deprecation warnings; every later size is an int pixel value derived
		// from these two numbers.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screen_width = metrics.widthPixels;
		int screen_height = metrics.heightPixels;
	    
		// Set the title to the correct image
		if (Locale.getDefault().getLanguage().equals("fr"))
		{
			// The 500/1350 ratio keeps the title's shape fixed at full width: on a 1080-pixel-wide
			// screen, 1080*500 = 540000, and /1350 gives a 400-pixel-high title. Multiplying
			// before dividing keeps integer division from cutting the ratio to zero.
			Title_FR = (ImageView) findViewById(R.id.title_fr);
		    LinearLayout.LayoutParams LP1 =new LinearLayout.LayoutParams(screen_width,(screen_width*500)/1350);
			Title_FR.setLayoutParams(LP1);
		    
			// Each menu button gets the full width and a height of 180/1350 of it; for 1080
			// pixels, 1080*180 = 194400, and /1350 gives 144 pixels.
			Button1_FR = (Button) findViewById(R.id.button_1_fr);
			LinearLayout.LayoutParams LP2 =new LinearLayout.LayoutParams(screen_width,(screen_width*180)/1350);
			Button1_FR.setLayoutParams(LP2);

			Button2_FR = (Button) findViewById(R.id.button_2_fr);
			LinearLayout.LayoutParams LP3 =new LinearLayout.LayoutParams(screen_width,(screen_width*180)/1350);
			Button2_FR.setLayoutParams(LP3);
			
			Button3_FR = (Button) findViewById(R.id.button_3_fr);
			LinearLayout.LayoutParams LP4 =new LinearLayout.LayoutParams(screen_width,(screen_width*180)/1350);
			Button3_FR.setLayoutParams(LP4);

			Button4_FR = (Button) findViewById(R.id.button_4_fr);
			LinearLayout.LayoutParams LP5 =new LinearLayout.LayoutParams(screen_width,(screen_width*180)/1350);
			Button4_FR.setLayoutParams(LP5);

		} else
		{
			// Applies the same sizes as the French branch to the English views; only one branch
			// runs, so the other language's views keep the sizes given in the layout file.
			Title_EN = (ImageView) findViewById(R.id.title_en);
		    LinearLayout.LayoutParams LP1 =new LinearLayout.LayoutParams(screen_width,(screen_width*500)/1350);
		    Title_EN.setLayoutParams(LP1);
		    
			Button1_EN = (Button) findViewById(R.id.button_1_en);
			LinearLayout.LayoutParams LP2 =new LinearLayout.LayoutParams(screen_width,(screen_width*180)/1350);
			Button1_EN.setLayoutParams(LP2);

			Button2_EN = (Button) findViewById(R.id.button_2_en);
			LinearLayout.LayoutParams LP3 =new LinearLayout.LayoutParams(screen_width,(screen_width*180)/1350);
			Button2_EN.setLayoutParams(LP3);
			
			Button3_EN = (Button) findViewById(R.id.button_3_en);
			LinearLayout.LayoutParams LP4 =new LinearLayout.LayoutParams(screen_width,(screen_width*180)/1350);
			Button3_EN.setLayoutParams(LP4);

			Button4_EN = (Button) findViewById(R.id.button_4_en);
			LinearLayout.LayoutParams LP5 =new LinearLayout.LayoutParams(screen_width,(screen_width*180)/1350);
			Button4_EN.setLayoutParams(LP5);
		}

		// Set the image buttons
		if ((getResources().getConfiguration().screenLayout       
				& Configuration.SCREENLAYOUT_SIZE_MASK) ==   
				Configuration.SCREENLAYOUT_SIZE_XLARGE){

			// Extra-large screens get square icons one fifth of the width: on a 1600-pixel-wide
			// screen each icon is 320 by 320, and four of them take 1280 pixels.
			ButtonLink1 = (Button) findViewById(R.id.icon1);
		    LinearLayout.LayoutParams LP6 =new LinearLayout.LayoutParams(screen_width/5,screen_width/5);
		    ButtonLink1.setLayoutParams(LP6);
		    
			ButtonLink2 = (Button) findViewById(R.id.icon2);
			LinearLayout.LayoutParams LP7 =new LinearLayout.LayoutParams(screen_width/5,screen_width/5);
			ButtonLink2.setLayoutParams(LP7);
			
			ButtonLink3 = (Button) findViewById(R.id.icon3);
			LinearLayout.LayoutParams LP8 =new LinearLayout.LayoutParams(screen_width/5,screen_width/5);
			ButtonLink3.setLayoutParams(LP8);
			
			ButtonLink4 = (Button) findViewById(R.id.icon4);
			LinearLayout.LayoutParams LP9 =new LinearLayout.LayoutParams(screen_width/5,screen_width/5);
			ButtonLink4.setLayoutParams(LP9);

				} else if ((getResources().getConfiguration().screenLayout       
						& Configuration.SCREENLAYOUT_SIZE_MASK) ==   
						Configuration.SCREENLAYOUT_SIZE_LARGE) {

			// Large screens use the same one-fifth squares as extra-large ones.
			ButtonLink1 = (Button) findViewById(R.id.icon1);
		    LinearLayout.LayoutParams LP6 =new LinearLayout.LayoutParams(screen_width/5,screen_width/5);
		    ButtonLink1.setLayoutParams(LP6);
		    
			ButtonLink2 = (Button) findViewById(R.id.icon2);
			LinearLayout.LayoutParams LP7 =new LinearLayout.LayoutParams(screen_width/5,screen_width/5);
			ButtonLink2.setLayoutParams(LP7);
			
			ButtonLink3 = (Button) findViewById(R.id.icon3);
			LinearLayout.LayoutParams LP8 =new LinearLayout.LayoutParams(screen_width/5,screen_width/5);
			ButtonLink3.setLayoutParams(LP8);
			
			ButtonLink4 = (Button) findViewById(R.id.icon4);
			LinearLayout.LayoutParams LP9 =new LinearLayout.LayoutParams(screen_width/5,screen_width/5);
			ButtonLink4.setLayoutParams(LP9);
		}
		else if ((getResources().getConfiguration().screenLayout       
				& Configuration.SCREENLAYOUT_SIZE_MASK) ==   
				Configuration.SCREENLAYOUT_SIZE_NORMAL) {

			// Normal screens get quarter-width squares: 1080/4 = 270, so four icons take exactly
			// 1080 pixels; widths not divisible by four lose up to three pixels to integer
			// division.
			ButtonLink1 = (Button) findViewById(R.id.icon1);
			LinearLayout.LayoutParams LP6 =new LinearLayout.LayoutParams(screen_width/4,screen_width/4);
			ButtonLink1.setLayoutParams(LP6);

			ButtonLink2 = (Button) findViewById(R.id.icon2);
			LinearLayout.LayoutParams LP7 =new LinearLayout.LayoutParams(screen_width/4,screen_width/4);
			ButtonLink2.setLayoutParams(LP7);

			ButtonLink3 = (Button) findViewById(R.id.icon3);
			LinearLayout.LayoutParams LP8 =new LinearLayout.LayoutParams(screen_width/4,screen_width/4);
			ButtonLink3.setLayoutParams(LP8);

			ButtonLink4 = (Button) findViewById(R.id.icon4);
			LinearLayout.LayoutParams LP9 =new LinearLayout.LayoutParams(screen_width/4,screen_width/4);
			ButtonLink4.setLayoutParams(LP9);
			
		} 
		else if ((getResources().getConfiguration().screenLayout       
				& Configuration.SCREENLAYOUT_SIZE_MASK) ==   
				Configuration.SCREENLAYOUT_SIZE_SMALL) {

			// Small screens repeat the quarter-width sizing.
			ButtonLink1 = (Button) findViewById(R.id.icon1);
			LinearLayout.LayoutParams LP6 =new LinearLayout.LayoutParams(screen_width/4,screen_width/4);
			ButtonLink1.setLayoutParams(LP6);

			ButtonLink2 = (Button) findViewById(R.id.icon2);
			LinearLayout.LayoutParams LP7 =new LinearLayout.LayoutParams(screen_width/4,screen_width/4);
			ButtonLink2.setLayoutParams(LP7);

			ButtonLink3 = (Button) findViewById(R.id.icon3);
			LinearLayout.LayoutParams LP8 =new LinearLayout.LayoutParams(screen_width/4,screen_width/4);
			ButtonLink3.setLayoutParams(LP8);

			ButtonLink4 = (Button) findViewById(R.id.icon4);
			LinearLayout.LayoutParams LP9 =new LinearLayout.LayoutParams(screen_width/4,screen_width/4);
			ButtonLink4.setLayoutParams(LP9);
			
		} 
		else {

			// Any other size class, such as an undefined one, also gets quarter width, which keeps
			// the four icon fields assigned before listeners are attached below.
			ButtonLink1 = (Button) findViewById(R.id.icon1);
			LinearLayout.LayoutParams LP6 =new LinearLayout.LayoutParams(screen_width/4,screen_width/4);
			ButtonLink1.setLayoutParams(LP6);

			ButtonLink2 = (Button) findViewById(R.id.icon2);
			LinearLayout.LayoutParams LP7 =new LinearLayout.LayoutParams(screen_width/4,screen_width/4);
			ButtonLink2.setLayoutParams(LP7);

			ButtonLink3 = (Button) findViewById(R.id.icon3);
			LinearLayout.LayoutParams LP8 =new LinearLayout.LayoutParams(screen_width/4,screen_width/4);
			ButtonLink3.setLayoutParams(LP8);

			ButtonLink4 = (Button) findViewById(R.id.icon4);
			LinearLayout.LayoutParams LP9 =new LinearLayout.LayoutParams(screen_width/4,screen_width/4);
			ButtonLink4.setLayoutParams(LP9);

		}

		//Set the Top Margin for the title
		TopMargin = (LinearLayout) findViewById(R.id.LTfr);
	    // The top spacer is 93 percent of the screen height: 1920*93 = 178560, and /100 gives 1785
	    // pixels after truncation.
	    LinearLayout.LayoutParams LP10 =new LinearLayout.LayoutParams(screen_width,(screen_height*93)/100);
	    TopMargin.setLayoutParams(LP10);
	    
		// The same holder is reassigned to the English spacer, which gets the same height; both
		// spacers are sized whatever the language.
		TopMargin = (LinearLayout) findViewById(R.id.LTen);
	    LinearLayout.LayoutParams LP11 =new LinearLayout.LayoutParams(screen_width,(screen_height*93)/100);
	    TopMargin.setLayoutParams(LP11);

	    //Set the Bottom Margin to space out the icon bar
		BottomMargin = (LinearLayout) findViewById(R.id.LinearLayoutbottom);
	    // The bottom spacer is 20 percent of the height, so 1920*20/100 gives 384 pixels.
	    LinearLayout.LayoutParams LP12 =new LinearLayout.LayoutParams(screen_width,(screen_height*20)/100);
	    BottomMargin.setLayoutParams(LP12);
	    
	    // Looks up the six row containers; LP2 and LP4 have only one copy and are never hidden.
	    LP1_fr = (LinearLayout) findViewById(R.id.LP1_fr);
	    LP1_en = (LinearLayout) findViewById(R.id.LP1_en);
	    LP2 = (LinearLayout) findViewById(R.id.LP2);
	    LP3_fr = (LinearLayout) findViewById(R.id.LP3_fr);
	    LP3_en = (LinearLayout) findViewById(R.id.LP3_en);
	    LP4 = (LinearLayout) findViewById(R.id.LP4);
	    if (Locale.getDefault().getLanguage().equals("fr"))
		{
	    	// INVISIBLE rather than GONE, so the hidden English rows still take up their space and
	    	// the visible rows do not shift.
	    	LP1_en.setVisibility(View.INVISIBLE); 
	    	LP3_en.setVisibility(View.INVISIBLE); 
		} else
		{
			// Hides the French rows for every language other than "fr", again keeping their space.
			LP1_fr.setVisibility(View.INVISIBLE); 
			LP3_fr.setVisibility(View.INVISIBLE); 
		}
	    
	    LP1_fr = (LinearLayout) findViewById(R.id.LP1_fr);
	    LP1_en = (LinearLayout) findViewById(R.id.LP1_en);
	    LP2 = (LinearLayout) findViewById(R.id.LP2);
	    LP3_fr = (LinearLayout) findViewById(R.id.LP3_fr);
	    LP3_en = (LinearLayout) findViewById(R.id.LP3_en);
	    LP4 = (LinearLayout) findViewById(R.id.LP4);
	    
		// Uses the same language test as the sizing block, so Button1 refers to the copy that was
		// looked up. The test reads the current default locale each time it runs.
		if (Locale.getDefault().getLanguage().equals("fr"))
		{
			Button1 = Button1_FR;
		} else
		{
			Button1 = Button1_EN;
		}
		
		Button1.setOnClickListener( new OnClickListener() {
	    	 public void onClick(View v){
	    		    // Each listener asks for a short virtual-key vibration through the title_fr
	    		    // view before it acts.
	    		    findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
					// Opens CardSelection inside the app; calling overridePendingTransition(0, 0)
					// right after startActivity turns off the open animation.
					startActivity(new Intent(MainActivity.this, CardSelection.class));
					overridePendingTransition(0, 0);
		   }
		});
		
		if (Locale.getDefault().getLanguage().equals("fr"))
		{
			Button2 = Button2_FR;
		} else
		{
			Button2 = Button2_EN;
		}
		
		Button2.setOnClickListener( new OnClickListener() {
	    	 public void onClick(View v){
	    		    findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
	    		    
	    		    // Chooses the page by comparing Locale.getLanguage() against a fixed list of
	    		    // strings, from top to bottom, where the first equal string wins. Any language
	    		    // not in the list ends on the English page.
	    		    if (Locale.getDefault().getLanguage().equals("fr"))
	       			{
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_fr.htm")));
	       			}else if (Locale.getDefault().getLanguage().equals("fr_CA"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_fr.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("fr_BE"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_fr.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("fr_FR"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_fr.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("fr_CH"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_fr.htm")));
		       		 }//English
	       		    else if (Locale.getDefault().getLanguage().equals("en"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_en.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("en_GB"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_en.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("en_US"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_en.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("en_AU"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_en.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("en_NZ"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_en.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("en_CA"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_en.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("en_IN"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_en.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("en_IE"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_en.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("en_ZA"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_en.htm")));
		       		 }//Chinese
		       		 else if (Locale.getDefault().getLanguage().equals("zh"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_cn.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("zh_CN"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_cn.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("zh_TW"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_cn.htm")));
		       		 }//German
		       		 else if (Locale.getDefault().getLanguage().equals("de"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_de.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("de_DE"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_de.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("de_AT"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_de.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("de_CH"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_de.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("de_LI"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_de.htm")));
		       		 }//Spanish
		       		 else if (Locale.getDefault().getLanguage().equals("es"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_es.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("es_ES"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_es.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("es_US"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_es.htm")));
		       		 }//Italian
		       		 else if (Locale.getDefault().getLanguage().equals("it"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_it.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("it_IT"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_it.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("it_CH"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_it.htm")));
		       		 }//Japanese
		       		 else if (Locale.getDefault().getLanguage().equals("ja"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_jp.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("ja_JP"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_jp.htm")));
		       		 }//Portuguese 
		       		 else if (Locale.getDefault().getLanguage().equals("pt"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_pt.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("pt_BR"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_pt.htm")));
		       		 }else if (Locale.getDefault().getLanguage().equals("pt_PT"))
		       		 {
	    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_pt.htm")));
		       		 }
	       		 else if (Locale.getDefault().getLanguage().equals("ru"))
	       		 {
    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_ru.htm")));
	       		 }else if (Locale.getDefault().getLanguage().equals("ru_RU"))
	       		 {
    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_ru.htm")));
	       		 }
	       		 else if (Locale.getDefault().getLanguage().equals("ar"))
	       		 {
    		    	// Arabic codes have no page of their own and open the English one, the same
    		    	// result as the final fallback.
    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_en.htm")));
	       		 }else if (Locale.getDefault().getLanguage().equals("ar_EG"))
	       		 {
    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_en.htm")));
	       		 }else if (Locale.getDefault().getLanguage().equals("ar_IL"))
	       		 {
    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_en.htm")));
	       		 }
	       		 else
	       		 {
    		    	// Fallback for every language that matched none of the strings above.
    		    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/mental_card_mirage_en.htm")));
		    	 }
	       		 
		   }
		});
		// setEnabled(true) makes the button clickable even if the layout file declares it
		// disabled.
		Button2.setEnabled(true);
		
		if (Locale.getDefault().getLanguage().equals("fr"))
		{
			Button3 = Button3_FR;
		} else
		{
			Button3 = Button3_EN;
		}
		
		Button3.setOnClickListener( new OnClickListener() {
	    	 public void onClick(View v){
	    		    findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
					// Opens a fixed page in whatever app handles web views; there is no catch
					// here, so if no such handler exists, startActivity throws.
					startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.apps.example/publisher.htm")));
		   }
		});
		Button3.setEnabled(true);
		
		
		if (Locale.getDefault().getLanguage().equals("fr"))
		{
			Button4 = Button4_FR;
		} else
		{
			Button4 = Button4_EN;
		}
		
		Button4.setOnClickListener( new OnClickListener() {
	    	 public void onClick(View v){
	    		    findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
					// The market scheme needs an app store app to handle it; without one the
					// store's web search opens instead.
					try
					{
						// If nothing resolves the market scheme, startActivity throws
						// ActivityNotFoundException, and the broad Exception clause below catches
						// it.
						startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Jane Sample")));
					}
					catch (Exception e)
					{
						startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/search?q=pub:Jane Sample")));
					}
		   }
		});
		Button4.setEnabled(true);
		
		// The icon listeners follow the menu-button pattern: vibrate, then open an external
		// target.
		ButtonLink1.setOnClickListener( new OnClickListener() {
	    	 public void onClick(View v){
	    		    findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
					startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.apps.example")));	
		   }
		});
		
		ButtonLink2.setOnClickListener( new OnClickListener() {
	    	 public void onClick(View v){
	    		    findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
	    		    
                    try
                    {
                    	// The page id is passed through the social app's own URI scheme, which
                    	// only that app, when installed, resolves.
                    	String FACEBOOK_URL = "fb://page/000000000000000";
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(FACEBOOK_URL)));
                    }
                    catch (Exception e)
                    {
                    	// Wasn't able to open the APK, launching web version
                    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://touch.facebook.com/sample.page")));	
                    }
					
		   }
		});
		
		ButtonLink3.setOnClickListener( new OnClickListener() {
	    	 public void onClick(View v){
	    		    findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		   
                    try
                    {
                    	// setPackage limits resolution to the video app's package, so if that app
                    	// is missing the intent fails, and the catch opens the same address with
                    	// any handler.
                    	Intent tmp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/user/SampleChannel"));
                        tmp.setPackage("com.google.android.youtube");
                        startActivity(tmp);
                    }
                    catch (Exception e)
                    {
                    	// Wasn't able to open the APK, launching web version
                    	startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/user/SampleChannel")));
                    }
		   }
		});
		
		ButtonLink4.setOnClickListener( new OnClickListener() {
	    	 public void onClick(View v){
	    		    findViewById(R.id.title_fr).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
					// No fallback: if no web handler exists, this call throws.
					startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.videos.example")));
		   }
		});
		

	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Only forwards to the superclass. It is called only for configuration changes the
		// activity declares it handles. LaunchApp is not rerun here, so sizes computed from the
		// earlier screen dimensions stay in place.
		super.onConfigurationChanged(newConfig);
	}
}
