package com.norleria.vcilibrary;

/**
 * Application name string id.
 */
public final class R$string {
  public static int app_name = 2131951764;

  private R$string() {}
}
