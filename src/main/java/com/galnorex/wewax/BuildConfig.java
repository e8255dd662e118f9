package com.galnorex.wewax;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
