/*
 * Runs UnityManager's reward, banner and interstitial calls after launch(true). Results are read
 * from several places: the "Unity" lines that UnityPlayer.UnitySendMessage logs as
 * object.method(message), AdManager's log, Robolectric's dialogs and toasts, and AdManager's
 * private maps. Each test launches afresh because launch clears the state the AdManager singleton
 * keeps.
 */
package com.tortaza.wd;

import static com.tortaza.wd.Launcher.adManagerField;
import static com.tortaza.wd.Launcher.closeAd;
import static com.tortaza.wd.Launcher.idle;
import static com.tortaza.wd.Launcher.launch;
import static com.tortaza.wd.Launcher.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.ad.utils.UnityManager;
import com.mosads.adslib.MosRewardVideoAD;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The ad jobs as Unity runs them: MainActivity launched with its permissions granted, then UnityManager's calls. */
@RunWith(RobolectricTestRunner.class)
public class UnityManagerTest {
	private final UnityManager unity = new UnityManager();

	/**
	 * Reads a private map of the AdManager singleton by reflection. The name must match its field,
	 * or getDeclaredField throws NoSuchFieldException.
	 */
	private static Map<?, ?> cached(String mapName) throws Exception {
		return (Map<?, ?>) adManagerField(mapName).get(AdManager.getInstance());
	}

	/**
	 * With no active network, the isOnline checks of MosAdsTool and MTGRewardVideoHandler return
	 * false, so later loads and shows fail with "no network".
	 */
	private static void goOffline(MainActivity activity) {
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void rewardWatchedToItsEndIsSentToUnityThenTheNextIsPreloaded() throws Exception {
		launch(true);
		unity.loadReward("Player", "OnReward", "r1", "preload");
		idle();
		unity.showReward("Player", "OnReward", "r1", "gold");
		idle();
		closeAd(true);

		assertTrue(logged("Unity", "Player.OnReward(gold)"));
		// show cleared the handler's ready flag, so isReady being true again means another load
		// ran after the close.
		assertTrue(((MosRewardVideoAD) cached("rewardMap").get("r1")).isReady());
		AdManager.getInstance().destroyVideo();
		assertTrue(cached("rewardMap").isEmpty());
	}

	@Test
	public void rewardShownWhileItsPreloadLoadsPlaysWhenItArrives() throws Exception {
		launch(true);
		unity.loadReward("Player", "OnReward", "r4", "preload");
		// Both calls are queued before idle runs them. The reward reaches OnLate, the method named
		// in the show call, not OnReward from the load.
		unity.showReward("Player", "OnLate", "r4", "gold");
		idle();
		closeAd(true);

		assertTrue(logged("Unity", "Player.OnLate(gold)"));
	}

	@Test
	public void rewardReleasedByDestroyVideoWhileItLoadsPlaysNothing() throws Exception {
		launch(true);
		unity.showReward("Player", "OnReward", "r5", "gold");
		// destroyVideo runs while the show's work is still queued on the main looper, and the test
		// expects no dialog afterwards.
		AdManager.getInstance().destroyVideo();
		idle();

		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void rewardClosedBeforeItsEndSendsNothing() throws Exception {
		launch(true);
		unity.showReward("Player", "OnEarly", "r2", "gold");
		idle();
		// closeAd(false) dismisses without advancing the clock, so the handler reports the video
		// unfinished and no onReward comes before onADClose.
		closeAd(false);

		assertTrue(logged(AdManager.TAG, "onADClose"));
		assertFalse(logged("Unity", "Player.OnEarly(gold)"));
	}

	@Test
	public void rewardOfflineReportsLoadRewardFail() throws Exception {
		goOffline(launch(true));
		unity.showReward("Player", "OnReward", "r3", "gold");
		idle();

		// The failure goes to MyAdManager.loadRewardFail, with the show call's object, method and
		// reward joined by hyphens.
		assertTrue(logged("Unity", "MyAdManager.loadRewardFail(Player-OnReward-gold)"));
		assertEquals("广告请求失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerShowsInTheContainerAndHides() throws Exception {
		MainActivity activity = launch(true);
		ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		unity.loadBanner("Player", "OnBanner", "b1", "x");
		unity.hideBanner("b1");
		idle();
		assertEquals(View.GONE, container.getVisibility());

		unity.showBanner("Player", "OnBanner", "b1", "x");
		idle();
		// MosBannerAD.show empties the container before adding its placeholder, so only one child
		// remains.
		assertEquals(1, container.getChildCount());
		assertEquals(View.VISIBLE, container.getVisibility());
	}

	@Test
	public void bannerOfflineReportsLoadBannerFail() throws Exception {
		goOffline(launch(true));
		unity.showBanner("Player", "OnBanner", "b2", "x");
		idle();

		assertTrue(logged("Unity", "MyAdManager.loadBannerFail(Player-OnBanner-x)"));
	}

	@Test
	public void interstitialTapIsSentToUnityAndClosingPreloadsAFreshOne() throws Exception {
		launch(true);
		unity.loadInterstial("Player", "OnInterLoaded", "i1", "preload");
		idle();
		unity.showInterstial("Player", "OnInter", "i1", "tap");
		idle();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
		idle();
		assertTrue(logged("Unity", "Player.OnInter(tap)"));

		// The shown interstitial stays out of the map until it closes; the close then puts a fresh
		// one under "i1".
		assertFalse(cached("interstialMap").containsKey("i1"));
		closeAd(false);
		assertTrue(cached("interstialMap").containsKey("i1"));
	}

	@Test
	public void interstitialOfflineReportsLoadInterstialFail() throws Exception {
		goOffline(launch(true));
		unity.showInterstial("Player", "OnInter", "i2", "y");
		idle();

		assertTrue(logged("Unity", "MyAdManager.loadInterstialFail(Player-OnInter-y)"));
	}
}
