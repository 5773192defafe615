package com.norleria.vcilibrary;

/**
 * Resource ids for colours, matched by value against the generated ids.
 */
public final class R$color {
  public static int black = 2131099695;

  public static int purple_200 = 2131100612;

  public static int purple_500 = 2131100613;

  public static int purple_700 = 2131100614;

  public static int teal_200 = 2131100636;

  public static int teal_700 = 2131100637;

  public static int white = 2131100702;

  private R$color() {}
}
