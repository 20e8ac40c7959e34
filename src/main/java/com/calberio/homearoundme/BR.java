package com.calberio.homearoundme;

/** The bindable variables of this package's data-binding layouts. */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int line = 2;
}
