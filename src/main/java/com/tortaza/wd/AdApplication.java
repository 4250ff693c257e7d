/*
 * Application subclass that only runs the platform's default startup.
 */
package com.tortaza.wd;

import android.app.Application;

public class AdApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
