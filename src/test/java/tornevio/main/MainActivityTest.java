/*
 * Checks the start screen under Robolectric: its full-screen window, the English or French views
 * chosen by locale, the sizes worked out from the display, and the intents its buttons and icons
 * start. Each click goes through click(), which returns the intent the activity started. Where a
 * link has an app to prefer, the test turns on activity checking and installs a browser, then a
 * package for the app's scheme or name, so the same click is seen to pick the web link and then
 * the app.
 */
package tornevio.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new test instance for each test, so each test gets its own freshly set up
	 * activity, built under that test's qualifiers.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	private Intent click(int id) {
		activity.findViewById(id).performClick();
		// Null when the click started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void assertOpens(String link, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(link, intent.getDataString());
	}

	/** An app on the phone that takes ACTION_VIEW links of this scheme. */
	private static void install(String pkg, String scheme) throws Exception {
		// The component needs only a name; registering it with a filter for ACTION_VIEW, the
		// default category and the scheme lets the package manager resolve view intents of that
		// scheme to it.
		ComponentName component = new ComponentName(pkg, pkg + ".View");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme(scheme);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
	}

	private static int height(Activity activity, int id) {
		// The layout-params height, the size asked for rather than the one measured.
		return activity.findViewById(id).getLayoutParams().height;
	}

	private static DisplayMetrics display(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}

	@Test
	public void opensFullScreenInEnglishWithEverySizeFromTheDisplay() {
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue(activity.findViewById(R.id.button_1_en).isShown());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.LP1_fr).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.LP3_fr).getVisibility());

		// With a width of 1350 px the title is 500 px and each button 180 px; at 320 px integer
		// division gives 118 and 42.
		int width = display(activity).widthPixels, height = display(activity).heightPixels;
		assertEquals(width * 500 / 1350, height(activity, R.id.title_en));
		assertEquals(width * 180 / 1350, height(activity, R.id.button_4_en));
		assertEquals(width / 4, height(activity, R.id.icon1));
		assertEquals(height * 93 / 100, height(activity, R.id.LTen));
		assertEquals(height * 20 / 100, height(activity, R.id.LinearLayoutbottom));
		// the icon bar shows below the buttons and on the screen
		int[] button = new int[2], icon = new int[2];
		activity.findViewById(R.id.button_4_en).getLocationOnScreen(button);
		activity.findViewById(R.id.icon4).getLocationOnScreen(icon);
		// The icon's top must sit at or below the fourth button's bottom, and its bottom, top plus
		// the width / 4 icon height, within the display.
		assertTrue(icon[1] >= button[1] + width * 180 / 1350);
		assertTrue(icon[1] + width / 4 <= height);
	}

	@Test
	@Config(qualifiers = "fr")
	public void opensInFrenchWithTheFrenchInstructions() {
		assertTrue(activity.findViewById(R.id.button_1_fr).isShown());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.LP1_en).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.LP3_en).getVisibility());
		assertEquals(display(activity).widthPixels * 500 / 1350, height(activity, R.id.title_fr));
		assertOpens("https://my.apps.example/mental_card_mirage_fr.htm", click(R.id.button_2_fr));
	}

	@Test
	@Config(qualifiers = "large")
	public void largeScreensGetSmallerIcons() {
		// Icons are a fifth of the width on a large screen, against a quarter otherwise.
		assertEquals(display(activity).widthPixels / 5, height(activity, R.id.icon3));
	}

	@Test
	public void button1OpensTheCardSelection() {
		assertEquals(new ComponentName(activity, CardSelection.class), click(R.id.button_1_en).getComponent());
	}

	@Test
	public void button2OpensTheEnglishInstructions() {
		assertOpens("https://my.apps.example/mental_card_mirage_en.htm", click(R.id.button_2_en));
	}

	@Test
	@Config(qualifiers = "nl")
	public void button2OpensTheEnglishInstructionsForALanguageNotListed() {
		// A locale with no instructions of its own gets the English ones.
		assertOpens("https://my.apps.example/mental_card_mirage_en.htm", click(R.id.button_2_en));
	}

	@Test
	public void button3OpensThePublisherPage() {
		assertOpens("https://my.apps.example/publisher.htm", click(R.id.button_3_en));
	}

	@Test
	public void button4SearchesTheStoreForThePublishersAppsInItsAppOrElseOnTheWeb() throws Exception {
		// With activity checking on, starting an intent that nothing resolves throws, so a browser
		// is installed before the first click.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		install("browser", "https");
		assertOpens("https://play.google.com/store/search?q=pub:Jane Sample", click(R.id.button_4_en));
		install("store", "market");
		// Once a package takes the market scheme, the same button searches there instead.
		assertOpens("market://search?q=pub:Jane Sample", click(R.id.button_4_en));
	}

	@Test
	public void icons1And4OpenTheWebAndVideoSites() {
		assertOpens("https://www.apps.example", click(R.id.icon1));
		assertOpens("https://www.videos.example", click(R.id.icon4));
	}

	@Test
	public void icon2OpensFacebookInItsAppOrElseOnTheWeb() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		install("browser", "https");
		assertOpens("https://touch.facebook.com/sample.page", click(R.id.icon2));
		install("com.facebook.katana", "fb");
		// Once a package takes the fb scheme, the icon opens the page through it.
		assertOpens("fb://page/000000000000000", click(R.id.icon2));
	}

	@Test
	public void icon3OpensYouTubeInItsAppOrElseInAnyBrowser() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		install("browser", "https");
		Intent web = click(R.id.icon3);
		assertOpens("https://www.youtube.com/user/SampleChannel", web);
		// The web intent names no package, so any browser may take it; once the video app's
		// package is installed, the intent is pinned to that package.
		assertNull(web.getPackage());
		install("com.google.android.youtube", "https");
		assertEquals("com.google.android.youtube", click(R.id.icon3).getPackage());
	}
}
