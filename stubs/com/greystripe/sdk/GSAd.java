// Stand-in for the Greystripe ad SDK (com.greystripe.sdk): an ad that listeners hear about.
package com.greystripe.sdk;

public interface GSAd
{
}
