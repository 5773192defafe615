/*
 * Fixed ids by which the layouts' binding variables are set; _all stands for every variable at
 * once.
 */
package com.norleria.tuantuancar;

/**
 * Ids of the binding variables, shared by all layouts of the app (the same table the app's
 * DataBinderMapperImpl names).
 */
public class BR {
  public static final int _all = 0;

  public static final int carVm = 1;

  public static final int click = 2;

  public static final int viewmodel = 3;

  public static final int vm = 4;
}
