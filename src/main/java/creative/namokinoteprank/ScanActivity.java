/*
 * Runs a scan screen: a camera preview fills a frame, and pressing the scan text starts a looping
 * scan-line animation and a five-second timer. When the timer ends, MainActivity opens and this
 * activity finishes. The camera and preview are created in onResume and removed in onPause, which
 * also cancels the timer; onResume then restarts the timer. With a network, onCreate loads a
 * Facebook banner and a Facebook interstitial, and onAdLoaded shows the interstitial. The touch
 * listener's constructor also loads a Google interstitial. The nested listener, timer and runnable
 * all reach back into this activity's scanAnimation, scanImage, holdTimer and scanning fields.
 */
package creative.namokinoteprank;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

public class ScanActivity extends Activity implements InterstitialAdListener {
	
	private CameraPreview preview;
    private Camera camera;
     
    private FrameLayout surface;
    private ImageView scanImage;
    private TextView scanButton;
    private Animation scanAnimation;
    private InterstitialAd interstitialAd;
    
    CountDownTimer holdTimer = null;
    
    boolean scanning = true;
    
    /**
     * Returns null instead of throwing when the camera cannot be opened.
     */
    public static Camera openCamera(int type) {
        Camera cam = null;
        try {
                cam = Camera.open(type);
        } catch (Exception ex) {
        }
        return cam;
    }
      
    /**
     * Removing the preview pairs with the addView in startCamera, whether or not a camera was open.
     */
    private void releaseCamera() {
        if (camera != null) {
                camera.release();
                camera = null;
        }
        surface.removeView(preview);
    }
     
    private void startCamera() {
            camera = openCamera(0); 
            // A new preview is built on every resume and replaces the field, so releaseCamera
            // always removes the most recently added preview.
            preview = new CameraPreview(this.getApplicationContext(), camera);
            surface.addView(preview);
    }
	
