package com.calberio.route;

/** The route module's build flags, as an Android build generates them: this build is not a debug one. */
public final class BuildConfig {
  public static final boolean DEBUG = false;
}
