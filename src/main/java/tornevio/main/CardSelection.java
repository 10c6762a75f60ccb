/*
 * Lets the user name a card in two steps and hands its number, 1 to 52, to PlayingCards. Each of
 * the thirteen step-one buttons stores a base value in var_card_value, hides step1_layout and
 * shows step2_layout. Each of the four step-two buttons adds a suit offset from 0 to 3, starts
 * PlayingCards with the sum as the String extra "integer", and finishes this activity. onCreate
 * also sets up a full-screen, always-on window and sizes the two title images from the screen
 * width, choosing their images by the default locale's language.
 */
package tornevio.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Locale;

/**
 * This activity has to offer the possibility to the user to choose the value of his card
 */

public class CardSelection extends Activity {

    float x = 0;
    float y = 0;
    private ImageView title_step1,title_step2;
    Button btnchoise1_step1,btnchoise2_step1,btnchoise3_step1,btnchoise4_step1, btnchoise5_step1, btnchoise6_step1, btnchoise7_step1, btnchoise8_step1, btnchoise9_step1, btnchoise10_step1, btnchoise11_step1, btnchoise12_step1, btnchoise13_step1;
    Button btnchoise1_step2,btnchoise2_step2,btnchoise3_step2,btnchoise4_step2;
    /**
     * Hidden by each step-one handler once a value is picked.
     */
    LinearLayout step1_layout;

    /**
     * The base value set by step one. Button k stores 4k-3, giving 1, 5, 9 and so on up to 49 for
     * buttons 1 to 13.
     */
    int var_card_value = 0;
    /**
     * The offset set by step two. Suit buttons 1 to 4 store 0, 1, 3 and 2, in that order.
     */
    int var_card_suit = 0;
    /**
     * The sum of var_card_value and var_card_suit. With a base of 1 to 49 and an offset of 0 to 3
     * it spans 1 to 52, and each number comes from exactly one pair.
     */
    int var_card_fullvalue = 0;


    /**
     * Builds the window and wires all seventeen button listeners; after that, nothing happens
     * until a button is pressed.
     */
    @SuppressLint("NewApi")

