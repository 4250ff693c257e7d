/*
 * Starts the ad SDK for an Activity or Application context and reports user profile data. The
 * string overloads parse a JSON parameter string into shared static fields and then delegate to
 * the matching id-and-key overload. That overload sets the debug flag, builds a configuration map
 * and initializes the SDK. MosRewardVideo's constructor reads rewardUnitId, so initialization must
 * come before creating one.
 */
package com.jalravio.video;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.MIntegralUser;
import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MosVideoSDK {

	public static String TAG = "AdsLog";
	public static String CodeVer = "C1.0";
	public static String SNVVer = "S1436";
	/**
	 * Built once at class load, giving "C1.0-S1436", and logged by every init overload.
	 */
	public static String mver = CodeVer + "-" + SNVVer;

	private static String appId = "";
	private static String appKey = "";
	/**
	 * Only parseParam assigns this, and the id-and-key overloads leave it unchanged.
	 */
	public static String rewardUnitId = "";

	public static void init(String paramStr, Activity act, boolean isDebug) {
		Log.d(TAG, "MosRewardVideo init Activity 1 mver:" + mver);
		// If the JSON cannot be parsed, the fields keep their prior values, which start empty, and
		// init still runs with them.
		parseParam(paramStr);
		init(appId, appKey, act, isDebug);
	}

	public static void init(String paramStr, Application app, boolean isDebug) {
		Log.d(TAG, "MosRewardVideo init Application 2 mver:" + mver);
		parseParam(paramStr);
		init(appId, appKey, app, isDebug);
	}

	public static void init(String appId, String appKey, Activity act, boolean isDebug) {
		Log.d(TAG, "MosRewardVideo init Application 3 mver:" + mver);
		MIntegralConstans.DEBUG = isDebug;
		MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
		Map<String, String> map = sdk.getMTGConfigurationMap(appId, appKey);
		sdk.init(map, act);
	}

	public static void init(String appId, String appKey, Application app, boolean isDebug) {
		Log.d(TAG, "MosRewardVideo init Application 4 mver:" + mver);
		MIntegralConstans.DEBUG = isDebug;
		MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
		Map<String, String> map = sdk.getMTGConfigurationMap(appId, appKey);
		sdk.init(map, app);
	}

	private static void parseParam(String paramStr) {
		Log.d(TAG, "MosVideoSDK parseParam paramStr:" + paramStr);
		try {
			JSONObject strMsgDataJson = new JSONObject(paramStr);
			// Missing keys yield empty strings. For {"vId":"a","vKey":"b"}, appId is "a", appKey
			// is "b" and rewardUnitId is empty, which is only logged.
			appId = strMsgDataJson.optString("vId", "");
			appKey = strMsgDataJson.optString("vKey", "");
			rewardUnitId = strMsgDataJson.optString("vrUId", "");

			if (appId.isEmpty()) {
				Log.d(TAG, "MosVideoSDK parseParam appId.isEmpty()");
			}
			if (appKey.isEmpty()) {
				Log.d(TAG, "MosVideoSDK parseParam appKey.isEmpty()");
			}
			if (rewardUnitId.isEmpty()) {
				Log.d(TAG, "MosVideoSDK parseParam rewardUnitId.isEmpty()");
			}

		} catch (JSONException e) {
			e.printStackTrace();
			Log.d(TAG, "MosVideoSDK parseParam JSONException error!!");
		}
	}

	public static void reportUser(int iPay, int iSex, int iAge, String custom, double lat, double lng) {
		MIntegralUser mIntegralUser = new MIntegralUser();
		mIntegralUser.setPay(iPay);
		mIntegralUser.setGender(iSex);
		mIntegralUser.setAge(iAge);
		mIntegralUser.setCustom(custom);
		mIntegralUser.setLng(lng);
		mIntegralUser.setLat(lat);
		// Sends the profile through the SDK singleton, with the int codes passed on unchanged.
		MIntegralSDKFactory.getMIntegralSDK().reportUser(mIntegralUser);
	}
}
