// Stand-in for the Greystripe ad SDK: why a fetch failed.
package com.greystripe.sdk;

public enum GSAdErrorCode
{
	NO_AD
}
