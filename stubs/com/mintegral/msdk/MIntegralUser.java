/*
 * Stand-in for Mintegral's SDK (com.mintegral.msdk.MIntegralUser): what is known of the player,
 * kept for MIntegralSDK.reportUser.
 */
package com.mintegral.msdk;

public class MIntegralUser {
	int pay;
	int gender;
	int age;
	String custom;
	double lat;
	double lng;

	public void setPay(int pay) {
		this.pay = pay;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setCustom(String custom) {
		this.custom = custom;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}
}
