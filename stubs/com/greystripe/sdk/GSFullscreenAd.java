// Stand-in for the Greystripe ad SDK's fullscreen ad: no network, and it calls no listener itself.
// No ad is ready until a test sets m_adReady; m_fetches and m_displays count the requests.
package com.greystripe.sdk;

import android.content.Context;

public class GSFullscreenAd implements GSAd
{
	public static boolean m_adReady = false;
	public static int m_fetches = 0;
	public static int m_displays = 0;

	public GSFullscreenAd(Context p_context)
	{
	}

	public GSFullscreenAd(Context p_context, String p_appId)
	{
	}

	/**
	 * Drops the listener; the Greystripe SDK keeps it to report fetches.
	 */
	public void addListener(GSAdListener p_listener)
	{
	}

	public void removeListener(GSAdListener p_listener)
	{
	}

	public boolean isAdReady()
	{
		return m_adReady;
	}

	public void fetch()
	{
		m_fetches++;
	}

	public void display()
	{
		m_displays++;
	}
}
