package com.is.android;

/**
 * The app's build flags, as an Android build generates them: this build is not a debug one, and
 * each feature of the build has an int under its name (Feature.*.name), read by
 * getAppBuildConfigInt: 0 off, 1 left to its preference (the Features screen switches it), 2 on.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final int homearoundme = 2;
  // the plain around-me map is the build's; the clustered one is switched on in the Features screen
  public static final int homeclusteraroundme = 1;
  // proximity v2 is the home's: its search bar opens the around-me options, which the map follows
  public static final int featureproximityv2 = 2;
  public static final int featurehomecardssettings = 2;
  public static final int search = 2;
  public static final int route = 2;
  public static final int roadmap = 2;
  public static final int around_me_accessible = 2;
}
