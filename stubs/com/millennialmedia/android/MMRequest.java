// Stand-in for the Millennial Media ad SDK: the targeting of one ad request, here empty.
package com.millennialmedia.android;

public class MMRequest
{
}
