/*
 * Stand-in for Mintegral's reward video (com.mintegral.msdk.out.MTGRewardVideoHandler). Its events
 * come later, on the main thread. load succeeds when the SDK was initialised with an app id, the
 * unit id is not empty and the device is online. show plays a placeholder video in a dialog for
 * VIDEO_MILLIS; a tap on it gives onVideoAdClicked, closing it onAdClose, which says whether the
 * video played to its end.
 */
package com.mintegral.msdk.out;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mintegral.msdk.MIntegralSDK;

import java.util.Map;

public class MTGRewardVideoHandler {
	public static final long VIDEO_MILLIS = 15000;
	private static final String TAG = "MTGRewardVideoHandler";

	private final Context context;
	private final String unitId;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private RewardVideoListener listener;
	private boolean ready;
	/** 1 muted, 2 sound on. */
	private int muteState = 2;

	public MTGRewardVideoHandler(Context context, String unitId) {
		this.context = context;
		this.unitId = unitId;
	}

	public void setRewardVideoListener(RewardVideoListener listener) {
		this.listener = listener;
	}

	public void load() {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				Map<String, String> configuration = MIntegralSDKFactory.getMIntegralSDK().getConfiguration();
				if (configuration == null || TextUtils.isEmpty(configuration.get(MIntegralSDK.APP_ID))) {
					listener.onVideoLoadFail("SDK not initialised");
				} else if (TextUtils.isEmpty(unitId)) {
					listener.onVideoLoadFail("empty unit id");
				} else if (!isOnline()) {
					listener.onVideoLoadFail("no network");
				} else {
					ready = true;
					listener.onVideoLoadSuccess(unitId);
				}
			}
		});
	}

	public boolean isReady() {
		return ready;
	}

	public void show(final String rewardId, String userId) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (!ready) {
					listener.onShowFail("video not ready");
					return;
				}
				ready = false;
				final boolean[] played = { false };
				final Runnable end = new Runnable() {
					@Override
					public void run() {
						played[0] = true;
					}
				};
				TextView video = new TextView(context);
				video.setText(muteState == 1 ? "Video ad (muted)" : "Video ad");
				video.setTextColor(Color.WHITE);
				video.setBackgroundColor(Color.rgb(66, 66, 66));
				video.setGravity(Gravity.CENTER);
				video.setMinimumHeight((int) (300 * context.getResources().getDisplayMetrics().density));
				video.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						listener.onVideoAdClicked(unitId);
					}
				});
				Dialog dialog = new Dialog(context);
				dialog.setContentView(video);
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface d) {
						mainHandler.removeCallbacks(end);
						// Here the reward amount is always 1 and the reward name is the id given
						// to show. The real SDK reports the name and amount of the reward set up
						// for the unit.
						listener.onAdClose(played[0], rewardId, 1);
					}
				});
				dialog.show();
				mainHandler.postDelayed(end, VIDEO_MILLIS);
				listener.onAdShow();
			}
		});
	}

	public void playVideoMute(int muteState) {
		this.muteState = muteState;
		Log.d(TAG, "playVideoMute " + muteState);
	}

	private boolean isOnline() {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
