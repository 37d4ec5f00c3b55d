/*
 * Loads the native "game" library when the class is first initialized, then shows the level-select
 * screen. onCreate reads the highest completed level from native code into the static levels
 * field. It uses that count to swap in unlocked button images, and may load an interstitial ad,
 * throttled by a timestamp kept in shared preferences. Each onLevelN click handler checks the same
 * count, tells native code which level to play, and starts the Ravan activity.
 */
package com.rennero.flickengine.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.rennero.flickengine.Ravan;
import com.rennero.ravan.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Menu extends Cocos2dxActivity {

 static { Log.v("KM", "Loading native library"); System.loadLibrary("game"); Log.v("KM", "Loaded native library"); }
	/**
	 * When false, the next onCreate skips the ad check and sets the flag back to true, so only one
	 * menu display goes without an ad.
	 */
	public static boolean showAd = true;
	/**
	 * Filled from native code in onCreate; the onLevelN handlers compare against it, so they rely
	 * on onCreate having run first.
	 */
	public static int    levels  = 0; 
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.starter);		

		super.setPackageName(getApplication().getPackageName());

		levels = Menu.getMaxLevel();
		Log.v("KM", "levels :"+levels);
		
		// Each completed level unlocks one more button image: with levels 3, buttons 2 to 4 get
		// their level images and 5 and 6 keep the layout's images.
		if(levels > 0) ((ImageView)findViewById(R.id.levelbtn2)).setImageResource(R.drawable.lvl02);
		if(levels > 1) ((ImageView)findViewById(R.id.levelbtn3)).setImageResource(R.drawable.lvl03);
		if(levels > 2) ((ImageView)findViewById(R.id.levelbtn4)).setImageResource(R.drawable.lvl04);
		if(levels > 3) ((ImageView)findViewById(R.id.levelbtn5)).setImageResource(R.drawable.lvl05);
		if(levels > 4) ((ImageView)findViewById(R.id.levelbtn6)).setImageResource(R.drawable.lvl06);		
		
		
		if(showAd == true) {
	      	SharedPreferences prefs = getSharedPreferences("ADS", 0);
	    	// Defaults to 0 when nothing is stored, so the first run always passes the interval
	    	// check.
	    	long lastAd = prefs.getLong("lastad", 0);
	    	long now = System.currentTimeMillis();
	    	// Show an interstitial at most once every 62 seconds
	    	if((now - lastAd) > 62000) {			
				final InterstitialAd    interstitial = new InterstitialAd(this);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// The ad is shown only from the load callback, so show is never called on
						// an ad that has not loaded.
						interstitial.show();
					}
				});
				interstitial.loadAd(new AdRequest.Builder().build());
				SharedPreferences.Editor editor = prefs.edit();
				// The time is saved when the request is sent, not when the ad appears, so a load
				// that never completes still starts the wait.
				editor.putLong("lastad", System.currentTimeMillis()); 
				editor.commit();					

			}
		}
		else {
			showAd = true;
		}
	}
	@Override
	public void onStart() { super.onStart(); }
	@Override
	public void onStop() { super.onStop(); }
	
	
	/**
	 * Level N needs levels of at least N-1, the same rule that unlocks its image in onCreate;
	 * level 1 has no check.
	 */
	public void onLevel1(View view) {
		Menu.setCurrentLevel(1);
		startActivity(new Intent(this, Ravan.class));
	}
	public void onLevel2(View view) {
		if(levels >= 1) {
			Menu.setCurrentLevel(2);
			startActivity(new Intent(this, Ravan.class));
		}
	}
	public void onLevel3(View view) {
		if(levels >= 2) {
			Menu.setCurrentLevel(3);
			startActivity(new Intent(this, Ravan.class));
		}
	}
	public void onLevel4(View view) {
		if(levels >= 3) {
			Menu.setCurrentLevel(4);
			startActivity(new Intent(this, Ravan.class));
		}
	}
	public void onLevel5(View view) {
		if(levels >= 4) {
			Menu.setCurrentLevel(5);
			startActivity(new Intent(this, Ravan.class));
		}
	}
	public void onLevel6(View view) {
		if(levels >= 5) {
			Menu.setCurrentLevel(6);
			startActivity(new Intent(this, Ravan.class));
		}
	}

	
 /**
  * Both are bound to the library loaded in the static initializer, which runs before any static
  * method of this class.
  */
 private static native int getMaxLevel();
 private static native void setCurrentLevel(int level);
}
