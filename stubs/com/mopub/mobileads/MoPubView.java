// Stand-in for the MoPub ad SDK's banner view: a FrameLayout with no network, and it calls no
// listener itself. It keeps its ad unit and listener, shows the content view it is given until
// destroyed, and m_loads counts the load requests.
package com.mopub.mobileads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout
{
	public interface BannerAdListener
	{
		void onBannerLoaded(MoPubView p_banner);

		void onBannerFailed(MoPubView p_banner, MoPubErrorCode p_errorCode);

		void onBannerClicked(MoPubView p_banner);

		void onBannerExpanded(MoPubView p_banner);

		void onBannerCollapsed(MoPubView p_banner);
	}

	public static int m_loads = 0;

	public String m_adUnitId = null;
	public BannerAdListener m_bannerAdListener = null;
	public boolean m_customEventLoaded = false;

	public MoPubView(Context p_context)
	{
		super(p_context);
	}

	public void setAdUnitId(String p_adUnitId)
	{
		m_adUnitId = p_adUnitId;
	}

	public void setBannerAdListener(BannerAdListener p_listener)
	{
		m_bannerAdListener = p_listener;
	}

	public void loadAd()
	{
		m_loads++;
	}

	public void customEventDidLoadAd()
	{
		m_customEventLoaded = true;
	}

	public void setAdContentView(View p_view)
	{
		removeAllViews();
		addView(p_view);
	}

	public void destroy()
	{
		removeAllViews();
	}
}
