package com.norleria.jetpackmvvm;

/**
 * Animation resource ids for this module.
 */
public final class R$anim {
  public static int slide_in_left = 2130772034;

  public static int slide_in_right = 2130772035;

  public static int slide_out_left = 2130772036;

  public static int slide_out_right = 2130772037;

  private R$anim() {
  }
}
