// Stand-in for the Millennial Media ad SDK: why a request failed.
package com.millennialmedia.android;

public class MMException extends Exception
{
}
