package com.norleria.keyboardlib;

/**
 * View ids used by the keyboard module's layouts; ids with the same name in other modules' R$id
 * have different values.
 */
public final class R$id {
  public static int bottomLine = 2131362013;

  public static int bottom_split_line = 2131362017;

  public static int clear_btn = 2131362146;

  public static int cmbkeyboard_view = 2131362156;

  public static int container = 2131362189;

  public static int content = 2131362192;

  public static int contentLayout = 2131362193;

  public static int editText = 2131362284;

  public static int edit_pay = 2131362285;

  public static int err_note = 2131362299;

  public static int et_phone = 2131362317;

  public static int et_verification_code = 2131362320;

  public static int forget_pwd = 2131362420;

  public static int indentity_card = 2131362510;

  public static int input_id_info = 2131362514;

  public static int input_layout = 2131362515;

  public static int label = 2131362641;

  public static int left_image = 2131362652;

  public static int left_textView = 2131362654;

  public static int ok_button = 2131363008;

  public static int paypwd_close = 2131363053;

  public static int right_btn = 2131363136;

  public static int right_iamge = 2131363138;

  public static int submit_btn = 2131363322;

  public static int title_iv_left = 2131363395;

  public static int title_iv_right = 2131363396;

  public static int title_layout = 2131363397;

  public static int title_tv_left = 2131363399;

  public static int title_tv_right = 2131363400;

  public static int title_tv_title = 2131363401;

  public static int title_view_line = 2131363403;

  public static int top_split_line = 2131363414;

  public static int tv_badge = 2131363473;

  public static int view_keyboard = 2131363909;

  public static int weChat = 2131363935;

  private R$id() {
  }
}
