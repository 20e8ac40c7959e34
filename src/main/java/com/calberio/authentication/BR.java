package com.calberio.authentication;

/**
 * The bindable names of this package's layouts, with the same values as the app's other BR
 * classes, so that an id means one name whichever BR a caller reads it from.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int handler = 4;

  public static final int text = 14;

  public static final int viewModel = 16;
}
