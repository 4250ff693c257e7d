/*
 * Stand-in for the ad library (com.mosads.adslib): the events of a reward video.
 */
package com.mosads.adslib;

import com.qq.e.comm.util.AdError;

public interface MosRewardVideoListener {
	void onReward();

	void onError(AdError error);

	void onADShow();

	void onADLoad();

	void onADClose();

	void onADClick();
}
