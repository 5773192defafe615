package com.norleria.keyboardlib;

/**
 * Drawable resource ids for the keyboard module.
 */
public final class R$drawable {
  public static int bg_circle_red = 2131230867;

  public static int bg_key_normal = 2131230869;

  public static int bg_key_pressed = 2131230870;

  public static int btn_bg = 2131230905;

  public static int btn_keyboard_key = 2131230910;

  public static int clear_btn = 2131230978;

  public static int cmb_checked_bg = 2131230979;

  public static int ic_delete_key_normal = 2131231162;

  public static int ic_delete_key_pressed = 2131231163;

  public static int ic_nav_back = 2131231347;

  public static int ic_nav_share = 2131231348;

  public static int img_keyboard_normal = 2131231567;

  public static int img_keyboard_pressed = 2131231568;

  public static int k_arrow_down_gray = 2131231586;

  public static int kb_num_bg = 2131231587;

  public static int libcredit_send_sms_bg = 2131231589;

  public static int loading_bg = 2131231594;

  public static int pwd_eye_close = 2131231831;

  public static int pwd_eye_open = 2131231832;

  public static int white_card_bg = 2131232038;

  private R$drawable() {
  }
}
