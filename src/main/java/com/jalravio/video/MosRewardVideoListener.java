package com.jalravio.video;

/**
 * Base callback class with empty methods, so subclasses override only the reward-video events they
 * need from MosRewardVideo.
 */
public class MosRewardVideoListener {

	public void onVideoLoadSuccess(String unitId) {
	}

	public void onVideoLoadFail(String errorMsg) {
	}

	public void onAdShow() {
	}

	public void onAdClose(boolean isCompleteView, String rewardName, float rewardAmout) {
	}

	public void onShowFail(String errorMsg) {
	}

	public void onVideoAdClicked(String unitId) {
	}
}
