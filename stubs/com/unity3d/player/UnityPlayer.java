/*
 * Stand-in for Unity's player, which runs only inside the Unity engine. UnitySendMessage logs,
 * under the tag "Unity", the message it would deliver to the game, e.g. "Player.OnReward(gold)".
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
	}
}
