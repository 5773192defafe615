package com.norleria.tuantuancar;

/**
 * Holds only static resource IDs; the private constructor keeps it from being instantiated.
 */
public final class R$anim {

  private R$anim() {
  }

  /**
   * ID 0x7f010026 splits into package 0x7f, type 0x01, entry 0x0026.
   */
  public static int gift_show_enter_anim = 0x7f010026;

  public static int push_bottom_in = 0x7f010040;

  public static int push_bottom_out = 0x7f010041;
}
