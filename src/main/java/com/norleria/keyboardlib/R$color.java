package com.norleria.keyboardlib;

/**
 * Color resource ids for the keyboard module.
 */
public final class R$color {
  public static int bg_gray = 2131099693;

  public static int bg_orange = 2131099694;

  public static int colorAccent = 2131099744;

  public static int colorPrimary = 2131099745;

  public static int colorPrimaryDark = 2131099746;

  public static int gray_d2d5db = 2131099900;

  public static int gray_dbe6ee = 2131099901;

  public static int kb_checked_bg_color = 2131099912;

  public static int kb_checked_bg_pressed_color = 2131099913;

  public static int listview_refresh_text_color = 2131099923;

  public static int text_black = 2131100639;

  public static int transaction_category_style = 2131100661;

  public static int white = 2131100702;

  private R$color() {
  }
}
