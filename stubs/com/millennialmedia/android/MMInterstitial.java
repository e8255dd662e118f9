// Stand-in for the Millennial Media ad SDK's interstitial: no network, and it calls no listener
// itself. No ad is available until a test sets m_available; m_fetches and m_displays count the requests.
package com.millennialmedia.android;

import android.content.Context;

public class MMInterstitial implements MMAd
{
	public static boolean m_available = false;
	public static int m_fetches = 0;
	public static int m_displays = 0;

	public MMInterstitial(Context p_context)
	{
	}

	public void setMMRequest(MMRequest p_request)
	{
	}

	public void setApid(String p_apid)
	{
	}

	/**
	 * Drops the listener; the Millennial SDK keeps it to report requests.
	 */
	public void setListener(RequestListener p_listener)
	{
	}

	public boolean isAdAvailable()
	{
		return m_available;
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
