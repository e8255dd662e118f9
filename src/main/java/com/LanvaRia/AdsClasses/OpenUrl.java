/*
 * Parses p_url into a Uri and starts an ACTION_VIEW intent for it from the activity that
 * WeWax.getActivity returns.
 */
package com.LanvaRia.AdsClasses;

import android.content.Intent;
import android.net.Uri;

import com.galnorex.wewax.WeWax;

/**
 * Opens a store page or any other url, from the game's activity.
 */
public class OpenUrl
{
	static public void openEAN(String p_url)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(p_url));
		WeWax.getActivity().startActivity(intent);
	}
}
