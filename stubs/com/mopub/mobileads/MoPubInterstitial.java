// Stand-in for the MoPub ad SDK's interstitial: no network, and it calls no listener itself. No ad
// is ready until a test sets m_ready; m_loads and m_shows count the requests.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial
{
	public interface InterstitialAdListener
	{
		void onInterstitialLoaded(MoPubInterstitial p_interstitial);

		void onInterstitialFailed(MoPubInterstitial p_interstitial, MoPubErrorCode p_errorCode);

		void onInterstitialShown(MoPubInterstitial p_interstitial);

		void onInterstitialClicked(MoPubInterstitial p_interstitial);

		void onInterstitialDismissed(MoPubInterstitial p_interstitial);
	}

	public static boolean m_ready = false;
	public static int m_loads = 0;
	public static int m_shows = 0;

	public MoPubInterstitial(Activity p_activity, String p_adUnitId)
	{
	}

	/**
	 * Drops the listener; the MoPub SDK keeps it to report loads, shows and dismissals.
	 */
	public void setInterstitialAdListener(InterstitialAdListener p_listener)
	{
	}

	public void load()
	{
		m_loads++;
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
