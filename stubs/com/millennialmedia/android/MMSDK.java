// Stand-in for the Millennial Media ad SDK's set-up: there is nothing to set up without a network.
package com.millennialmedia.android;

import android.content.Context;

public class MMSDK
{
	public static void initialize(Context p_context)
	{
	}
}
