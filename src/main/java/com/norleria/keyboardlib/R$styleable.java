package com.norleria.keyboardlib;

public final class R$styleable {
  /**
   * The nine InputView attribute ids, in the order of the InputView index constants below.
   */
  public static int[] InputView = new int[] { 2130968779, 2130968945, 2130969143, 2130969144, 2130969326, 2130969648, 2130969917, 2130969925, 2130969934 };

  /**
   * Index into InputView: 0 maps to bottomLineColor 2130968779, and 8 maps to rectAngle
   * 2130969934.
   */
  public static int InputView_bottomLineColor = 0;

  public static int InputView_circleColor = 1;

  public static int InputView_divideLineColor = 2;

  public static int InputView_divideLineWidth = 3;

  public static int InputView_focusedColor = 4;

  public static int InputView_maxCount = 5;

  public static int InputView_psdType = 6;

  public static int InputView_radius = 7;

  public static int InputView_rectAngle = 8;

  /**
   * The fifteen custom attribute ids; custom_btn_left_bg at 0 maps to 2130968796, and
   * custom_show_pwd_eye at 14 maps to 2130970038.
   */
  public static int[] custom = new int[] { 2130968796, 2130968797, 2130968954, 2130969237, 2130969373, 2130969417, 2130969467, 2130969559, 2130969560, 2130969826, 2130969957, 2130969958, 2130970032, 2130970034, 2130970038 };

  public static int custom_btn_left_bg = 0;

  public static int custom_btn_right_bg = 1;

  public static int custom_clear = 2;

  public static int custom_errNote = 3;

  public static int custom_hit = 4;

  public static int custom_input_typed = 5;

  public static int custom_lable = 6;

  public static int custom_left_text = 7;

  public static int custom_length = 8;

  public static int custom_paddingleft_lable = 9;

  public static int custom_right_btn = 10;

  public static int custom_right_btn_text = 11;

  public static int custom_show_bottom_split = 12;

  public static int custom_show_custom_keyboard = 13;

  public static int custom_show_pwd_eye = 14;

  private R$styleable() {
  }
}
