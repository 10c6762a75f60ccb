/*
 * Runs the trick screen under Robolectric with the chosen card "27", drives its pager by clicks,
 * raw touch events and setCurrentItem, and reads the page on screen. Every step that moves the
 * pager or commits fragments is followed by idle(), which runs the main looper's queued work for
 * that long, so scrolls, taps and fragment swaps have finished before anything is read. A page is
 * told apart by its background drawable: the card back, or card_NN for a face.
 */
package tornevio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tornevio.cards.AllFacesFragment;

@RunWith(RobolectricTestRunner.class)
public class PlayingCardsTest {

	/** The 7 of hearts: value 7, suit offset 2. */
	private final PlayingCards trick = Robolectric.buildActivity(PlayingCards.class,
			new Intent().putExtra("integer", "27")).setup().get();

	private ViewPager pager() {
		return (ViewPager) trick.findViewById(R.id.pager);
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The page the pager shows on the screen. */
	private View onScreen() {
		for (int i = 0; i < pager().getChildCount(); i++) {
			// The page whose left edge sits at the pager's scroll offset is the one fully on
			// screen; mid-scroll no page matches and the helper fails.
			if (pager().getChildAt(i).getLeft() == pager().getScrollX()) {
				return pager().getChildAt(i);
			}
		}
		throw new AssertionError("no page on screen");
	}

	private static String label(View card) {
		TextView number = (TextView) card.findViewById(R.id.txtnumber);
		return number.getVisibility() == View.VISIBLE ? number.getText().toString() : null;
	}

	private static int art(View card) {
		return shadowOf(card.getBackground()).getCreatedFromResId();
	}

	private int card(String number) {
		// For example "7" gives card_07; getIdentifier returns 0 for a name with no drawable,
		// which fails the comparison.
		return trick.getResources().getIdentifier(String.format("card_%02d", Integer.parseInt(number)), "drawable", trick.getPackageName());
	}

	private static void touch(View view, int action, long time, int x) {
		MotionEvent event = MotionEvent.obtain(time, time, action, x, 100, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	private void assertBacksFromTheMiddle() {
		// Item 25 is zero-based; its label reads "26" because page numbers start at 1.
		assertEquals(25, pager().getCurrentItem());
		assertEquals("26", label(onScreen()));
		assertEquals(R.drawable.card_back, art(onScreen()));
	}

	@Test
	public void backsShowFromThe26thPageAndSwipe() {
		int flags = trick.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(51, pager().getAdapter().getCount());
		assertBacksFromTheMiddle();

		long time = SystemClock.uptimeMillis();
		for (int step = 0; step <= 4; step++) {
			int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// Down at width − 10, then three moves and an up, each 70 px further left and 10 ms
			// later: a 280 px drag to the left in 40 ms, which carries the pager to the next page.
			touch(pager(), action, time + 10 * step, pager().getWidth() - 10 - 70 * step);
		}
		idle(1000);
		assertEquals(26, pager().getCurrentItem());
		// pageNumber is 1-based, one ahead of the item.
		assertEquals(27, trick.pageNumber);
	}

	@Test
	public void aTapOnABackShowsTheChosenCardOnThatPageAmong50OtherCards() {
		// Page 26 is the one shown first and page 3 is far from it, so the chosen card is seen to
		// follow the page tapped.
		for (int page : new int[] {26, 3}) {
			pager().setCurrentItem(page - 1, false);
			idle(1000);
			onScreen().performClick();
			idle(1000);

			assertEquals(page - 1, pager().getCurrentItem());
			assertEquals(R.drawable.card_27, art(onScreen()));
			assertEquals(51, trick.solutionArray.length);
			assertEquals("27", trick.solutionArray[page - 1]);
			Set<String> cards = new HashSet<String>();
			for (String number : trick.solutionArray) {
				assertTrue(Integer.parseInt(number) >= 1 && Integer.parseInt(number) <= 52);
				cards.add(number);
			}
			assertEquals(51, cards.size());
			// every page the pager holds, the one on screen and its neighbours, is a face: the art of
			// the card that solutionArray holds for its position
			for (int i = 0; i < pager().getChildCount(); i++) {
				View face = pager().getChildAt(i);
				// The offset from the on-screen page in whole page widths is −1, 0 or +1.
				int position = pager().getCurrentItem() + (face.getLeft() - pager().getScrollX()) / pager().getWidth();
				assertEquals(null, label(face));
				assertEquals(card(trick.solutionArray[position]), art(face));
			}
			trick.flipback();
			idle(1000);
		}
	}

	@Test
	public void aSingleTapOnAFaceTurnsTheCardsBackAndADoubleTapDoesNot() {
		onScreen().performClick();
		idle(1000);
		long time = SystemClock.uptimeMillis();
		touch(onScreen(), MotionEvent.ACTION_DOWN, time, 100);
		touch(onScreen(), MotionEvent.ACTION_UP, time + 50, 100);
		// A second tap 100 ms after the first one's up makes a double tap, so the face stays.
		touch(onScreen(), MotionEvent.ACTION_DOWN, time + 150, 100);
		touch(onScreen(), MotionEvent.ACTION_UP, time + 200, 100);
		idle(1000);
		assertEquals(R.drawable.card_27, art(onScreen()));

		// Moving off the chosen page shows that a single tap brings the backs back at the middle,
		// not at item 40.
		pager().setCurrentItem(40, false);
		idle(1000);
		time = SystemClock.uptimeMillis();
		touch(onScreen(), MotionEvent.ACTION_DOWN, time, 100);
		touch(onScreen(), MotionEvent.ACTION_UP, time + 50, 100);
		idle(1000);
		assertBacksFromTheMiddle();
	}

	@Test
	public void eachFaceDrawsTheArtOfItsCardNumber() {
		trick.solutionArray = new String[51];
		for (int number = 1; number <= 52; number++) {
			// Only index 0 is filled, and the fragment gets "number" 1, so it reads its card
			// 1-based; all 52 cards are drawn, the one a deal leaves out as well.
			trick.solutionArray[0] = Integer.toString(number);
			AllFacesFragment face = new AllFacesFragment();
			Bundle arguments = new Bundle();
			arguments.putInt("number", 1);
			face.setArguments(arguments);
			trick.getFragmentManager().beginTransaction().add(face, "face" + number).commitNow();
			assertEquals(card(trick.solutionArray[0]), art(face.getView()));
		}
	}
}
