/*
 * Robolectric tests of MosVideoSDK and MosRewardVideo, checked through what they reach: the single
 * MIntegralSDK from MIntegralSDKFactory, its log lines, and the events a listener records.
 * MosVideoSDK.rewardUnitId and that MIntegralSDK keep their values between init calls, so each
 * test runs init before it reads them.
 */
package com.jalravio.video;

import static com.tortaza.wd.Launcher.closeAd;
import static com.tortaza.wd.Launcher.idle;
import static com.tortaza.wd.Launcher.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MosVideoSDKTest {
	/**
	 * As the first test checks, vId becomes the SDK's APP_ID, vKey its APP_KEY and vrUId
	 * MosVideoSDK.rewardUnitId.
	 */
	private static final String PARAM = "{\"vId\":\"app1\",\"vKey\":\"key1\",\"vrUId\":\"unit1\"}";

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/** Records the events MosRewardVideo passes on. */
	private final List<String> events = new ArrayList<String>();
	/**
	 * The list is compared whole with List.of, so events must come in this order and no others;
	 * this listener records only these four.
	 */
	private final MosRewardVideoListener listener = new MosRewardVideoListener() {
		@Override
		public void onVideoLoadSuccess(String unitId) {
			events.add("loaded " + unitId);
		}

		@Override
		public void onVideoLoadFail(String errorMsg) {
			events.add("load failed");
		}

		@Override
		public void onAdShow() {
			events.add("shown");
		}

		@Override
		public void onAdClose(boolean isCompleteView, String rewardName, float rewardAmout) {
			events.add("closed complete=" + isCompleteView);
		}
	};

	@Test
	public void initParsesParamsAndHandsIdsToSdk() {
		MosVideoSDK.init(PARAM, activity, false);

		assertEquals("unit1", MosVideoSDK.rewardUnitId);
		MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
		assertEquals("app1", sdk.getConfiguration().get(MIntegralSDK.APP_ID));
		assertEquals("key1", sdk.getConfiguration().get(MIntegralSDK.APP_KEY));
	}

	@Test
	public void badParamsKeepEarlierValuesAndInitStillRuns() {
		Application app = RuntimeEnvironment.getApplication();
		MosVideoSDK.init(PARAM, app, false);
		// Unparsable JSON keeps the earlier unit id and app id. DEBUG turning true shows that init
		// still used its third argument after the failed parse.
		MosVideoSDK.init("not json", app, true);

		assertEquals("unit1", MosVideoSDK.rewardUnitId);
		assertEquals("app1", MIntegralSDKFactory.getMIntegralSDK().getConfiguration().get(MIntegralSDK.APP_ID));
		assertTrue(MIntegralConstans.DEBUG);
	}

	@Test
	public void reportUserReachesSdk() {
		// The arguments go in the order pay, gender, age, custom, lat, lng, as the expected line
		// of MIntegralSDK.reportUser shows.
		MosVideoSDK.reportUser(1, 2, 30, "vip", 1.5, 2.5);

		assertTrue(logged("MIntegralSDK", "reportUser pay=1 gender=2 age=30 custom=vip lat=1.5 lng=2.5"));
	}

	@Test
	public void rewardVideoLoadsShowsAndClosesAfterPlayingToItsEnd() {
		MosVideoSDK.init(PARAM, activity, false);
		MosRewardVideo video = new MosRewardVideo(activity);
		video.setRewardVideoListener(listener);

		video.load();
		// load and show only post their work to the main looper. Without idle, isReady stays false
		// and no event is recorded.
		idle();
		assertTrue(video.isReady());
		video.show("1", "player");
		idle();
		// closeAd(true) advances the clock by VIDEO_MILLIS, so the handler marks the video played
		// before the dialog is dismissed, which gives complete=true.
		closeAd(true);

		assertEquals(List.of("loaded unit1", "shown", "closed complete=true"), events);
	}

	@Test
	public void emptyUnitIdMakesLoadFail() {
		// An empty vrUId passes the app-id check but fails the handler's unit-id check, so load
		// reports a single failure.
		MosVideoSDK.init("{\"vId\":\"app1\",\"vKey\":\"key1\",\"vrUId\":\"\"}", activity, false);
		MosRewardVideo video = new MosRewardVideo(activity);
		video.setRewardVideoListener(listener);

		video.load();
		idle();

		assertEquals(List.of("load failed"), events);
	}

	@Test
	public void playVideoMuteSetsOneForMutedAndTwoForSoundOn() {
		MosVideoSDK.init(PARAM, activity, false);
		MosRewardVideo video = new MosRewardVideo(activity);

		// The handler logs the number it gets: true maps to 1 and false to 2.
		video.playVideoMute(true);
		assertTrue(logged("MTGRewardVideoHandler", "playVideoMute 1"));
		video.playVideoMute(false);
		assertTrue(logged("MTGRewardVideoHandler", "playVideoMute 2"));
	}
}
