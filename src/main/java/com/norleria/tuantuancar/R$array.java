package com.norleria.tuantuancar;

public final class R$array {
  private R$array() {
  }

  /**
   * Array IDs share type byte 0x03; 0x7f030005 is entry 0x0005.
   */
  public static int rainbow = 0x7f030005;

  public static int rainbow_pos = 0x7f030006;

  public static int rainbow_pos_half = 0x7f030007;

  public static int setting_modes = 0x7f030008;

  public static int waveSideBarLetters = 0x7f03000a;
}
