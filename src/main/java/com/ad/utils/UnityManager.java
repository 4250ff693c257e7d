/*
 * Exposes the ad calls that Unity code invokes, and each one forwards its arguments unchanged to
 * the AdManager singleton. Load calls pass true as the first argument, so the ad is stored for a
 * later show instead of being played. Show calls play a stored ad, or they load one and show it
 * when it arrives. The class name, method name and argument string are sent back to Unity when a
 * reward is earned, an interstitial is clicked or a load fails.
 */
package com.ad.utils;

import com.tortaza.wd.AdManager;

public class UnityManager {
	/*
	 * 加载视频广告
	 */
	public void loadReward(String unityClassName, String unityMethodName, String rewardId, String callbackArgs) {
		AdManager.getInstance().loadReward(true, unityClassName, unityMethodName, rewardId, callbackArgs);
	}
	
	/*
	 * 显示视频广告
	 */
	public void showReward(String unityClassName, String unityMethodName, String rewardId, String callbackArgs) {
		AdManager.getInstance().showReward(unityClassName, unityMethodName, rewardId, callbackArgs);
	}
	
	/*
	 * 加载横幅广告
	 */
	public void loadBanner(String unityClassName, String unityMethodName, String rewardId, String callbackArgs) {
		AdManager.getInstance().loadBanner(true, unityClassName, unityMethodName, rewardId, callbackArgs);
	}
	
	/*
	 * 显示横幅广告
	 */
	public void showBanner(String unityClassName, String unityMethodName, String rewardId, String callbackArgs) {
		AdManager.getInstance().showBanner(unityClassName, unityMethodName, rewardId, callbackArgs);
	}
	
	/*
	 * 隐藏横幅广告
	 */
	public void hideBanner(String bannerId) {
		AdManager.getInstance().hideBanner(bannerId);
	}
	/*
	 * 加载插屏广告
	 */
	public void loadInterstial(String unityClassName, String unityMethodName, String rewardId, String callbackArgs) {
		AdManager.getInstance().loadInterstial(true, unityClassName, unityMethodName, rewardId, callbackArgs);
	}
	
	/*
	 * 显示插屏广告
	 */
	public void showInterstial(String unityClassName, String unityMethodName, String rewardId, String callbackArgs) {
		AdManager.getInstance().showInterstial(unityClassName, unityMethodName, rewardId, callbackArgs);
	}
}
