package com.tortaza.wd;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import com.jalravio.video.MosVideoSDK;
import com.mintegral.msdk.out.MTGRewardVideoHandler;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the program as Android would, for the tests and the example: launches MainActivity and
 * answers the permission request it makes. AdManager is a singleton that Robolectric keeps from
 * test to test, so its state from an earlier launch is cleared first. Its helpers serve the tests
 * of com.jalravio.video too.
 */
public final class Launcher {

	/**
	 * With grant true, every requested permission is answered PERMISSION_GRANTED and granted on
	 * the application; with false, all are denied.
	 */
	static MainActivity launch(boolean grant) throws Exception {
		// The singleton outlives each test. Its init flag, its video ads and the reward unit id
		// are reset so that only this launch's init counts.
		adManagerField("initSuccess").setBoolean(AdManager.getInstance(), false);
		AdManager.getInstance().destroyVideo();
		MosVideoSDK.rewardUnitId = "";

		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs what the launch posted to the main looper, so the permission request, if any,
		// exists before it is read.
		idle();
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		// This is null when no permission was requested; then no result is sent.
		if (request != null) {
			int[] results = new int[request.requestedPermissions.length];
			Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
			if (grant) {
				// Granted results alone leave later permission checks seeing a denial, so the
				// shadow application must grant them too.
				shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
			}
			// Robolectric does not answer a permission request itself, so the result is delivered
			// here by hand.
			activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
		}
		return activity;
	}

	/** A private field of AdManager, for what its singleton keeps. */
	static Field adManagerField(String name) throws Exception {
		Field field = AdManager.class.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	public static void idle() {
		// Runs the tasks due now on the main looper; delayed ones wait until idleFor advances the
		// clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Closes the ad dialog on screen, after the video played to its end or before. */
	public static void closeAd(boolean playedToItsEnd) {
		if (playedToItsEnd) {
			// Advancing the clock by VIDEO_MILLIS runs the handler's delayed end marker, so the
			// dismiss reports the video as played to its end.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MTGRewardVideoHandler.VIDEO_MILLIS));
		}
		// A dialog must have been shown; with none, getLatestDialog gives null.
		ShadowDialog.getLatestDialog().dismiss();
		idle();
	}

	public static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Both tag and message must match exactly; a substring does not count.
			if (item.tag.equals(tag) && item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}
}
