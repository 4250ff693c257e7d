/*
 * Stand-in for Mintegral's SDK (com.mintegral.msdk.out.RewardVideoListener): the events of a
 * reward video.
 */
package com.mintegral.msdk.out;

public interface RewardVideoListener {
	void onVideoLoadSuccess(String unitId);

	void onVideoLoadFail(String errorMsg);

	void onShowFail(String errorMsg);

	void onAdShow();

	void onAdClose(boolean isCompleteView, String rewardName, float rewardAmout);

	void onVideoAdClicked(String unitId);
}
