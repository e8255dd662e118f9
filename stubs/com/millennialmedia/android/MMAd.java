// Stand-in for the Millennial Media ad SDK (com.millennialmedia.android): an ad that listeners hear about.
package com.millennialmedia.android;

public interface MMAd
{
}
