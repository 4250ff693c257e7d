/*
 * Stand-in for the ad library's banner (com.mosads.adslib.MosBannerAD). show, later on the main
 * thread: offline, onNoAD; else a placeholder banner fills the container, then onADReceiv.
 */
package com.mosads.adslib;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class MosBannerAD {
	private final Activity activity;
	private final ViewGroup container;
	private final MosBannerADListener listener;

	public MosBannerAD(Activity activity, ViewGroup container, MosBannerADListener listener) {
		this.activity = activity;
		this.container = container;
		this.listener = listener;
	}

	public void show() {
		MosAdsTool.post(new Runnable() {
			@Override
			public void run() {
				if (!MosAdsTool.isOnline(activity)) {
					listener.onNoAD(new AdError(MosAdsTool.NO_AD, "no network"));
					return;
				}
				int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
				container.removeAllViews();
				container.addView(MosAdsTool.placeholder(activity, "Banner ad", Color.rgb(21, 101, 192)),
						ViewGroup.LayoutParams.MATCH_PARENT, height);
				listener.onADReceiv();
			}
		});
	}
}
