/*
 * Checks the start screen end to end: it fills the more-apps list from the resource arrays, its
 * button opens the scan screen, and Back opens the exit screen.
 */
package creative.namokinoteprank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the launcher screen, run alone by the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	@Test
	public void startFillsMoreAppsOpensScanAndBackOpensExit() {
		StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
		// The resource arrays hold two apps; index 1 is the second, with its name and market link.
		assertEquals(2, StartActivity.moreApps.size());
		assertEquals("Sample App Two", StartActivity.moreApps.get(1).get(StartActivity.appNameKey));
		assertEquals("market://details?id=com.example.sampleapptwo",
				StartActivity.moreApps.get(1).get(StartActivity.appLinkKey));

		activity.findViewById(R.id.btnstart).performClick();
		assertEquals(ScanActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// Back is called directly rather than through a key event.
		activity.onBackPressed();
		assertEquals(ExitActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