	/**
	 * When the "card selection" activity is openned in the app
	 */
	@SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {

    	super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws when the content
		// is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Keeps the display on while this window is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.card_selection);
		
		
		//This part of the code detect the resolution of your device 
		DisplayMetrics metrics = new DisplayMetrics();
		// The width in pixels read here sizes both title images below.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screen_width = metrics.widthPixels;
		
		//This part is used to choose the right language of the title in the pictures which request to choose the value
		title_step1 = (ImageView) findViewById(R.id.title_step1);
	    // Only the language code is compared, so French in any region gets the French image and
	    // every other language gets the English one.
	    if (Locale.getDefault().getLanguage().equals("fr")) {
	    	title_step1.setImageResource(R.drawable.title_step1_fr);
	    }
	    else {
	    	title_step1.setImageResource(R.drawable.title_step1_en);
	    }
	    
	    // This is part of the code is used to set the layout in stone so the proportions doesn't change according to the phones dimensions
		LinearLayout.LayoutParams LP1 = new LinearLayout.LayoutParams(screen_width,300 * screen_width /1350);
		// The width fills the screen and the height is 300/1350 of it, keeping a 1350:300 ratio.
		// For a 1080 px screen, 300*1080/1350 = 240 px. Multiplying before dividing keeps integer
		// division from truncating early.
		title_step1.setLayoutParams(LP1);
	    
		//This part is used to choose the right language of the title in the pictures which request to choose the value
		title_step2 = (ImageView) findViewById(R.id.title_step2);
	    if (Locale.getDefault().getLanguage().equals("fr")) {
	    	title_step2.setImageResource(R.drawable.title_step2_fr);
	    }
	    else {
	    	title_step2.setImageResource(R.drawable.title_step2_en);
	    }
		
	    // This is part of the code is used to set the layout in stone so the proportions doesn't change according to the phones dimensions
	    LinearLayout.LayoutParams LP2 = new LinearLayout.LayoutParams(screen_width,300 * screen_width /1350);
		// Uses the same sizing as the step-one title, so both titles come out equal in size.
		title_step2.setLayoutParams(LP2);
		
		//Those lines of code give the variables the value of the different button that can be seen on screen
	    btnchoise1_step1 = (Button) findViewById(R.id.btnchoise1_step1);
	    // Each id must exist in card_selection; otherwise findViewById returns null and the
	    // setOnClickListener calls below throw NullPointerException.
	    btnchoise2_step1 = (Button) findViewById(R.id.btnchoise2_step1);
	    btnchoise3_step1 = (Button) findViewById(R.id.btnchoise3_step1);
	    btnchoise4_step1 = (Button) findViewById(R.id.btnchoise4_step1);
	    btnchoise5_step1 = (Button) findViewById(R.id.btnchoise5_step1);
	    btnchoise6_step1 = (Button) findViewById(R.id.btnchoise6_step1);
	    btnchoise7_step1 = (Button) findViewById(R.id.btnchoise7_step1);
	    btnchoise8_step1 = (Button) findViewById(R.id.btnchoise8_step1);
	    btnchoise9_step1 = (Button) findViewById(R.id.btnchoise9_step1);
	    btnchoise10_step1 = (Button) findViewById(R.id.btnchoise10_step1);
	    btnchoise11_step1 = (Button) findViewById(R.id.btnchoise11_step1);
	    btnchoise12_step1 = (Button) findViewById(R.id.btnchoise12_step1);
	    btnchoise13_step1 = (Button) findViewById(R.id.btnchoise13_step1);
	    
	    // The four suit buttons for step two.
	    btnchoise1_step2 = (Button) findViewById(R.id.btnchoise1_step2);
	    btnchoise2_step2 = (Button) findViewById(R.id.btnchoise2_step2);
	    btnchoise3_step2 = (Button) findViewById(R.id.btnchoise3_step2);
	    btnchoise4_step2 = (Button) findViewById(R.id.btnchoise4_step2);
	    
	    // The step-one layout, hidden once a value is chosen
	    step1_layout = (LinearLayout) findViewById(R.id.step1_layout);
	    
	    
	      // The step-one handlers differ only in the value they store. Pressing one replaces any
	      // earlier value, since the field is assigned, not added to.
	      btnchoise1_step1.setOnClickListener(new View.OnClickListener() {
	      public void onClick(View view) {

	        // The haptic feedback is played through step1_layout just before that layout is
	        // hidden.
	        CardSelection.this.findViewById(R.id.step1_layout).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
	        // Button 1 stores 1, the base for the numbers 1 to 4.
	        var_card_value = 1;
	        step1_layout.setVisibility(View.GONE);
	        // The suit buttons appear only after a value is chosen.
	        CardSelection.this.findViewById(R.id.step2_layout).setVisibility(View.VISIBLE);
	     
	      }
	  });
	      
	      btnchoise2_step1.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View view) {	
		        
		        CardSelection.this.findViewById(R.id.step1_layout).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		        // 4*2-3 = 5, so with suit offsets 0 to 3 this button leads to 5 to 8.
		        var_card_value = 5;
		        step1_layout.setVisibility(View.GONE);
		        CardSelection.this.findViewById(R.id.step2_layout).setVisibility(View.VISIBLE);
		    
		      }
		  });
	      
	      btnchoise3_step1.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View view) {	
		        
		        CardSelection.this.findViewById(R.id.step1_layout).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		        // 4*3-3 = 9, which leads to 9 to 12.
		        var_card_value = 9;
		        step1_layout.setVisibility(View.GONE);
		        CardSelection.this.findViewById(R.id.step2_layout).setVisibility(View.VISIBLE);
		    
		      }
		  });
	      
	      btnchoise4_step1.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View view) {	
		        
		        CardSelection.this.findViewById(R.id.step1_layout).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		        var_card_value = 13;
		        step1_layout.setVisibility(View.GONE);
		        CardSelection.this.findViewById(R.id.step2_layout).setVisibility(View.VISIBLE);
		    
		      }
		  });
	      
	      btnchoise5_step1.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View view) {	
		        
		        CardSelection.this.findViewById(R.id.step1_layout).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		        var_card_value = 17;
		        step1_layout.setVisibility(View.GONE);
		        CardSelection.this.findViewById(R.id.step2_layout).setVisibility(View.VISIBLE);
		    
		      }
		  });
	      
	      btnchoise6_step1.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View view) {	
		        
		        CardSelection.this.findViewById(R.id.step1_layout).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		        var_card_value = 21;
		        step1_layout.setVisibility(View.GONE);
		        CardSelection.this.findViewById(R.id.step2_layout).setVisibility(View.VISIBLE);
		    
		      }
		  });
	      
	      btnchoise7_step1.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View view) {	
		        
		        CardSelection.this.findViewById(R.id.step1_layout).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		        var_card_value = 25;
		        step1_layout.setVisibility(View.GONE);
		        CardSelection.this.findViewById(R.id.step2_layout).setVisibility(View.VISIBLE);
		    
		      }
		  });
	      
	      btnchoise8_step1.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View view) {	
		        
		        CardSelection.this.findViewById(R.id.step1_layout).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		        var_card_value = 29;
		        step1_layout.setVisibility(View.GONE);
		        CardSelection.this.findViewById(R.id.step2_layout).setVisibility(View.VISIBLE);
		    
		      }
		  });
	      
	      btnchoise9_step1.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View view) {	
		        
		        CardSelection.this.findViewById(R.id.step1_layout).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		        var_card_value = 33;
		        step1_layout.setVisibility(View.GONE);
		        CardSelection.this.findViewById(R.id.step2_layout).setVisibility(View.VISIBLE);
		    
		      }
		  });
	      
	      btnchoise10_step1.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View view) {	
		        
		        CardSelection.this.findViewById(R.id.step1_layout).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		        var_card_value = 37;
		        step1_layout.setVisibility(View.GONE);
		        CardSelection.this.findViewById(R.id.step2_layout).setVisibility(View.VISIBLE);
		    
		      }
		  });
	      
	      btnchoise11_step1.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View view) {	
		        
		        CardSelection.this.findViewById(R.id.step1_layout).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		        var_card_value = 41;
		        step1_layout.setVisibility(View.GONE);
		        CardSelection.this.findViewById(R.id.step2_layout).setVisibility(View.VISIBLE);
		    
		      }
		  });
	      
	      btnchoise12_step1.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View view) {	
		        
		        CardSelection.this.findViewById(R.id.step1_layout).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		        var_card_value = 45;
		        step1_layout.setVisibility(View.GONE);
		        CardSelection.this.findViewById(R.id.step2_layout).setVisibility(View.VISIBLE);
		    
		      }
		  });
	      
	      btnchoise13_step1.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View view) {	
		        
		        CardSelection.this.findViewById(R.id.step1_layout).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		        // 4*13-3 = 49 is the last base; offsets 0 to 3 reach 49 to 52.
		        var_card_value = 49;
		        step1_layout.setVisibility(View.GONE);
		        CardSelection.this.findViewById(R.id.step2_layout).setVisibility(View.VISIBLE);
		    
		      }
		  });
	      
	      // If no value button has run, var_card_value is still 0 and the sum is only the suit
	      // offset, so the result relies on step one having happened first.
	      btnchoise1_step2.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View view) {	

		        CardSelection.this.findViewById(R.id.step1_layout).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		        // Offset 0: with value 9 from step-one button 3, the full value is 9.
		        var_card_suit = 0;
		        // The sum is recomputed from the fields on each press, so it reflects the latest
		        // value chosen.
		        var_card_fullvalue = var_card_suit+var_card_value;
		        // The number is sent as a String under the key "integer", for example 9 as "9", so
		        // the receiver must parse it back into a number.
		        startActivity(new Intent(CardSelection.this, PlayingCards.class).putExtra("integer", Integer.toString(var_card_fullvalue)));
		        // RESULT_OK with no data matters only if this activity was started for a result.
		        CardSelection.this.setResult(RESULT_OK,null);
		        // finish() takes this screen off the back stack, so pressing Back from
		        // PlayingCards does not return to the selection.
		        finish();
		    
		      }
		  });
	      
	      btnchoise2_step2.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View view) {	
		    	  
		    	CardSelection.this.findViewById(R.id.step1_layout).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		        // Offset 1, so value 9 gives 10.
		        var_card_suit = 1;
		        var_card_fullvalue = var_card_suit+var_card_value;
		        startActivity(new Intent(CardSelection.this, PlayingCards.class).putExtra("integer", Integer.toString(var_card_fullvalue)));
		        CardSelection.this.setResult(RESULT_OK,null);
		        finish();
		    
		      }
		  });
	      
	      btnchoise3_step2.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View view) {	
		    	  
		    	CardSelection.this.findViewById(R.id.step1_layout).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		        // The third suit button adds 3, so value 9 gives 12.
		        var_card_suit = 3;
		        var_card_fullvalue = var_card_suit+var_card_value;
		        startActivity(new Intent(CardSelection.this, PlayingCards.class).putExtra("integer", Integer.toString(var_card_fullvalue)));
		        CardSelection.this.setResult(RESULT_OK,null);
		        finish();
		    
		      }
		  });
	      
	      btnchoise4_step2.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View view) {	
		    	  
		    	CardSelection.this.findViewById(R.id.step1_layout).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		        // The fourth suit button adds 2, so value 9 gives 11.
		        var_card_suit = 2;
		        var_card_fullvalue = var_card_suit+var_card_value;
		        startActivity(new Intent(CardSelection.this, PlayingCards.class).putExtra("integer", Integer.toString(var_card_fullvalue)));
		        CardSelection.this.setResult(RESULT_OK,null);
		        finish();
		    
		      }
		  });

    }
 
    
    
}
