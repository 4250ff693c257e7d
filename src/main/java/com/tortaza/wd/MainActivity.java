package com.tortaza.wd;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The launcher activity: gives AdManager itself and a banner container at the bottom of the
 * screen, and forwards the permission results that AdManager asked for.
 */
public class MainActivity extends UnityPlayerActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// addContentView lays the container over the content set so far rather than replacing it,
		// so it must come after super.onCreate.
		super.onCreate(savedInstanceState);
		FrameLayout bannerContainer = new FrameLayout(this);
		// WRAP_CONTENT with Gravity.BOTTOM keeps the container only as tall as its banner, at the
		// bottom edge.
		addContentView(bannerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		AdManager.getInstance().init(this, bannerContainer);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Without this, AdManager never learns the answer to its permission request.
		AdManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
