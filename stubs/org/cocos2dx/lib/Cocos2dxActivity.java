package org.cocos2dx.lib;

import android.app.Activity;

/** Stand-in for the Cocos2d-x engine's activity, which is not rebuilt here: it only keeps the package name. */
public class Cocos2dxActivity extends Activity {
	private String packageName;

	public void setPackageName(String packageName) { this.packageName = packageName; }
}
