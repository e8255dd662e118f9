// Stand-in for the Greystripe ad SDK's banner view: an empty View with no network, and it calls no
// listener itself. m_refreshes counts the refresh requests.
package com.greystripe.sdk;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class GSMobileBannerAdView extends View implements GSAd
{
	public static int m_refreshes = 0;

	public final ArrayList<GSAdListener> m_listeners = new ArrayList<GSAdListener>();

	public GSMobileBannerAdView(Context p_context, String p_appId)
	{
		super(p_context);
	}

	public void addListener(GSAdListener p_listener)
	{
		m_listeners.add(p_listener);
	}

	public void removeListener(GSAdListener p_listener)
	{
		m_listeners.remove(p_listener);
	}

	public void refresh()
	{
		m_refreshes++;
	}
}
