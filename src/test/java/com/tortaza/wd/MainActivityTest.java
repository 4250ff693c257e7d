/*
 * Launches MainActivity through Launcher.launch with permissions granted or denied. Whether
 * AdManager can load a reward ad is judged by the "onADLoad" line under AdManager.TAG.
 */
package com.tortaza.wd;

import static com.tortaza.wd.Launcher.idle;
import static com.tortaza.wd.Launcher.launch;
import static com.tortaza.wd.Launcher.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ad.utils.UnityManager;
import com.jalravio.video.MosVideoSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static boolean rewardAdLoads() {
		new UnityManager().loadReward("Player", "OnReward", "start", "gold");
		idle();
		// ShadowLog keeps every line logged so far in the test, so a match from earlier in the
		// same test also counts.
		return logged(AdManager.TAG, "onADLoad");
	}

	@Test
	public void grantedPermissionsMakeAdsReady() throws Exception {
		launch(true);

		// launch resets rewardUnitId to "", so this value shows that this launch's init read the
		// manifest meta-data.
		assertEquals("wd_reward_unit", MosVideoSDK.rewardUnitId);
		assertTrue(rewardAdLoads());
	}

	@Test
	public void deniedPermissionsLoadNoAd() throws Exception {
		launch(false);

		assertTrue(logged(AdManager.TAG, "MosAdsTool permissionFail:"));
		assertFalse(rewardAdLoads());
	}

	@Test
	public void failedAdLibraryInitLoadsNoAd() throws Exception {
		// With the key removed from Robolectric's package info, MosAdsTool.init posts onFail with
		// code 4001. The expected line joins code and message with no separator.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo("com.tortaza.wd").applicationInfo.metaData.remove("MOS_VIDEO_APP_ID");
		launch(true);

		assertTrue(logged(AdManager.TAG, "MosAdsTool init onFail code:4001missing meta-data MOS_VIDEO_APP_ID"));
		assertFalse(rewardAdLoads());
	}
}
