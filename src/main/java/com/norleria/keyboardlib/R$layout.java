package com.norleria.keyboardlib;

public final class R$layout {
  /**
   * Layout resource ids for the keyboard module.
   */
  public static int activity_main_keyboard = 2131558437;

  public static int activity_title_base = 2131558445;

  public static int c_edit_text = 2131558471;

  public static int common_title = 2131558480;

  public static int customkeyboard = 2131558483;

  public static int find_paypwd_activity = 2131558540;

  public static int kb_amout_layout = 2131558687;

  public static int paypwd_input_password_dialog = 2131558826;

  private R$layout() {
  }
}
