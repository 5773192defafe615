package com.norleria.jetpackmvvm;

/**
 * View ids for this module's layouts.
 */
public final class R$id {
  public static int iv_back = 2131362540;

  public static int tv_title = 2131363781;

  private R$id() {
  }
}
