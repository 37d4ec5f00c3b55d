package com.google.android.gms.ads;

/** Stand-in for the ad SDK's request, which is not rebuilt here. */
public final class AdRequest {
	public static final class Builder {
		public AdRequest build() { return new AdRequest(); }
	}
}
