/*
 * Serves a Greystripe banner under MoPub's custom-event banner contract. loadBanner keeps MoPub's
 * listener, builds a Greystripe view that reports back to this object, and asks that view to
 * refresh. A fetched ad then hands the view to MoPub and marks the instance loaded, while a failed
 * fetch reports a MoPub failure. loadBanner must run before any callback or onInvalidate, since
 * they use the listener and the view it stores.
 */
package com.LanvaRia.ww;

import android.content.Context;

import com.LanvaRia.AdsClasses.BannerAdManager;
import com.LanvaRia.AdsClasses.Config_Android;
import com.LanvaRia.AdsClasses.S6Utils;
import com.greystripe.sdk.GSAd;
import com.greystripe.sdk.GSAdErrorCode;
import com.greystripe.sdk.GSAdListener;
import com.greystripe.sdk.GSMobileBannerAdView;
import com.mopub.mobileads.CustomEventBanner;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Map;

/**
 * MoPub custom-event banner that serves a Greystripe banner. MoPub creates it by class name; it
 * joins BannerAdManager.m_customEvent, which sizes the banner once getdidload is true.
 */
public class MopubBannerDelegate extends CustomEventBanner implements GSAdListener
{
	private CustomEventBannerListener m_listener;
	private GSMobileBannerAdView m_greystripeBannerAd = null;
	/**
	 * Set only in onFetchedAd and never cleared, so a later failed fetch leaves it true.
	 */
	private boolean m_didLoad = false;
	
	public MopubBannerDelegate()
	{
		BannerAdManager.m_customEvent.add(this);
	}
	
	@Override
	public void loadBanner(Context context, CustomEventBannerListener customEventBannerListener, Map<String, Object> localExtras, Map<String, String> serverExtras)
	{
		m_listener = customEventBannerListener;
		
		m_greystripeBannerAd = new GSMobileBannerAdView(context, Config_Android.kGREYSTRIPE_ID);
		m_greystripeBannerAd.addListener(this);
		m_greystripeBannerAd.refresh();
	}
	
	public boolean getdidload()
	{
		return m_didLoad;
	}

	@Override
	public void onInvalidate()
	{
		m_greystripeBannerAd.removeListener(this);
	}

	@Override
	public void onAdClickthrough(GSAd ad)
	{
		
	}

	@Override
	public void onAdCollapse(GSAd ad)
	{
		
	}

	@Override
	public void onAdDismissal(GSAd ad)
	{
		
	}

	@Override
	public void onAdExpansion(GSAd ad)
	{
		
	}

	@Override
	public void onFailedToFetchAd(GSAd ad, GSAdErrorCode gsErrorCode)
	{
		S6Utils.log("Log error  greystripe banner delegate");
		// Every Greystripe error, whatever its code, reaches MoPub as ADAPTER_NOT_FOUND.
		m_listener.onBannerFailed(MoPubErrorCode.ADAPTER_NOT_FOUND);
	}

	@Override
	public void onFetchedAd(GSAd ad)
	{
		m_didLoad = true;
		m_listener.onBannerLoaded(m_greystripeBannerAd);
	}
}
