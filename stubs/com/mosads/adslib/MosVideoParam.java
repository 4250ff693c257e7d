/*
 * Stand-in for the ad library (com.mosads.adslib.MosVideoParam): the video settings that
 * MosAdsTool.init read, as the JSON that com.jalravio.video.MosVideoSDK parses.
 */
package com.mosads.adslib;

import org.json.JSONException;
import org.json.JSONObject;

public class MosVideoParam {

	public static String getVideoParam() {
		JSONObject param = new JSONObject();
		try {
			param.put("vId", MosAdsTool.settings.getString(MosAdsTool.VIDEO_APP_ID));
			param.put("vKey", MosAdsTool.settings.getString(MosAdsTool.VIDEO_APP_KEY));
			param.put("vrUId", MosAdsTool.settings.getString(MosAdsTool.VIDEO_REWARD_UNIT_ID));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return param.toString();
	}
}
