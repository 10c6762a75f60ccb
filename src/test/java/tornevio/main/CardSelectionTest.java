/*
 * Drives the card-choosing screen under Robolectric: each test builds a fresh CardSelection, reads
 * which drawable its title images were made from, clicks its value and suit buttons and checks the
 * intent it starts. The expected card numbers fit 4 × (value − 1) + 1 + a suit offset of 0, 1, 3
 * and 2 for suit buttons 1 to 4.
 */
package tornevio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CardSelectionTest {

	private static CardSelection open() {
		// setup() takes the activity through create, start, resume and visible, so its views are
		// laid out and take clicks.
		return Robolectric.buildActivity(CardSelection.class).setup().get();
	}

	private static int art(CardSelection selection, int id) {
		// Gives the resource id the ImageView's drawable was made from, which tells the English
		// art from the French.
		return shadowOf(((ImageView) selection.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void titlesAreInEnglish() {
		CardSelection selection = open();
		assertEquals(R.drawable.title_step1_en, art(selection, R.id.title_step1));
		assertEquals(R.drawable.title_step2_en, art(selection, R.id.title_step2));
	}

	@Test
	@Config(qualifiers = "fr")
	public void titlesAreInFrench() {
		CardSelection selection = open();
		assertEquals(R.drawable.title_step1_fr, art(selection, R.id.title_step1));
		assertEquals(R.drawable.title_step2_fr, art(selection, R.id.title_step2));
	}

	@Test
	public void aValueShowsTheSuits() {
		CardSelection selection = open();
		assertEquals(View.GONE, selection.findViewById(R.id.step2_layout).getVisibility());
		selection.findViewById(R.id.btnchoise7_step1).performClick();
		assertEquals(View.GONE, selection.findViewById(R.id.step1_layout).getVisibility());
		assertTrue(selection.findViewById(R.id.btnchoise1_step2).isShown());
	}

	@Test
	public void aSuitStartsTheTrickWithTheCardNumberAndClosesTheSelection() {
		// value button, suit button, card: ace of clubs, king of spades (the third suit button
		// adds 3), 7 of diamonds, queen of hearts
		int[][] choices = {{R.id.btnchoise1_step1, R.id.btnchoise1_step2, 1},
				{R.id.btnchoise13_step1, R.id.btnchoise3_step2, 52},
				{R.id.btnchoise7_step1, R.id.btnchoise2_step2, 26},
				{R.id.btnchoise12_step1, R.id.btnchoise4_step2, 47}};
		// A fresh activity for each choice, since the one before has already started the trick and
		// is finishing.
		for (int[] choice : choices) {
			CardSelection selection = open();
			selection.findViewById(choice[0]).performClick();
			selection.findViewById(choice[1]).performClick();
			// For example the king with the third suit button gives 4 × 12 + 1 + 3 = 52, and the
			// queen with the fourth gives 4 × 11 + 1 + 2 = 47.
			Intent trick = shadowOf(selection).getNextStartedActivity();
			assertEquals(new ComponentName(selection, PlayingCards.class), trick.getComponent());
			assertEquals(Integer.toString(choice[2]), trick.getStringExtra("integer"));
			assertTrue(selection.isFinishing());
		}
	}
}
