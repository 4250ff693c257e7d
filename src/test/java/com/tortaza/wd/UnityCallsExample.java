package com.tortaza.wd;

import static com.tortaza.wd.Launcher.idle;

import android.app.Dialog;

import com.ad.utils.UnityManager;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command of the README, kept out of `mvn test`: does Unity's part and no more. It
 * launches MainActivity, grants its permissions (or denies them with -Dpermissions=deny), then
 * makes the UnityManager calls of -Dcalls, e.g. "showReward Player OnReward r1 gold;hideBanner b1",
 * as Unity's scripts do, and closes each ad on screen after it played. The log goes to standard
 * output, so each UnitySendMessage shows as a line tagged Unity.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityCallsExample {

	@Test
	public void run() throws Exception {
		// Sends Robolectric's log to standard output, so each UnitySendMessage line is visible.
		ShadowLog.stream = System.out;
		// Any value other than "deny", or none, grants.
		Launcher.launch(!"deny".equals(System.getProperty("permissions")));
		idle();
		UnityManager unityManager = new UnityManager();
		// With no -Dcalls, the single empty call matches no method, and only the launch runs.
		for (String call : System.getProperty("calls", "").split(";")) {
			// For example, "hideBanner b1" gives the words [hideBanner, b1] and the args [b1].
			// Every argument is a String.
			String[] words = call.trim().split("\\s+");
			Object[] args = Arrays.copyOfRange(words, 1, words.length);
			for (Method method : UnityManager.class.getMethods()) {
				// A method is matched by name and argument count only. Every overload with that
				// count is called, and a non-String parameter makes invoke throw.
				if (method.getName().equals(words[0]) && method.getParameterCount() == args.length) {
					method.invoke(unityManager, args);
				}
			}
			idle();
			Dialog ad = ShadowDialog.getLatestDialog();
			// Only an ad still on screen is closed, as if played to its end.
			if (ad != null && ad.isShowing()) {
				Launcher.closeAd(true);
			}
		}
	}
}
