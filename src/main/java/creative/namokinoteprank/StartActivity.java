/*
 * Start screen that rebuilds the shared more-apps list from resource arrays on every create, then
 * routes onward: the start button opens the scan screen, and Back opens the exit screen, which
 * reads that list.
 */
package creative.namokinoteprank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Start screen. Fills the more-apps list that the exit screen shows, opens the scan screen from
 * its button, and opens the exit screen on Back.
 */
public class StartActivity extends Activity {

	/**
	 * Static, so it outlives this activity and is read by the exit screen; it is cleared before
	 * refilling, so recreating this screen never duplicates entries.
	 */
	public static ArrayList<HashMap<String, String>> moreApps = new ArrayList<HashMap<String, String>>();
	public static String appNameKey = "app_name";
	public static String appIconKey = "app_icon";
	public static String appLinkKey = "app_link";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);

		// The list is read from the string arrays shipped in res/values, one entry per index.
		String[] names = getResources().getStringArray(R.array.more_app_names);
		String[] icons = getResources().getStringArray(R.array.more_app_icons);
		String[] links = getResources().getStringArray(R.array.more_app_links);
		moreApps.clear();
		// Entries pair up by index, so the icon and link arrays need at least as many items as the
		// names, or this throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < names.length; i++) {
			HashMap<String, String> app = new HashMap<String, String>();
			app.put(appNameKey, names[i]);
			app.put(appIconKey, icons[i]);
			app.put(appLinkKey, links[i]);
			moreApps.add(app);
		}

		findViewById(R.id.btnstart).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(StartActivity.this, ScanActivity.class));
			}
		});
	}

	/**
	 * Back opens the exit screen, whose yes button closes the app and whose no button returns here.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, ExitActivity.class));
	}
}
