/*
 * Writes info-level log lines under one shared tag with a fixed prefix.
 */
package com.LanvaRia.AdsClasses;

import android.util.Log;

public class S6Utils 
{
	public static void log(String p_log)
	{
		Log.i("S6Logger", "S6Logger: " + p_log);
	}
}
