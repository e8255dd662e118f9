// Stand-in for the AdColony ad SDK (com.jirbo.adcolony): no network. isTablet answers from the
// configured activity's screen; m_paused tells a test whether the SDK was last paused or resumed.
package com.jirbo.adcolony;

import android.app.Activity;

public class AdColony
{
	public static boolean m_paused = false;

	private static Activity m_activity = null;

	public static void configure(Activity p_activity, String p_version, String p_appId, String p_zoneId)
	{
		m_activity = p_activity;
	}

	/**
	 * Drops the listener, so no reward ever arrives, unlike AdColony's SDK.
	 */
	public static void addV4VCListener(AdColonyV4VCListener p_listener)
	{
	}

	public static boolean isTablet()
	{
		return m_activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
	}

	public static void pause()
	{
		m_paused = true;
	}

	public static void resume(Activity p_activity)
	{
		m_activity = p_activity;
		m_paused = false;
	}
}
