package tornevio.main;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tornevio.cards.ViewPagerFragment;

/**
 * The trick screen: a pager of 51 card backs; a tap on a back turns them all face up with the
 * chosen card on the page being looked at, and a single tap on a face turns them back over.
 */
public class PlayingCards extends Activity {

	/**
	 * The faces of the 51 pages, strings "1" to "52", filled when the cards are turned over.
	 */
	public String[] solutionArray;
	/**
	 * The chosen card, handed on by CardSelection as the string extra "integer".
	 */
	String chosenCard;
	/**
	 * The 1-based page on screen.
	 */
	int pageNumber;
	ViewPagerFragment pagerFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before content is added, hence ahead of showBacks.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		chosenCard = getIntent().getStringExtra("integer");
		showBacks();
	}

	/**
	 * Keeps the page on screen; selected is true for the page the pager has just shown.
	 */
	public void setPageNumber(int number, boolean selected) {
		pageNumber = number;
	}

	/**
	 * A tap on a back: the chosen card goes on the page on screen, 50 other cards in random order
	 * on the others, then the faces show from that same page.
	 */
	public void flip() {
		List<String> cards = new ArrayList<String>();
		for (int card = 1; card <= 52; card++) {
			if (!Integer.toString(card).equals(chosenCard)) {
				cards.add(Integer.toString(card));
			}
		}
		// Shuffle first: the set below overwrites one random card, leaving 50 others and the
		// chosen card exactly on the page on screen.
		Collections.shuffle(cards);
		// pageNumber must be 1 to 51; page 3 puts the chosen card at index 2.
		cards.set(pageNumber - 1, chosenCard);
		solutionArray = cards.toArray(new String[51]);
		pagerFragment.setBackAdapter();
		// setBackAdapter does not restore the position
		((ViewPager) ViewPagerFragment.mainlayout.findViewById(R.id.pager)).setCurrentItem(pageNumber - 1, false);
	}

	/**
	 * A single tap on a face turns the cards back over, the backs again from the middle.
	 */
	public void flipback() {
		showBacks();
	}

	private void showBacks() {
		// A new pager fragment each time, so the backs start again from the middle.
		pagerFragment = new ViewPagerFragment();
		getFragmentManager().beginTransaction().replace(android.R.id.content, pagerFragment).commit();
	}
}
