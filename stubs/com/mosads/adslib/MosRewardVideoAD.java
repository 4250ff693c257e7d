/*
 * Stand-in for the ad library's reward video (com.mosads.adslib.MosRewardVideoAD), built on the
 * project's com.jalravio.video.MosRewardVideo: load, isReady and show go to it, and its events
 * come back as this library's. A close after the video played to its end gives onReward first.
 */
package com.mosads.adslib;

import android.app.Activity;

import com.jalravio.video.MosRewardVideo;
import com.qq.e.comm.util.AdError;

public class MosRewardVideoAD {
	/** The reward set up for the unit; no user id is passed on. */
	private static final String REWARD_ID = "1";

	private final MosRewardVideo rewardVideo;

	public MosRewardVideoAD(Activity activity, final MosRewardVideoListener listener) {
		rewardVideo = new MosRewardVideo(activity);
		rewardVideo.setRewardVideoListener(new com.jalravio.video.MosRewardVideoListener() {
			@Override
			public void onVideoLoadSuccess(String unitId) {
				listener.onADLoad();
			}

			@Override
			public void onVideoLoadFail(String errorMsg) {
				listener.onError(new AdError(MosAdsTool.NO_AD, errorMsg));
			}

			@Override
			public void onShowFail(String errorMsg) {
				listener.onError(new AdError(MosAdsTool.NO_AD, errorMsg));
			}

			@Override
			public void onAdShow() {
				listener.onADShow();
			}

			@Override
			public void onAdClose(boolean isCompleteView, String rewardName, float rewardAmout) {
				if (isCompleteView) {
					listener.onReward();
				}
				listener.onADClose();
			}

			@Override
			public void onVideoAdClicked(String unitId) {
				listener.onADClick();
			}
		});
	}

	public void load() {
		rewardVideo.load();
	}

	public boolean isReady() {
		return rewardVideo.isReady();
	}

	public void show() {
		rewardVideo.show(REWARD_ID, "");
	}
}
