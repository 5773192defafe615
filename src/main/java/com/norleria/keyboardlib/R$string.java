package com.norleria.keyboardlib;

public final class R$string {
  /**
   * String resource id for the app name.
   */
  public static int app_name = 2131951764;

  private R$string() {
  }
}
