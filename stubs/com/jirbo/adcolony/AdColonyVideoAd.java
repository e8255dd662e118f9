// Stand-in for the AdColony ad SDK's video ad: no network. No ad is ready until a test sets
// m_ready; m_shows counts the ads shown.
package com.jirbo.adcolony;

public class AdColonyVideoAd
{
	public static boolean m_ready = false;
	public static int m_shows = 0;

	public AdColonyVideoAd(String p_zoneId)
	{
	}

	public boolean isReady()
	{
		return m_ready;
	}

	public void show()
	{
		m_shows++;
	}
}
