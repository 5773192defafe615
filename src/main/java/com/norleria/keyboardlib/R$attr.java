package com.norleria.keyboardlib;

/**
 * Attribute ids for the keyboard module; each appears in exactly one styleable array in
 * R$styleable.
 */
public final class R$attr {
  public static int bottomLineColor = 2130968779;

  public static int btn_left_bg = 2130968796;

  public static int btn_right_bg = 2130968797;

  public static int circleColor = 2130968945;

  public static int clear = 2130968954;

  public static int divideLineColor = 2130969143;

  public static int divideLineWidth = 2130969144;

  public static int errNote = 2130969237;

  public static int focusedColor = 2130969326;

  public static int hit = 2130969373;

  public static int input_typed = 2130969417;

  public static int lable = 2130969467;

  public static int left_text = 2130969559;

  public static int length = 2130969560;

  public static int maxCount = 2130969648;

  public static int paddingleft_lable = 2130969826;

  public static int psdType = 2130969917;

  public static int radius = 2130969925;

  public static int rectAngle = 2130969934;

  public static int right_btn = 2130969957;

  public static int right_btn_text = 2130969958;

  public static int show_bottom_split = 2130970032;

  public static int show_custom_keyboard = 2130970034;

  public static int show_pwd_eye = 2130970038;

  private R$attr() {
  }
}
