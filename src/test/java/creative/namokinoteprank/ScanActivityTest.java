/*
 * Checks the scan screen: a touch on the scan button shows the scan view and, after five seconds
 * on the main looper, opens the video screen and finishes; the timer waits while paused and fires
 * only once; offline hides the banner; and the camera preview binds to its surface.
 */
package creative.namokinoteprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

	@Test
	public void touchShowsScanThenOpensVideoAfterFiveSeconds() {
		ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
		activity.findViewById(R.id.bnscan).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.scan).getVisibility());

		// Idling the main looper for five seconds runs the delayed task that starts the video
		// screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void scanTimerOpensVideoOnceAndOnlyWhileOnScreen() {
		ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).setup();
		ScanActivity activity = controller.get();
		View scanButton = activity.findViewById(R.id.bnscan);
		// Two touches two seconds apart, then a pause: ten idle seconds while paused must start
		// nothing.
		scanButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		scanButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		controller.pause();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertNull(shadowOf(activity).getNextStartedActivity());

		// After resuming, ten more seconds give exactly one video start, even with two touches, so
		// the second lookup is null.
		controller.resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void offlineHidesBanner() {
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
		assertEquals(View.GONE, activity.findViewById(R.id.adViewContainer_Banner).getVisibility());
	}

	@Test
	public void cameraPreviewRunsOnItsSurfaceAndNullCameraThrowsNothing() {
		ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
		// The preview is the first child of the sarface frame.
		CameraPreview preview = (CameraPreview) ((FrameLayout) activity.findViewById(R.id.sarface)).getChildAt(0);
		SurfaceHolder holder = preview.getHolder();
		// The surface callbacks are called by hand to play the part of the surface being created.
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		// The private camera field is read by reflection to check that the preview started and
		// uses this holder.
		Camera camera = ReflectionHelpers.getField(activity, "camera");
		assertTrue(shadowOf(camera).isPreviewing());
		assertSame(holder, shadowOf(camera).getPreviewDisplay());

		// A preview with no camera must return from surfaceCreated without throwing; the test
		// passes if nothing is thrown.
		CameraPreview empty = new CameraPreview(activity, null);
		empty.surfaceCreated(empty.getHolder());
	}
}
