/*
 * Stand-in for Mintegral's SDK (com.mintegral.msdk.out.MIntegralSDKFactory): the one MIntegralSDK.
 */
package com.mintegral.msdk.out;

import com.mintegral.msdk.MIntegralSDK;

public class MIntegralSDKFactory {
	private static final MIntegralSDK SDK = new MIntegralSDK();

	public static MIntegralSDK getMIntegralSDK() {
		return SDK;
	}
}
