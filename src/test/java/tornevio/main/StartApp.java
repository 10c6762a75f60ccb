package tornevio.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): Robolectric, the app's host here, launches MainActivity as the launcher
 * would, and the labels of the buttons it shows are printed. It asserts nothing, so the plain
 * test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The decor view is the root of the whole window.
		print(activity.getWindow().getDecorView());
	}

	private void print(View view) {
		// Only buttons on screen are printed, so hidden ones, such as the other language's, are
		// skipped.
		if (view instanceof Button && view.isShown()) {
			System.out.println(((Button) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
