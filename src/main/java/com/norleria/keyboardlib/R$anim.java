package com.norleria.keyboardlib;

/**
 * Animation ids for the keyboard module's action sheet dialog.
 */
public final class R$anim {
  public static int actionsheet_dialog_in = 2130771980;

  public static int actionsheet_dialog_out = 2130771981;

  private R$anim() {
  }
}
