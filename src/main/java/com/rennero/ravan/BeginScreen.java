package com.rennero.ravan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.rennero.flickengine.ui.Menu;

/**
 * Start screen and launcher. Its StarterView maps taps on the start art to the methods below.
 */
public class BeginScreen extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.begin);
	}

	public void onStartGame()    { startActivity(new Intent(this, Menu.class)); }
	public void onPhotoMixer()   { openStore("Photo Mixer"); }
	public void onCutPaste()     { openStore("Cut Paste"); }
	public void onTextMessages() { openStore("Text Messages"); }
	public void onWaterfalls()   { openStore("Waterfalls"); }
	public void onMakeup()       { openStore("Makeup"); }
	public void onPhotoGrids()   { openStore("Photo Grids"); }

	// Opens the store page of the named app.
	private void openStore(String app) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(app))));
	}
}
