/*
 * Shows one card face full-screen and turns a confirmed single tap on it into a call to the
 * hosting PlayingCards activity's flipback(). onCreateView reads the 1-based "number" argument,
 * looks up that slot in the activity's solutionArray and uses the matching card_01 to card_52
 * drawable as the page background, with the number label hidden. Every touch on the page goes to a
 * gesture detector that calls back into this fragment. Of those callbacks, only
 * onSingleTapConfirmed acts; the others decline the event.
 */
package tornevio.cards;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tornevio.main.PlayingCards;
import tornevio.main.R;

/**
 * The fragment is its own gesture and double-tap listener, so the detector built in onCreateView
 * calls straight back into the methods below.
 */
public class AllFacesFragment extends Fragment implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener{

    /**
     * The host activity, cast in onCreateView; solutionArray is read from it and flipback() is
     * called on it.
     */
    PlayingCards activity;
    /**
     * The 1-based page number from the "number" argument; solutionArray is read at index n-1.
     */
    int n;
    /**
     * A new detector is created each time the view is created, and only the root view's touch
     * listener feeds it.
     */
    private GestureDetectorCompat mDetector;
    TextView number;
    View rootView;
    
    // Gesture Listener //

	@Override
	public boolean onDown(MotionEvent e) {
		// These return values do not decide whether later events arrive, because the root view's
		// touch listener returns true on its own and keeps receiving the rest of each gesture.
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		// onSingleTapUp also fires on the first tap of a double tap, so the flip is left to
		// onSingleTapConfirmed.
		return false;
	}
    
	// Gesture Listener //
	
	// Double Tap Listener //
	
	@Override
	public boolean onDoubleTap(MotionEvent e) {
	    // Double taps do nothing here, and because a double-tap listener is set, a double tap also
	    // suppresses onSingleTapConfirmed, so it never flips back.
	    return false;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
	    return false;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		// This is reported only after the double-tap timeout passes with no second tap, so the
		// flip comes a short moment after the finger lifts.
		activity.flipback();
	    // True marks the tap as handled, although the touch listener ignores the detector's
	    // result.
	    return true;
	}
	
