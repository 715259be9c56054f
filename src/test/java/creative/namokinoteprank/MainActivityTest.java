/*
 * Checks the video screen: it loads the bundled raw video and starts it once prepared, and it
 * hides the banner when offline.
 */
package creative.namokinoteprank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void playsBundledVideoOncePrepared() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
		assertEquals("android.resource://creative.namokinoteprank/raw/modikinote", video.getVideoURIString());

		// Calling the prepared listener by hand plays the part of preparation ending; the screen
		// must then start playback.
		video.getOnPreparedListener().onPrepared(null);
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void offlineHidesAdContainer() {
		Context context = RuntimeEnvironment.getApplication();
		// A null active network makes the device look offline to the activity built next.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
	}
}
