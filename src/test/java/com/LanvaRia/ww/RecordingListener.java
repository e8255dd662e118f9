/*
 * Records each MoPub custom-event callback in order as text in m_events. It uses the same "loaded"
 * and "failed <code>" words for banners and interstitials, so a test cannot tell the two kinds
 * apart from the list. m_banner keeps the latest banner view.
 */
package com.LanvaRia.ww;

import android.view.View;

import com.mopub.mobileads.CustomEventBanner.CustomEventBannerListener;
import com.mopub.mobileads.CustomEventInterstitial.CustomEventInterstitialListener;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.ArrayList;

/**
 * Stands where MoPub listens to a custom event, and records what it hears.
 */
public class RecordingListener implements CustomEventInterstitialListener, CustomEventBannerListener
{
	public final ArrayList<String> m_events = new ArrayList<String>();
	public View m_banner = null;

	public void onInterstitialLoaded()
	{
		m_events.add("loaded");
	}

	public void onInterstitialFailed(MoPubErrorCode p_errorCode)
	{
		m_events.add("failed " + p_errorCode);
	}

	public void onBannerLoaded(View p_bannerView)
	{
		m_banner = p_bannerView;
		m_events.add("loaded");
	}

	public void onBannerFailed(MoPubErrorCode p_errorCode)
	{
		m_events.add("failed " + p_errorCode);
	}
}
