/*
 * Stand-in for Mintegral's SDK (com.mintegral.msdk): its debug flag.
 */
package com.mintegral.msdk;

public class MIntegralConstans {
	public static boolean DEBUG = false;
}
