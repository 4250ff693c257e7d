/*
 * Stand-in for the ad library (com.mosads.adslib): the events of a banner.
 */
package com.mosads.adslib;

import com.qq.e.comm.util.AdError;

public interface MosBannerADListener {
	void onADReceiv();

	void onNoAD(AdError error);
}