	// Double Tap Listener //

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState)  {
    	  // Inflate the layout for this fragment
    	rootView = inflater.inflate(R.layout.flip_back, container, false);
          
        // The number label is hidden a few lines below; this page shows only the card image.
        number = (TextView) rootView.findViewById(R.id.txtnumber);
        // getActivity() is cast without a check, so this fragment must be hosted by PlayingCards.
        activity = (PlayingCards) getActivity();
        // FlipBackPagerAdapter sets this to position+1. A missing key gives 0, which makes the
        // index below -1, and the array access then throws.
        n = getArguments().getInt("number");
        number.setVisibility(View.GONE);
      
      // This is a String switch. The values "1" to "52" each select card_01 to card_52, any other
      // value matches no case and leaves the layout's own background, and a null entry throws
      // NullPointerException. Example: position 0 gives n = 1, so solutionArray[0] is read; if it
      // holds "7", the page shows card_07.
      switch(activity.solutionArray[n-1]){
          
          case "1":
          rootView.setBackgroundResource(R.drawable.card_01);
          break;
          
          case "2":
          rootView.setBackgroundResource(R.drawable.card_02);
          break;
          
          case "3":
          rootView.setBackgroundResource(R.drawable.card_03);
          break;
          
          case "4":
          rootView.setBackgroundResource(R.drawable.card_04);
          break;
          
          case "5":
          rootView.setBackgroundResource(R.drawable.card_05);
          break;
          
          case "6":
          rootView.setBackgroundResource(R.drawable.card_06);
          break;
          
          case "7":
          rootView.setBackgroundResource(R.drawable.card_07);
          break;
          
          case "8":
          rootView.setBackgroundResource(R.drawable.card_08);
          break;
          
          case "9":
          rootView.setBackgroundResource(R.drawable.card_09);
          break;
          
          case "10":
          rootView.setBackgroundResource(R.drawable.card_10);
          break;
          
          case "11":
          rootView.setBackgroundResource(R.drawable.card_11);
          break;
          
          case "12":
          rootView.setBackgroundResource(R.drawable.card_12);
          break;
          
          case "13":
          rootView.setBackgroundResource(R.drawable.card_13);
          break;
          
          case "14":
          rootView.setBackgroundResource(R.drawable.card_14);
          break;
          
          case "15":
          rootView.setBackgroundResource(R.drawable.card_15);
          break;
          
          case "16":
          rootView.setBackgroundResource(R.drawable.card_16);
          break;
          
          case "17":
          rootView.setBackgroundResource(R.drawable.card_17);
          break;
          
          case "18":
          rootView.setBackgroundResource(R.drawable.card_18);
          break;
          
          case "19":
          rootView.setBackgroundResource(R.drawable.card_19);
          break;
          
          case "20":
          rootView.setBackgroundResource(R.drawable.card_20);
          break;
          
          case "21":
          rootView.setBackgroundResource(R.drawable.card_21);
          break;
          
          case "22":
          rootView.setBackgroundResource(R.drawable.card_22);
          break;
          
          case "23":
          rootView.setBackgroundResource(R.drawable.card_23);
          break;
          
          case "24":
          rootView.setBackgroundResource(R.drawable.card_24);
          break;
          
          case "25":
          rootView.setBackgroundResource(R.drawable.card_25);
          break;
          
          case "26":
          rootView.setBackgroundResource(R.drawable.card_26);
          break;
          
          case "27":
          rootView.setBackgroundResource(R.drawable.card_27);
          break;
          
          case "28":
          rootView.setBackgroundResource(R.drawable.card_28);
          break;
          
          case "29":
          rootView.setBackgroundResource(R.drawable.card_29);
          break;
          
          case "30":
          rootView.setBackgroundResource(R.drawable.card_30);
          break;
          
          case "31":
          rootView.setBackgroundResource(R.drawable.card_31);
          break;
          
          case "32":
          rootView.setBackgroundResource(R.drawable.card_32);
          break;
          
          case "33":
          rootView.setBackgroundResource(R.drawable.card_33);
          break;
          
          case "34":
          rootView.setBackgroundResource(R.drawable.card_34);
          break;
          
          case "35":
          rootView.setBackgroundResource(R.drawable.card_35);
          break;
          
          case "36":
          rootView.setBackgroundResource(R.drawable.card_36);
          break;
          
          case "37":
          rootView.setBackgroundResource(R.drawable.card_37);
          break;
          
          case "38":
          rootView.setBackgroundResource(R.drawable.card_38);
          break;
          
          case "39":
          rootView.setBackgroundResource(R.drawable.card_39);
          break;
          
          case "40":
          rootView.setBackgroundResource(R.drawable.card_40);
          break;
          
          case "41":
          rootView.setBackgroundResource(R.drawable.card_41);
          break;
          
          case "42":
          rootView.setBackgroundResource(R.drawable.card_42);
          break;
          
          case "43":
          rootView.setBackgroundResource(R.drawable.card_43);
          break;
          
          case "44":
          rootView.setBackgroundResource(R.drawable.card_44);
          break;
          
          case "45":
          rootView.setBackgroundResource(R.drawable.card_45);
          break;
          
          case "46":
          rootView.setBackgroundResource(R.drawable.card_46);
          break;
          
          case "47":
          rootView.setBackgroundResource(R.drawable.card_47);
          break;
          
          case "48":
          rootView.setBackgroundResource(R.drawable.card_48);
          break;
          
          case "49":
          rootView.setBackgroundResource(R.drawable.card_49);
          break;
          
          case "50":
          rootView.setBackgroundResource(R.drawable.card_50);
          break;
          
          case "51":
          rootView.setBackgroundResource(R.drawable.card_51);
          break;
          
          case "52":
          rootView.setBackgroundResource(R.drawable.card_52);
          break;
          
      }
      
	// A single tap on the card flips back
	mDetector = new GestureDetectorCompat(getActivity(),this);
	// Routes the double-tap callbacks to this fragment, which is the listener through which
	// onSingleTapConfirmed is delivered.
	mDetector.setOnDoubleTapListener(this);

	
	// Forward all touches to the gesture detector
	rootView.setOnTouchListener(new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// The detector's own result is ignored.
			mDetector.onTouchEvent(event);
			// Returning true consumes every event, including ACTION_DOWN. That keeps the later
			// move and up events of the same gesture coming to this view, so the detector sees the
			// whole tap.
			return true;
		}
	});
	
   // The detector and touch listener are attached anew on each view creation, so nothing carries
   // over from an earlier view.
   return rootView;
   }
}
