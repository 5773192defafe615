package com.norleria.vcilibrary;

/**
 * Launcher drawable ids.
 */
public final class R$drawable {
  public static int ic_launcher_background = 2131231202;

  public static int ic_launcher_foreground = 2131231203;

  private R$drawable() {}
}
