/*
 * Stand-in for the ad library (com.mosads.adslib): the events of an interstitial.
 */
package com.mosads.adslib;

import com.qq.e.comm.util.AdError;

public interface MosInterAdListener {
	void onADShow();

	void onADError(AdError error);

	void onADClose();

	void onADClick();
}
