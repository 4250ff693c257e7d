/*
 * Stand-in for the ad library's interstitial (com.mosads.adslib.MosInterstitialAD). show, later on
 * the main thread: offline, onADError; else a dialog shows a placeholder ad, then onADShow. A tap
 * on the ad gives onADClick, closing the dialog onADClose.
 */
package com.mosads.adslib;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.qq.e.comm.util.AdError;

public class MosInterstitialAD {
	private final Activity activity;
	private final MosInterAdListener listener;

	public MosInterstitialAD(Activity activity, MosInterAdListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void show() {
		MosAdsTool.post(new Runnable() {
			@Override
			public void run() {
				if (!MosAdsTool.isOnline(activity)) {
					listener.onADError(new AdError(MosAdsTool.NO_AD, "no network"));
					return;
				}
				View ad = MosAdsTool.placeholder(activity, "Interstitial ad", Color.rgb(46, 125, 50));
				ad.setMinimumHeight((int) (300 * activity.getResources().getDisplayMetrics().density));
				ad.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						listener.onADClick();
					}
				});
				Dialog dialog = new Dialog(activity);
				dialog.setContentView(ad);
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface d) {
						listener.onADClose();
					}
				});
				dialog.show();
				listener.onADShow();
			}
		});
	}
}
