package com.calberio.route;

/**
 * Ids of the bindable variables of this module's layouts; the values are the program's shared BR
 * numbering (the same as in every other BR class).
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int error = 2;

  public static final int item = 6;

  public static final int section = 13;

  public static final int viewModel = 16;
}
