/*
 * Wraps the ad SDK's reward-video handler for one unit and relays its events to a
 * MosRewardVideoListener. The unit id is read from MosVideoSDK.rewardUnitId when the handler is
 * built, so MosVideoSDK must have parsed its parameters first. A typical sequence is to construct
 * with an Activity, attach a listener, load, check isReady, then show.
 */
package com.jalravio.video;

import android.app.Activity;
import android.util.Log;

import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;

public class MosRewardVideo {

	public static String TAG = "AdsLog";

	private MTGRewardVideoHandler mMTGRewardVideoHandler;

	public MosRewardVideo() {
		Log.d(TAG, "MosRewardVideo error 1 参数");
	}

	public MosRewardVideo(Activity act) {
		Log.d(TAG, "MosRewardVideo 111");
		// The unit id is copied here once, so a later parseParam call does not change the unit
		// this handler uses.
		mMTGRewardVideoHandler = new MTGRewardVideoHandler(act, MosVideoSDK.rewardUnitId);
	}

	/**
	 * Each of the six SDK callbacks logs and then calls the same-named method on listener, so
	 * listener must not be null.
	 */
	public void setRewardVideoListener(final MosRewardVideoListener listener) {

		mMTGRewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {
			@Override
			public void onVideoLoadSuccess(String unitId) {
				// Logs the thread the callback arrives on.
				Log.d(TAG, "onVideoLoadSuccess:" + Thread.currentThread());
				listener.onVideoLoadSuccess(unitId);
			}

			@Override
			public void onVideoLoadFail(String errorMsg) {
				Log.d(TAG, "onVideoLoadFail errorMsg:" + errorMsg);
				listener.onVideoLoadFail(errorMsg);
			}

			@Override
			public void onShowFail(String errorMsg) {
				Log.d(TAG, "onShowFail=" + errorMsg);
				listener.onShowFail(errorMsg);
			}

			@Override
			public void onAdShow() {
				Log.d(TAG, "onAdShow");
				listener.onAdShow();
			}

			@Override
			public void onAdClose(boolean isCompleteView, String RewardName, float RewardAmout) {
				Log.d(TAG, "onAdClose rewardinfo :RewardName:" + RewardName + "RewardAmout:" + RewardAmout + " isCompleteView：" + isCompleteView);
				listener.onAdClose(isCompleteView, RewardName, RewardAmout);
			}

			@Override
			public void onVideoAdClicked(String unitId) {
				Log.d(TAG, "onVideoAdClicked");
				listener.onVideoAdClicked(unitId);

			}
		});
	}

	public void load() {
		mMTGRewardVideoHandler.load();
	}

	public boolean isReady() {
		return mMTGRewardVideoHandler.isReady();
	}

	public void show(String rewardId, String userId) {
		mMTGRewardVideoHandler.show(rewardId, userId);
	}

	// The SDK takes 1 for muted and 2 for sound on
	public void playVideoMute(boolean isMUTE) {
		if (isMUTE) {
			mMTGRewardVideoHandler.playVideoMute(1);
		} else {
			mMTGRewardVideoHandler.playVideoMute(2);
		}
	}
}
