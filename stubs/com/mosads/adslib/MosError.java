/*
 * Stand-in for the ad library's error (com.mosads.adslib): a code and a message.
 */
package com.mosads.adslib;

public class MosError {
	private final int errorCode;
	private final String errorMsg;

	public MosError(int errorCode, String errorMsg) {
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}
}
