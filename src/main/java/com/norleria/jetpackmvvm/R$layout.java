package com.norleria.jetpackmvvm;

/**
 * Layout resource id for this module.
 */
public final class R$layout {
  public static int titlebar_base = 2131558864;

  private R$layout() {
  }
}
