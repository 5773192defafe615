package com.norleria.jetpackmvvm;

/**
 * Drawable resource id for this module.
 */
public final class R$drawable {
  public static int icon_nav_back = 2131231476;

  private R$drawable() {
  }
}
