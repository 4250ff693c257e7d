/*
 * Stand-in for the ad library's setup (com.mosads.adslib.MosAdsTool). init reads the app's video
 * settings from the meta-data of its manifest and reports, later on the main thread, onSuccess
 * when they are all there, else onFail. The other stand-ins of this package share its helpers.
 */
package com.mosads.adslib;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public class MosAdsTool {
	static final String VIDEO_APP_ID = "MOS_VIDEO_APP_ID";
	static final String VIDEO_APP_KEY = "MOS_VIDEO_APP_KEY";
	static final String VIDEO_REWARD_UNIT_ID = "MOS_VIDEO_REWARD_UNIT_ID";
	static final int NO_AD = 5004;

	/** The manifest's meta-data, kept by a successful init for MosVideoParam. */
	static Bundle settings;

	public static void init(Activity activity, final MosAdsListener listener) {
		Bundle metaData = null;
		try {
			metaData = activity.getPackageManager()
					.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
		}
		for (final String key : new String[] { VIDEO_APP_ID, VIDEO_APP_KEY, VIDEO_REWARD_UNIT_ID }) {
			if (metaData == null || TextUtils.isEmpty(metaData.getString(key))) {
				post(new Runnable() {
					@Override
					public void run() {
						listener.onFail(new MosError(4001, "missing meta-data " + key));
					}
				});
				return;
			}
		}
		settings = metaData;
		post(new Runnable() {
			@Override
			public void run() {
				listener.onSuccess();
			}
		});
	}

	static void post(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}

	static boolean isOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}

	/** A placeholder ad: a solid block of the given colour with its name in white. */
	static TextView placeholder(Context context, String name, int color) {
		TextView view = new TextView(context);
		view.setText(name);
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(color);
		view.setGravity(Gravity.CENTER);
		return view;
	}
}
