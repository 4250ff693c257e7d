/*
 * Stand-in for Unity's player activity, which runs only inside the Unity engine: a plain Activity.
 */
package com.unity3d.player;

import android.app.Activity;

/**
 * Adds nothing to Activity here, unlike Unity's, which creates and drives its player view.
 */
public class UnityPlayerActivity extends Activity {
}
