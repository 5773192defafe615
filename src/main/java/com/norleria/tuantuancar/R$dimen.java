package com.norleria.tuantuancar;

public final class R$dimen {
  private R$dimen() {
  }

  /**
   * Dimension IDs use type 0x07; the size itself comes from resources.
   */
  public static int Improved_Dialog_RootView_Width = 0x7f070005;

  public static int chooseTextSize = 0x7f070088;

  public static int circleRadius = 0x7f070089;

  public static int hintTextSize = 0x7f0702b0;

  public static int padding = 0x7f07056c;

  public static int preference_category_padding_start = 0x7f070573;

  public static int progress_size = 0x7f07057b;

  public static int radius = 0x7f07057c;

  public static int textSize = 0x7f0705a5;
}
