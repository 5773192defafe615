package com.norleria.tuantuancar;

public final class R$bool {
  private R$bool() {
  }

  /**
   * Holds a resource ID with type 0x05, not the boolean value itself.
   */
  public static int config_materialPreferenceIconSpaceReserved = 0x7f050002;
}