    public boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}
    
	@Override
	public void onError(Ad ad, AdError adError) {
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// The checks make this a no-op unless this activity's interstitial exists and reports
		// itself loaded. When they pass, the ad is shown as soon as loading completes, without any
		// user action.
		if (interstitialAd != null && interstitialAd.isAdLoaded()) {
		  // You can now display the full screen add using this code:
		  interstitialAd.show();
		}
		
	}

	@Override
	public void onAdClicked(Ad ad) {
	}
	
	@Override
	 public void onInterstitialDisplayed(Ad ad) {
		
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    	
    }
    
    /**
     * Handles only ACTION_DOWN, but returns true for every event, so the button consumes all
     * touches and has no click handling of its own.
     */
    class ScanTouchListener implements View.OnTouchListener{

		com.google.android.gms.ads.InterstitialAd interstitial = null;
    	final  ScanActivity scanActivity;
    	
    	ScanTouchListener(ScanActivity sa){
    		
    		// The Google interstitial is created and loaded once, when onCreate builds this
    		// listener, regardless of the network check that guards the Facebook ads.
    		interstitial = new com.google.android.gms.ads.InterstitialAd(ScanActivity.this);
    	    interstitial.setAdUnitId(AppConfig.interstitialAdUnitId);
    	    
    	    AdRequest adRequestAd = new AdRequest.Builder()
    	            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
    	            .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
    	            .build();
    	    
    	    interstitial.loadAd(adRequestAd);
			// Loading is asynchronous, so this check right after loadAd usually fails. The
			// listener set below shows the ad once loading finishes.
			if (interstitial.isLoaded()) {
			    interstitial.show();
			} 
    	    
    	    interstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
    	        @Override
    	        public void onAdFailedToLoad(int i) {
    	        	
    	        }
    	        @Override
    	        public void onAdLoaded() {
    	        	if (interstitial.isLoaded()) {
    				    interstitial.show();
    				} 
    	        }
    	    });
    		
    		// sa is the same ScanActivity instance as ScanActivity.this, passed in by onCreate.
    		scanActivity = sa;
    	}
    	
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			switch(event.getAction()){
			
			case MotionEvent.ACTION_DOWN:
				// startNow resets the animation's start time, so each press runs it from the
				// beginning.
				scanActivity.scanAnimation.startNow();
				scanActivity.scanImage.setVisibility(View.VISIBLE);
				// 5000 ms in total with 1000 ms ticks. onTick is empty, so only onFinish has an
				// effect. A new touch replaces the running timer.
				if (scanActivity.holdTimer != null) {
					scanActivity.holdTimer.cancel();
				}
				scanActivity.holdTimer = new HoldTimer( 5000 /* 5 seconds */, 1000);
				scanActivity.holdTimer.start();
				break;
			}
			return true;
		}
		
		class HoldTimer extends CountDownTimer{

			final ScanTouchListener listener;
			
			public HoldTimer(long millisInFuture, long countDownInterval) {
				super(millisInFuture, countDownInterval);
				listener = ScanTouchListener.this;
			}
			
			@Override
			public void onFinish() {
				// The timer was created on the UI thread during the touch, so onFinish already
				// runs there and runOnUiThread executes the runnable at once.
				listener.scanActivity.runOnUiThread(new OpenMainRunnable(this));
			}

			@Override
			public void onTick(long millisUntilFinished) {
			}
			
			class OpenMainRunnable implements Runnable{
				
				final HoldTimer timer;
				public OpenMainRunnable(HoldTimer timer){
					this.timer = timer;
				}
				@Override
				public void run() {
					// Stops the animation and hides the scan image before leaving. finish then
					// drops this screen, so back does not return to it.
					timer.listener.scanActivity.scanAnimation.cancel();
					timer.listener.scanActivity.scanning = false;
					timer.listener.scanActivity.scanImage.setVisibility(View.GONE);	
						
					timer.listener.scanActivity.startActivity(new Intent(timer.listener.scanActivity, MainActivity.class));
					// Finishing triggers onPause, which releases the camera and cancels the
					// already finished timer.
					timer.listener.scanActivity.finish();
				}
			}
		}
	}
    
 	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scan);
		
		surface = (FrameLayout) findViewById(R.id.sarface);
		
		scanImage = (ImageView) findViewById(R.id.scan);
		scanButton =(TextView) findViewById(R.id.bnscan);
		
		// TranslateAnimation values are in pixels, so the image moves 1000 px down and back every
		// 700 ms, indefinitely, in REVERSE mode. It is attached and cancelled right away, so it
		// stays idle until the first press.
		scanAnimation = new TranslateAnimation(0, 0, 0, 1000);
		scanAnimation.setDuration(700);
		scanAnimation.setFillAfter(true);
		scanAnimation.setRepeatCount(Animation.INFINITE);
		scanAnimation.setRepeatMode(Animation.REVERSE);
		scanImage.setAnimation(scanAnimation);
		scanAnimation.cancel();
		
		scanButton.setOnTouchListener(new ScanTouchListener(this));	
		
		RelativeLayout bannerLayout = (RelativeLayout) findViewById(R.id.adViewContainer_Banner);
		
		if(isNetworkAvailable()){	
			bannerLayout.setVisibility(View.VISIBLE);
	        
			// The banner is a Facebook AdView of fixed 320x50 size, placed in the container made
			// visible just above.
			AdView adView = new AdView(this, AppConfig.bannerAdId, AdSize.BANNER_320_50);
	        bannerLayout.addView(adView);
	        adView.loadAd();
	        
	        interstitialAd = new InterstitialAd(this, AppConfig.interstitialAdId);
	        // This activity is the listener, so onAdLoaded above shows the interstitial as soon as
	        // it loads.
	        interstitialAd.setAdListener(this);
	        interstitialAd.loadAd();
	    	
		}
		
		else{
			bannerLayout.setVisibility(View.GONE);
		}

	}
	
	@Override
    protected void onPause() {
            super.onPause();
            releaseCamera();
            // Cancelling keeps onFinish from opening MainActivity while this screen is not in
            // front.
            if (holdTimer != null) {
                    holdTimer.cancel();
            }
    }
     
    @Override
    protected void onResume() {
        startCamera();
        // A scan stopped by onPause starts its 5 seconds again.
        if (holdTimer != null) {
                // holdTimer is never set back to null. Once the button has been pressed, every
                // later resume starts the timer again, even though onPause had cancelled it.
                holdTimer.start();
        }
        super.onResume();
    }
}
