package com.norleria.vcilibrary;

/**
 * Theme style id.
 */
public final class R$style {
  public static int Theme_SDK_DEMO = 2132017935;

  private R$style() {}
}
