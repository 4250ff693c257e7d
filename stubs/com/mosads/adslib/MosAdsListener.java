/*
 * Stand-in for the ad library (com.mosads.adslib): the result of MosAdsTool.init.
 */
package com.mosads.adslib;

public interface MosAdsListener {
	void onSuccess();

	void onFail(MosError err);
}
