/*
 * Plays a bundled raw video with standard media controls and starts playback as soon as the player
 * reports it is prepared. A banner ad is shown only when a network connection is active; otherwise
 * its container is hidden. The first camera is opened in onResume and released in onPause, and the
 * preview built from it is not attached to any view in this class.
 */
package creative.namokinoteprank;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {

	private CameraPreview preview;
    private Camera camera;
     
    VideoView videoView;
    
    String videoName = "modikinote";
    
    /**
     * Returns null instead of throwing when the camera cannot be opened, for example when it is in
     * use. Type is the camera id, and 0 is the first camera.
     */
    public static Camera openCamera(int type) {
        Camera cam = null;
        try {
        	cam = Camera.open(type);
        } catch (Exception ex) {
        }
        return cam;
    }
      
    private void releaseCamera() {
        if (camera != null) {
        	camera.release();
            camera = null;
        }
    }
     
    private void startCamera() {
        camera = openCamera(0); 
        // CameraPreview is built even when openCamera returned null, so it receives the null
        // camera.
        preview = new CameraPreview(this.getApplicationContext(), camera);
    }
	
	public boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    // A connection that is still being set up counts as available, so the banner may be
	    // requested before the link is fully up.
	    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);


		videoView = (VideoView) findViewById(R.id.videoView);
		Uri video = Uri.parse("android.resource://" + getPackageName() + "/raw/"+videoName);
		MediaController mediaController = new MediaController(this);
		mediaController.setAnchorView(videoView);
		videoView.setMediaController(mediaController);
		videoView.setVideoURI(video);
		videoView.setOnPreparedListener(new PreparedListener(this));
		
		if(isNetworkAvailable()){			
			RelativeLayout adLayout = (RelativeLayout)findViewById(R.id.adView);
			
			AdView adView = new AdView(this);
		    adView.setAdSize(AdSize.SMART_BANNER);
		    adView.setAdUnitId(AppConfig.adUnitId);
		    
		    adLayout.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
		
		else{
			RelativeLayout adLayout = (RelativeLayout)findViewById(R.id.adView);
			// With no network the ad container is removed from layout, so it takes no space.
			adLayout.setVisibility(View.GONE);
		}
	}
	
    @Override
    protected void onPause() {
    	 super.onPause();
        // Releasing here frees the camera while the activity is in the background. onResume
        // reopens it and creates a new CameraPreview on every resume.
        releaseCamera();
    }
     
    @Override
    protected void onResume() {
        startCamera();
        super.onResume();
    }

	class PreparedListener implements MediaPlayer.OnPreparedListener {

		final MainActivity activity;
		PreparedListener(MainActivity activity) {
			this.activity = activity;	
		}
		
		@Override
		public void onPrepared(MediaPlayer mp) {
			try {
				// A VideoView can only play once prepared. Starting it from this callback makes
				// the video play on its own as soon as it can.
				activity.videoView.requestFocus();
				activity.videoView.start();
			}
			catch (Exception e){
			}
		}
	}
}
