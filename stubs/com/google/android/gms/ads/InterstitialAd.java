package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ad SDK's interstitial, which is not rebuilt here: a load succeeds at once, show() logs. */
public final class InterstitialAd {
	private String adUnitId;
	private AdListener listener;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

	public void setAdListener(AdListener listener) { this.listener = listener; }

	public void loadAd(AdRequest request) { if (listener != null) listener.onAdLoaded(); }

	public void show() { Log.i("Ads", "interstitial " + adUnitId); }
}
