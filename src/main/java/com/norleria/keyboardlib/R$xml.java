package com.norleria.keyboardlib;

public final class R$xml {
  /**
   * XML resource ids for the keyboard definitions.
   */
  public static int kb_idcert = 2132148230;

  public static int kb_number = 2132148231;

  public static int kb_pwd = 2132148232;

  private R$xml() {
  }
}
