/*
 * Stand-in for Mintegral's SDK (com.mintegral.msdk.MIntegralSDK): init keeps the app id and key
 * that MTGRewardVideoHandler needs; reportUser logs the user it got.
 */
package com.mintegral.msdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MIntegralSDK {
	public static final String APP_ID = "appId";
	public static final String APP_KEY = "appKey";
	private static final String TAG = "MIntegralSDK";

	private Map<String, String> configuration;

	public Map<String, String> getMTGConfigurationMap(String appId, String appKey) {
		Map<String, String> map = new HashMap<String, String>();
		map.put(APP_ID, appId);
		map.put(APP_KEY, appKey);
		return map;
	}

	public void init(Map<String, String> map, Context context) {
		configuration = map;
		Log.d(TAG, "init " + map + (MIntegralConstans.DEBUG ? " debug" : ""));
	}

	/** What the last init got, null before any. */
	public Map<String, String> getConfiguration() {
		return configuration;
	}

	public void reportUser(MIntegralUser user) {
		Log.d(TAG, "reportUser pay=" + user.pay + " gender=" + user.gender + " age=" + user.age + " custom="
				+ user.custom + " lat=" + user.lat + " lng=" + user.lng);
	}
}
