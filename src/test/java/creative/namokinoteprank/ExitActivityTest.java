/*
 * Checks the exit screen against the shared more-apps list: a filled list shows the app grid and
 * opens a clicked app's link, an empty one shows the exit layout instead, and the yes and no
 * buttons both end the screen.
 */
package creative.namokinoteprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

	/**
	 * The list is static and outlives each test, so it is emptied first; otherwise apps from one
	 * test would leak into the next.
	 */
	@Before
	public void clearApps() {
		StartActivity.moreApps.clear();
	}

	private static void addApp(String name, String link) {
		HashMap<String, String> app = new HashMap<String, String>();
		app.put(StartActivity.appNameKey, name);
		app.put(StartActivity.appIconKey, "android.resource://creative.namokinoteprank/drawable/app_icon_one");
		app.put(StartActivity.appLinkKey, link);
		StartActivity.moreApps.add(app);
	}

	@Test
	public void gridShowsAppsAndOpensTheClickedLink() {
		addApp("First", "market://details?id=first");
		addApp("Second", "market://details?id=second");
		ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
		GridView grid = activity.findViewById(R.id.gridView1);

		// Two apps give a two-item grid with the exit layout hidden.
		assertEquals(View.GONE, activity.findViewById(R.id.ll_exit).getVisibility());
		assertEquals(2, grid.getAdapter().getCount());
		for (int i = 0; i < 2; i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			assertEquals(i == 0 ? "First" : "Second", ((TextView) cell.findViewById(R.id.appname)).getText().toString());
		}

		// Position 1 is the second app, so the started view intent carries its market link.
		grid.performItemClick(null, 1, 0);
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("market://details?id=second", opened.getDataString());
	}

	@Test
	public void emptyListShowsExitLayout() {
		ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_exit).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.gridView1).getVisibility());
	}

	@Test
	public void yesFinishesAndNoBroadcastsCloseThenFinishes() {
		ExitActivity yes = Robolectric.buildActivity(ExitActivity.class).setup().get();
		yes.findViewById(R.id.btnyes).performClick();
		assertTrue(yes.isFinishing());

		ExitActivity no = Robolectric.buildActivity(ExitActivity.class).setup().get();
		no.findViewById(R.id.btnno).performClick();
		assertEquals("ACTION_CLOSE", shadowOf(no).getBroadcastIntents().get(0).getAction());
		assertTrue(no.isFinishing());
	}
}
