package com.norleria.keyboardlib;

public final class R$style {
  /**
   * Style resource ids; the font styles are named by color and size.
   */
  public static int ActionSheetDialogAnimation = 2132017152;

  public static int ActionSheetDialogStyle = 2132017153;

  public static int AppTheme = 2132017167;

  public static int font_black_2D2E38_18 = 2132018444;

  public static int font_gray_3_16 = 2132018445;

  public static int font_gray_6_16 = 2132018446;

  public static int font_gray_9_15 = 2132018447;

  public static int font_red_12 = 2132018448;

  public static int font_red_fd6e5f_15 = 2132018449;

  public static int font_white_16 = 2132018450;

  private R$style() {
  }
}
