package com.norleria.keyboardlib;

public final class R {
    private R() {}

    /**
     * Animation ids for the keyboard module's action sheet dialog.
     */
    public static final class anim {
      public static int actionsheet_dialog_in = 2130771980;
    
      public static int actionsheet_dialog_out = 2130771981;
    
      private anim() {
      }
    }

    /**
     * Attribute ids for the keyboard module; each appears in exactly one styleable array in
     * R$styleable.
     */
    public static final class attr {
      public static int bottomLineColor = 2130968779;
    
      public static int btn_left_bg = 2130968796;
    
      public static int btn_right_bg = 2130968797;
    
      public static int circleColor = 2130968945;
    
      public static int clear = 2130968954;
    
      public static int divideLineColor = 2130969143;
    
      public static int divideLineWidth = 2130969144;
    
      public static int errNote = 2130969237;
    
      public static int focusedColor = 2130969326;
    
      public static int hit = 2130969373;
    
      public static int input_typed = 2130969417;
    
      public static int lable = 2130969467;
    
      public static int left_text = 2130969559;
    
      public static int length = 2130969560;
    
      public static int maxCount = 2130969648;
    
      public static int paddingleft_lable = 2130969826;
    
      public static int psdType = 2130969917;
    
      public static int radius = 2130969925;
    
      public static int rectAngle = 2130969934;
    
      public static int right_btn = 2130969957;
    
      public static int right_btn_text = 2130969958;
    
      public static int show_bottom_split = 2130970032;
    
      public static int show_custom_keyboard = 2130970034;
    
      public static int show_pwd_eye = 2130970038;
    
      private attr() {
      }
    }

    /**
     * Color resource ids for the keyboard module.
     */
    public static final class color {
      public static int bg_gray = 2131099693;
    
      public static int bg_orange = 2131099694;
    
      public static int colorAccent = 2131099744;
    
      public static int colorPrimary = 2131099745;
    
      public static int colorPrimaryDark = 2131099746;
    
      public static int gray_d2d5db = 2131099900;
    
      public static int gray_dbe6ee = 2131099901;
    
      public static int kb_checked_bg_color = 2131099912;
    
      public static int kb_checked_bg_pressed_color = 2131099913;
    
      public static int listview_refresh_text_color = 2131099923;
    
      public static int text_black = 2131100639;
    
      public static int transaction_category_style = 2131100661;
    
      public static int white = 2131100702;
    
      private color() {
      }
    }

    /**
     * Dimension resource ids for key sizes and spacing.
     */
    public static final class dimen {
      public static int key_height = 2131165881;
    
      public static int key_height_qwerty = 2131165882;
    
      public static int key_num_height = 2131165883;
    
      public static int key_size = 2131165884;
    
      public static int key_top_margin = 2131165885;
    
      public static int spacing_medium = 2131166624;
    
      private dimen() {
      }
    }

    /**
     * Drawable resource ids for the keyboard module.
     */
    public static final class drawable {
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
    
      private drawable() {
      }
    }

    /**
     * View ids used by the keyboard module's layouts; ids with the same name in other modules' R$id
     * have different values.
     */
    public static final class id {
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
    
      private id() {
      }
    }

    public static final class layout {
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
    
      private layout() {
      }
    }

    public static final class string {
      /**
       * String resource id for the app name.
       */
      public static int app_name = 2131951764;
    
      private string() {
      }
    }

    public static final class style {
      /**
       * Style resource ids; the font styles are named by color and size.
       */
      public static int ActionSheetDialogAnimation = 2132017152;
    
      public static int ActionSheetDialogStyle = 2132017153;
    
      public static int AppTheme = 2132017167;
    
      public static int font_black_2D2E38_18 = 2132018444;
    
      public static int font_gray_3_16 = 2132018445;
    
      public static int font_gray_6_16 = 2132018446;
    
      public static int font_gray_9_15 = 2132018447;
    
      public static int font_red_12 = 2132018448;
    
      public static int font_red_fd6e5f_15 = 2132018449;
    
      public static int font_white_16 = 2132018450;
    
      private style() {
      }
    }

    public static final class styleable {
      /**
       * The nine InputView attribute ids, in the order of the InputView index constants below.
       */
      public static int[] InputView = new int[] { 2130968779, 2130968945, 2130969143, 2130969144, 2130969326, 2130969648, 2130969917, 2130969925, 2130969934 };
    
      /**
       * Index into InputView: 0 maps to bottomLineColor 2130968779, and 8 maps to rectAngle
       * 2130969934.
       */
      public static int InputView_bottomLineColor = 0;
    
      public static int InputView_circleColor = 1;
    
      public static int InputView_divideLineColor = 2;
    
      public static int InputView_divideLineWidth = 3;
    
      public static int InputView_focusedColor = 4;
    
      public static int InputView_maxCount = 5;
    
      public static int InputView_psdType = 6;
    
      public static int InputView_radius = 7;
    
      public static int InputView_rectAngle = 8;
    
      /**
       * The fifteen custom attribute ids; custom_btn_left_bg at 0 maps to 2130968796, and
       * custom_show_pwd_eye at 14 maps to 2130970038.
       */
      public static int[] custom = new int[] { 2130968796, 2130968797, 2130968954, 2130969237, 2130969373, 2130969417, 2130969467, 2130969559, 2130969560, 2130969826, 2130969957, 2130969958, 2130970032, 2130970034, 2130970038 };
    
      public static int custom_btn_left_bg = 0;
    
      public static int custom_btn_right_bg = 1;
    
      public static int custom_clear = 2;
    
      public static int custom_errNote = 3;
    
      public static int custom_hit = 4;
    
      public static int custom_input_typed = 5;
    
      public static int custom_lable = 6;
    
      public static int custom_left_text = 7;
    
      public static int custom_length = 8;
    
      public static int custom_paddingleft_lable = 9;
    
      public static int custom_right_btn = 10;
    
      public static int custom_right_btn_text = 11;
    
      public static int custom_show_bottom_split = 12;
    
      public static int custom_show_custom_keyboard = 13;
    
      public static int custom_show_pwd_eye = 14;
    
      private styleable() {
      }
    }

    public static final class xml {
      /**
       * XML resource ids for the keyboard definitions.
       */
      public static int kb_idcert = 2132148230;
    
      public static int kb_number = 2132148231;
    
      public static int kb_pwd = 2132148232;
    
      private xml() {
      }
    }
}
