package com.norleria.keyboardlib;

/**
 * Dimension resource ids for key sizes and spacing.
 */
public final class R$dimen {
  public static int key_height = 2131165881;

  public static int key_height_qwerty = 2131165882;

  public static int key_num_height = 2131165883;

  public static int key_size = 2131165884;

  public static int key_top_margin = 2131165885;

  public static int spacing_medium = 2131166624;

  private R$dimen() {
  }
}
