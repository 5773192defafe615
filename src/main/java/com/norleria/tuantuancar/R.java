package com.norleria.tuantuancar;

public final class R {

    private R() {}

    public static final class layout {

        public static int activity_ble_uart = 0x7f0d001c;
        public static int activity_error = 0x7f0d0021;
        public static int activity_login = 0x7f0d0022;
        public static int activity_main = 0x7f0d0023;
        public static int activity_main_image = 0x7f0d0024;
        public static int activity_sample_editor = 0x7f0d0029;
        public static int activity_sample_grid = 0x7f0d002a;
        public static int activity_test = 0x7f0d002c;
        public static int activity_um_login = 0x7f0d002f;
        public static int activity_video = 0x7f0d0033;
        public static int activity_webview = 0x7f0d0034;
        public static int activity_welcome = 0x7f0d0035;
        public static int banner_itemwelcome = 0x7f0d003a;
        public static int banner_itemwelcome1 = 0x7f0d003b;
        public static int blank_card_view = 0x7f0d003c;
        public static int blank_card_view_type1 = 0x7f0d003d;
        public static int blank_card_view_type2 = 0x7f0d003e;
        public static int blank_card_view_type3 = 0x7f0d003f;
        public static int blank_card_view_type4 = 0x7f0d0040;
        public static int blank_card_view_type5 = 0x7f0d0041;
        public static int blank_card_view_type6 = 0x7f0d0042;
        public static int dialog_pickerview_custom = 0x7f0d0064;
        public static int fragment_active_dialog = 0x7f0d008d;
        public static int fragment_address = 0x7f0d008e;
        public static int fragment_address_add = 0x7f0d008f;
        public static int fragment_agreement_dialog = 0x7f0d0090;
        public static int fragment_battery_group = 0x7f0d0091;
        public static int fragment_blank_box = 0x7f0d0092;
        public static int fragment_blank_box_add = 0x7f0d0093;
        public static int fragment_buy = 0x7f0d0094;
        public static int fragment_buy2pay = 0x7f0d0095;
        public static int fragment_buy_success = 0x7f0d0096;
        public static int fragment_car_dealer = 0x7f0d0097;
        public static int fragment_car_dialog = 0x7f0d0098;
        public static int fragment_car_select = 0x7f0d0099;
        public static int fragment_chuxian_his = 0x7f0d009a;
        public static int fragment_clear = 0x7f0d009b;
        public static int fragment_common_dialog = 0x7f0d009c;
        public static int fragment_common_success = 0x7f0d009d;
        public static int fragment_connct_wifi = 0x7f0d009e;
        public static int fragment_coupon = 0x7f0d009f;
        public static int fragment_coupon_select = 0x7f0d00a0;
        public static int fragment_demo_dialog = 0x7f0d00a1;
        public static int fragment_detection = 0x7f0d00a2;
        public static int fragment_detection_report = 0x7f0d00a3;
        public static int fragment_diagnosis = 0x7f0d00a4;
        public static int fragment_diagnosis_report = 0x7f0d00a5;
        public static int fragment_feedback = 0x7f0d00a6;
        public static int fragment_get_report = 0x7f0d00a7;
        public static int fragment_get_report_vip = 0x7f0d00a8;
        public static int fragment_home = 0x7f0d00a9;
        public static int fragment_icon_dialog = 0x7f0d00aa;
        public static int fragment_icon_unsupport_dialog = 0x7f0d00ab;
        public static int fragment_iden_auth = 0x7f0d00ac;
        public static int fragment_iden_auth_step1 = 0x7f0d00ad;
        public static int fragment_iden_auth_step2 = 0x7f0d00ae;
        public static int fragment_iden_car = 0x7f0d00af;
        public static int fragment_include_harddriver = 0x7f0d00b0;
        public static int fragment_login = 0x7f0d00b1;
        public static int fragment_logoff = 0x7f0d00b2;
        public static int fragment_logoff_sms = 0x7f0d00b3;
        public static int fragment_logoff_success = 0x7f0d00b4;
        public static int fragment_main = 0x7f0d00b5;
        public static int fragment_me = 0x7f0d00b6;
        public static int fragment_member_card = 0x7f0d00b7;
        public static int fragment_my_robot = 0x7f0d00b8;
        public static int fragment_obd = 0x7f0d00b9;
        public static int fragment_pay = 0x7f0d00ba;
        public static int fragment_pay_detail = 0x7f0d00bb;
        public static int fragment_pay_order = 0x7f0d00bc;
        public static int fragment_payorder_list = 0x7f0d00bd;
        public static int fragment_phone_modify = 0x7f0d00be;
        public static int fragment_pic_dialog = 0x7f0d00bf;
        public static int fragment_price_container = 0x7f0d00c0;
        public static int fragment_promote = 0x7f0d00c1;
        public static int fragment_promotion = 0x7f0d00c2;
        public static int fragment_query = 0x7f0d00c3;
        public static int fragment_query_head = 0x7f0d00c4;
        public static int fragment_recharge = 0x7f0d00c5;
        public static int fragment_report = 0x7f0d00c6;
        public static int fragment_report_history = 0x7f0d00c7;
        public static int fragment_report_show = 0x7f0d00c8;
        public static int fragment_reward_list = 0x7f0d00c9;
        public static int fragment_robot = 0x7f0d00ca;
        public static int fragment_robot_add = 0x7f0d00cb;
        public static int fragment_robot_tab1 = 0x7f0d00cc;
        public static int fragment_robot_tab2 = 0x7f0d00cd;
        public static int fragment_robot_tab3 = 0x7f0d00ce;
        public static int fragment_robot_tab4 = 0x7f0d00cf;
        public static int fragment_robot_test = 0x7f0d00d0;
        public static int fragment_setting = 0x7f0d00d1;
        public static int fragment_share_dialog = 0x7f0d00d2;
        public static int fragment_sub_account = 0x7f0d00d3;
        public static int fragment_tesla_confirm = 0x7f0d00d4;
        public static int fragment_test = 0x7f0d00d5;
        public static int fragment_version = 0x7f0d00d6;
        public static int fragment_video_play = 0x7f0d00d7;
        public static int fragment_viewpager = 0x7f0d00d8;
        public static int fragment_vin_container = 0x7f0d00d9;
        public static int fragment_vin_pay = 0x7f0d00da;
        public static int fragment_web = 0x7f0d00db;
        public static int fragment_web_common = 0x7f0d00dc;
        public static int fragment_weibao = 0x7f0d00dd;
        public static int fragment_weibao_his = 0x7f0d00de;
        public static int fragment_weibao_overview = 0x7f0d00df;
        public static int fragment_weibao_pay = 0x7f0d00e0;
        public static int fragment_weibao_success = 0x7f0d00e1;
        public static int fragment_welcome = 0x7f0d00e2;
        public static int fragment_withdraw_list = 0x7f0d00e3;
        public static int fragment_withdrawal = 0x7f0d00e4;
        public static int include_banner = 0x7f0d00e9;
        public static int include_list = 0x7f0d00eb;
        public static int include_query_list = 0x7f0d00ed;
        public static int include_recyclerview = 0x7f0d00ee;
        public static int include_recyclerview_auto_height = 0x7f0d00ef;
        public static int include_recyclerview_sticky = 0x7f0d00f0;
        public static int include_reward_head = 0x7f0d00f1;
        public static int include_table_detect_report_head = 0x7f0d00f2;
        public static int include_table_diagnosis_report_head = 0x7f0d00f3;
        public static int include_table_report_cell = 0x7f0d00f4;
        public static int include_table_report_head = 0x7f0d00f5;
        public static int include_toolbar = 0x7f0d00f6;
        public static int include_viewpager = 0x7f0d00f7;
        public static int include_viewpager_tab = 0x7f0d00f8;
        public static int item_address = 0x7f0d00f9;
        public static int item_amount_records = 0x7f0d00fa;
        public static int item_battery = 0x7f0d00fb;
        public static int item_battery_group = 0x7f0d00fc;
        public static int item_battery_group_bad = 0x7f0d00fd;
        public static int item_buy_499 = 0x7f0d00fe;
        public static int item_buy_other = 0x7f0d00ff;
        public static int item_buy_sub_item = 0x7f0d0100;
        public static int item_buy_sub_item2 = 0x7f0d0101;
        public static int item_clear = 0x7f0d0102;
        public static int item_coupon = 0x7f0d0103;
        public static int item_device = 0x7f0d0104;
        public static int item_function = 0x7f0d0105;
        public static int item_gallery_card = 0x7f0d0106;
        public static int item_group = 0x7f0d0107;
        public static int item_icon_preference_preview = 0x7f0d0108;
        public static int item_kuaishouw = 0x7f0d0109;
        public static int item_name = 0x7f0d010a;
        public static int item_pay_order = 0x7f0d010b;
        public static int item_promote_icon = 0x7f0d010c;
        public static int item_query_determine = 0x7f0d010d;
        public static int item_query_test = 0x7f0d010e;
        public static int item_report_his = 0x7f0d010f;
        public static int item_report_weibao_his = 0x7f0d0110;
        public static int item_reward = 0x7f0d0111;
        public static int item_reward_footborder = 0x7f0d0112;
        public static int item_reward_headborder = 0x7f0d0113;
        public static int item_role = 0x7f0d0114;
        public static int item_share_item = 0x7f0d0115;
        public static int item_sub_vehicle = 0x7f0d0116;
        public static int item_subaccount = 0x7f0d0117;
        public static int item_system = 0x7f0d0118;
        public static int item_vehicle_info = 0x7f0d0119;
        public static int item_vehicle_info_grid = 0x7f0d011a;
        public static int item_video_image = 0x7f0d011b;
        public static int item_vin_pay = 0x7f0d011c;
        public static int item_weibao_product = 0x7f0d011d;
        public static int item_wifi = 0x7f0d011e;
        public static int layout_common_progress_dialog_view = 0x7f0d0121;
        public static int layout_custom_progress_dialog_view = 0x7f0d0122;

        public static int layout_empty = 0x7f0d0123;
        public static int layout_empty_report = 0x7f0d0124;
        public static int layout_error = 0x7f0d0125;
        public static int layout_fotter_loadmore = 0x7f0d0126;
        public static int layout_loading = 0x7f0d0127;
        public static int layout_markerview = 0x7f0d0128;
        public static int layout_markview = 0x7f0d0129;
        public static int layout_video_player = 0x7f0d012b;
        public static int markview_arrow = 0x7f0d0131;
        public static int phone_dialog_download = 0x7f0d01ad;
        public static int phone_dialog_improved = 0x7f0d01ae;
        public static int popup_arrow = 0x7f0d01b3;
        public static int pupup_report = 0x7f0d01c5;
        public static int radar_markerview = 0x7f0d01c6;
        public static int rl_progress = 0x7f0d01c7;
        public static int table_report = 0x7f0d01cf;
        public static int top_iden_auth_step = 0x7f0d01d7;

        private layout() {}
    }

    public static final class menu {

        public static int menu_navigation = 0x7f0f0000;

        private menu() {}
    }

    public static final class mipmap {

        public static int ic_launcher = 0x7f100021;

        private mipmap() {}
    }

    public static final class navigation {

        public static int main_navation = 0x7f110000;
        public static int webview_navation = 0x7f110001;
        public static int welcome_navation = 0x7f110002;

        private navigation() {}
    }

    public static final class string {

        public static int acra_toast_text = 0x7f13004d;
        public static int app_name = 0x7f130094;
        public static int bottom_name1 = 0x7f1300b8;
        public static int bottom_name2 = 0x7f1300b9;
        public static int bottom_name3 = 0x7f1300ba;
        public static int bottom_name4 = 0x7f1300bb;
        public static int camera_scan = 0x7f1300d0;
        public static int camera_scan2 = 0x7f1300d1;
        public static int cancel = 0x7f1300d2;
        public static int clear_cache = 0x7f13010d;
        public static int confirm = 0x7f130122;
        public static int copyright = 0x7f130124;
        public static int detect_tips = 0x7f130134;
        public static int done = 0x7f130135;
        public static int error_occurred = 0x7f1301f3;
        public static int hint_for_alpha = 0x7f130230;
        public static int hint_for_angle = 0x7f130231;
        public static int hint_for_background_color = 0x7f130232;
        public static int hint_for_color = 0x7f130233;
        public static int hint_for_progress = 0x7f130234;
        public static int hint_for_progress_rounded = 0x7f130235;
        public static int hint_for_progress_thickness = 0x7f130236;
        public static int hint_for_progress_thumb_size = 0x7f130237;
        public static int hint_for_reverse = 0x7f130238;
        public static int hint_for_shadow = 0x7f130239;
        public static int hint_for_shadow_padding = 0x7f13023a;
        public static int hint_for_size = 0x7f13023b;
        public static int hint_for_thumb = 0x7f13023c;
        public static int hint_for_value = 0x7f13023d;
        public static int mobile_tips = 0x7f130286;
        public static int pos_text = 0x7f13030a;
        public static int setting_about = 0x7f130330;
        public static int setting_exit = 0x7f130331;
        public static int setting_mode = 0x7f130332;
        public static int setting_modetip = 0x7f130333;
        public static int setting_project = 0x7f130334;
        public static int setting_version = 0x7f130335;
        public static int style_colorful = 0x7f1303df;
        public static int style_normal = 0x7f1303e0;
        public static int symbol_closing = 0x7f1303e2;

        private string() {}
    }

    public static final class style {

        public static int AppTheme = 0x7f14000f;
        public static int AppTheme_AppBarOverlay = 0x7f140010;
        public static int AppTheme_PopupOverlay = 0x7f140011;
        public static int BottomDialogAnimation = 0x7f140128;
        public static int BottomDialogStyle = 0x7f140129;
        public static int DefaultPhotosTheme = 0x7f140142;
        public static int FullscreenThemse = 0x7f14016b;
        public static int ImprovedDialog = 0x7f14016c;
        public static int NumberProgressBar_Default = 0x7f140193;
        public static int TextStyl14Color222 = 0x7f1402a1;
        public static int TextStyleBold20Color222 = 0x7f1402a2;
        public static int VideoPhotosTheme = 0x7f140387;

        private style() {}
    }

    public static final class styleable {

        public static int CheckableImageView_checkedImage = 0;
        public static int CheckableImageView_uncheckedImage = 1;
        public static int CircularProgressView_backColor = 0;
        public static int CircularProgressView_backWidth = 1;
        public static int CircularProgressView_progColor = 2;
        public static int CircularProgressView_progFirstColor = 3;
        public static int CircularProgressView_progProgress = 4;
        public static int CircularProgressView_progSecondColor = 5;
        public static int CircularProgressView_progStartColor = 6;
        public static int CircularProgressView_progThirdColor = 7;
        public static int CircularProgressView_progWidth = 8;
        public static int CircularPv_duplicateFirstColorInArray = 0;
        public static int CircularPv_max = 1;
        public static int CircularPv_progress1 = 2;
        public static int CircularPv_progressBackgroundAlphaEnabled = 3;
        public static int CircularPv_progressBackgroundColor = 4;
        public static int CircularPv_progressBarColor = 5;
        public static int CircularPv_progressBarColorArray = 6;
        public static int CircularPv_progressBarColorArrayPositions = 7;
        public static int CircularPv_progressBarRounded = 8;
        public static int CircularPv_progressBarThickness = 9;
        public static int CircularPv_progressThumb = 10;
        public static int CircularPv_progressThumbScaleType = 11;
        public static int CircularPv_progressThumbSize = 12;
        public static int CircularPv_progressThumbSizeMaxRate = 13;
        public static int CircularPv_progressThumbSizeRate = 14;
        public static int CircularPv_reverse = 15;
        public static int CircularPv_shadow = 16;
        public static int CircularPv_startingAngle = 17;
        public static int ColorfulProgressbar_c_animation = 0;
        public static int ColorfulProgressbar_c_backgroundColor = 1;
        public static int ColorfulProgressbar_c_max = 2;
        public static int ColorfulProgressbar_c_progress = 3;
        public static int ColorfulProgressbar_c_progressColor1 = 4;
        public static int ColorfulProgressbar_c_progressColor2 = 5;
        public static int ColorfulProgressbar_c_secondProgress = 6;
        public static int ColorfulProgressbar_c_style = 7;
        public static int GearWheelView_GearWheelViewBaseR = 0;
        public static int GearWheelView_GearWheelViewClockWise = 1;
        public static int GearWheelView_GearWheelViewCycleTime = 2;
        public static int NumberProgressBar_num_max = 0;
        public static int NumberProgressBar_progress = 1;
        public static int NumberProgressBar_progress_reached_bar_height = 2;
        public static int NumberProgressBar_progress_reached_color = 3;
        public static int NumberProgressBar_progress_text_color = 4;
        public static int NumberProgressBar_progress_text_offset = 5;
        public static int NumberProgressBar_progress_text_size = 6;
        public static int NumberProgressBar_progress_text_visibility = 7;
        public static int NumberProgressBar_progress_unreached_bar_height = 8;
        public static int NumberProgressBar_progress_unreached_color = 9;
        public static int RoundedGlideImageView_corner_radius = 0;
        public static int RoundedGlideImageView_is_circle = 1;
        public static int RoundedGlideImageView_src_round = 2;
        public static int Themes_numberProgressBarStyle = 0;
        public static int waveSideBar_backgroundColor = 0;
        public static int waveSideBar_chooseTextColor = 1;
        public static int waveSideBar_circleRadius = 2;
        public static int waveSideBar_hintTextSize = 3;
        public static int waveSideBar_radius = 4;
        public static int waveSideBar_textColor = 5;
        public static int waveSideBar_textSize = 6;

        public static int[] CheckableImageView = { 0x7f040159, 0x7f040737 };

        public static int[] CircularProgressView = { 0x7f04007b, 0x7f04007d, 0x7f04051e,
                0x7f04051f, 0x7f040520, 0x7f040521, 0x7f040522,
                0x7f040523, 0x7f040524 };

        public static int[] CircularPv = { 0x7f040278, 0x7f04042b, 0x7f040526,
                0x7f040527, 0x7f040528, 0x7f040529,
                0x7f04052a, 0x7f04052b, 0x7f04052d,
                0x7f04052f, 0x7f040530, 0x7f040531, 0x7f040532,
                0x7f040533, 0x7f040534, 0x7f040561, 0x7f040595,
                0x7f04063e };

        public static int[] ColorfulProgressbar = { 0x7f0400ff, 0x7f040100, 0x7f040101,
                0x7f040102, 0x7f040103, 0x7f040104, 0x7f040105,
                0x7f040106 };

        public static int[] GearWheelView = { 0x7f040020, 0x7f040021,
                0x7f040022 };

        public static int[] NumberProgressBar = { 0x7f0404b0, 0x7f040525, 0x7f040535,
                0x7f040536, 0x7f040537, 0x7f040538,
                0x7f040539, 0x7f04053a, 0x7f04053b,
                0x7f04053c };

        public static int[] RoundedGlideImageView = { 0x7f0401fd, 0x7f040352, 0x7f0405ec };

        public static int[] Themes = { 0x7f0404b2 };

        public static int[] waveSideBar = { 0x7f04007f, 0x7f040170, 0x7f040173,
                0x7f04031c, 0x7f040545, 0x7f0406ba, 0x7f0406cc };

        private styleable() {}
    }

    public static final class xml {

        public static int app_provider_paths = 0x7f160000;
        public static int network_security_config = 0x7f160009;

        private xml() {}
    }

    /**
     * Holds only static resource IDs; the private constructor keeps it from being instantiated.
     */
    public static final class anim {
    
      private anim() {
      }
    
      /**
       * ID 0x7f010026 splits into package 0x7f, type 0x01, entry 0x0026.
       */
      public static int gift_show_enter_anim = 0x7f010026;
    
      public static int push_bottom_in = 0x7f010040;
    
      public static int push_bottom_out = 0x7f010041;
    }

    public static final class array {
      private array() {
      }
    
      /**
       * Array IDs share type byte 0x03; 0x7f030005 is entry 0x0005.
       */
      public static int rainbow = 0x7f030005;
    
      public static int rainbow_pos = 0x7f030006;
    
      public static int rainbow_pos_half = 0x7f030007;
    
      public static int setting_modes = 0x7f030008;
    
      public static int waveSideBarLetters = 0x7f03000a;
    }

    /**
     * Fields are static but not final, so the compiler does not inline them and they cannot serve as
     * switch case labels.
     */
    public static final class attr {
      private attr() {
      }
    
      /**
       * Every attribute ID carries type byte 0x04, e.g. 0x7f040020 is entry 0x0020; values must match
       * the compiled resource table or lookups by ID fail.
       */
      public static int GearWheelViewBaseR = 0x7f040020;
    
      public static int GearWheelViewClockWise = 0x7f040021;
    
      public static int GearWheelViewCycleTime = 0x7f040022;
    
      public static int backColor = 0x7f04007b;
    
      public static int backWidth = 0x7f04007d;
    
      public static int backgroundColor = 0x7f04007f;
    
      public static int c_animation = 0x7f0400ff;
    
      public static int c_backgroundColor = 0x7f040100;
    
      public static int c_max = 0x7f040101;
    
      public static int c_progress = 0x7f040102;
    
      public static int c_progressColor1 = 0x7f040103;
    
      public static int c_progressColor2 = 0x7f040104;
    
      public static int c_secondProgress = 0x7f040105;
    
      public static int c_style = 0x7f040106;
    
      public static int checkedImage = 0x7f040159;
    
      public static int chooseTextColor = 0x7f040170;
    
      /**
       * circleRadius here is an attribute ID; R$dimen.circleRadius is a separate ID, 0x7f070089, and
       * the two are not interchangeable.
       */
      public static int circleRadius = 0x7f040173;
    
      public static int corner_radius = 0x7f0401fd;
    
      public static int duplicateFirstColorInArray = 0x7f040278;
    
      public static int hintTextSize = 0x7f04031c;
    
      public static int is_circle = 0x7f040352;
    
      public static int max = 0x7f04042b;
    
      public static int num_max = 0x7f0404b0;
    
      public static int numberProgressBarStyle = 0x7f0404b2;
    
      public static int progColor = 0x7f04051e;
    
      public static int progFirstColor = 0x7f04051f;
    
      public static int progProgress = 0x7f040520;
    
      public static int progSecondColor = 0x7f040521;
    
      public static int progStartColor = 0x7f040522;
    
      public static int progThirdColor = 0x7f040523;
    
      public static int progWidth = 0x7f040524;
    
      public static int progress = 0x7f040525;
    
      public static int progress1 = 0x7f040526;
    
      public static int progressBackgroundAlphaEnabled = 0x7f040527;
    
      public static int progressBackgroundColor = 0x7f040528;
    
      public static int progressBarColor = 0x7f040529;
    
      public static int progressBarColorArray = 0x7f04052a;
    
      public static int progressBarColorArrayPositions = 0x7f04052b;
    
      public static int progressBarRounded = 0x7f04052d;
    
      public static int progressBarThickness = 0x7f04052f;
    
      public static int progressThumb = 0x7f040530;
    
      public static int progressThumbScaleType = 0x7f040531;
    
      public static int progressThumbSize = 0x7f040532;
    
      public static int progressThumbSizeMaxRate = 0x7f040533;
    
      public static int progressThumbSizeRate = 0x7f040534;
    
      public static int progress_reached_bar_height = 0x7f040535;
    
      public static int progress_reached_color = 0x7f040536;
    
      public static int progress_text_color = 0x7f040537;
    
      public static int progress_text_offset = 0x7f040538;
    
      public static int progress_text_size = 0x7f040539;
    
      public static int progress_text_visibility = 0x7f04053a;
    
      public static int progress_unreached_bar_height = 0x7f04053b;
    
      public static int progress_unreached_color = 0x7f04053c;
    
      public static int radius = 0x7f040545;
    
      public static int reverse = 0x7f040561;
    
      public static int shadow = 0x7f040595;
    
      public static int src_round = 0x7f0405ec;
    
      public static int startingAngle = 0x7f04063e;
    
      public static int textColor = 0x7f0406ba;
    
      /**
       * Like circleRadius, textSize, radius and hintTextSize also exist in R$dimen under different
       * IDs.
       */
      public static int textSize = 0x7f0406cc;
    
      public static int uncheckedImage = 0x7f040737;
    }

    public static final class bool {
      private bool() {
      }
    
      /**
       * Holds a resource ID with type 0x05, not the boolean value itself.
       */
      public static int config_materialPreferenceIconSpaceReserved = 0x7f050002;
    }

    public static final class color {
      private color() {
      }
    
      /**
       * These are color resource IDs with type byte 0x06, not ARGB values; resolve them through the
       * app's resources before drawing.
       */
      public static int accent = 0x7f060019;
    
      public static int backgrounGrey = 0x7f06001e;
    
      public static int background = 0x7f06001f;
    
      public static int backgroundeee = 0x7f060024;
    
      public static int batteryText1 = 0x7f060028;
    
      public static int batteryText2 = 0x7f060029;
    
      public static int black = 0x7f06002f;
    
      public static int black19Color = 0x7f060030;
    
      public static int blackA3 = 0x7f060031;
    
      public static int blank2121a = 0x7f060032;
    
      public static int bottom_selector = 0x7f060039;
    
      public static int chartColor = 0x7f06005e;
    
      public static int chinaHoliDay = 0x7f06005f;
    
      public static int colorAccent = 0x7f060060;
    
      public static int colorPrimary = 0x7f060061;
    
      public static int colorPrimaryDark = 0x7f060062;
    
      public static int diverColoe = 0x7f0600b6;
    
      public static int gray222Color = 0x7f0600ef;
    
      public static int gray333Color = 0x7f0600f0;
    
      public static int gray444Color = 0x7f0600f1;
    
      public static int gray555Color = 0x7f0600f2;
    
      public static int gray666Color = 0x7f0600f3;
    
      public static int gray888Color = 0x7f0600f4;
    
      public static int gray8DColor = 0x7f0600f5;
    
      public static int gray999Color = 0x7f0600f6;
    
      public static int grayDDColor = 0x7f0600f7;
    
      public static int grayEEColor = 0x7f0600f8;
    
      public static int grayF6Color = 0x7f0600f9;
    
      public static int grayF7Color = 0x7f0600fa;
    
      public static int grayFAColor = 0x7f0600fb;
    
      public static int graycccColor = 0x7f0600fe;
    
      public static int lightGreenColor = 0x7f06010a;
    
      public static int main66TransColor = 0x7f0602b4;
    
      public static int mainColor = 0x7f0602b5;
    
      public static int mainStar66TranstColor = 0x7f0602b6;
    
      public static int mainStartColor = 0x7f0602b7;
    
      public static int memberColor1 = 0x7f06035c;
    
      /**
       * The hex in names like orangeF56A00 belongs to the field name only; the field value is still
       * the ID 0x7f0603a9.
       */
      public static int orangeF56A00 = 0x7f0603a9;
    
      public static int orangeF8870F = 0x7f0603aa;
    
      public static int priceColor = 0x7f0603ba;
    
      public static int red = 0x7f0603c7;
    
      public static int textHint = 0x7f0603de;
    
      public static int texttipColor = 0x7f0603e2;
    
      public static int transparent = 0x7f0603f6;
    
      /**
       * white holds 0x7f06041e, an ID; passing it straight where a color int is expected paints an
       * unrelated color.
       */
      public static int white = 0x7f06041e;
    
      public static int windowBackground = 0x7f06041f;
    
      public static int yellowColor = 0x7f060424;
    }

    public static final class dimen {
      private dimen() {
      }
    
      /**
       * Dimension IDs use type 0x07; the size itself comes from resources.
       */
      public static int Improved_Dialog_RootView_Width = 0x7f070005;
    
      public static int chooseTextSize = 0x7f070088;
    
      public static int circleRadius = 0x7f070089;
    
      public static int hintTextSize = 0x7f0702b0;
    
      public static int padding = 0x7f07056c;
    
      public static int preference_category_padding_start = 0x7f070573;
    
      public static int progress_size = 0x7f07057b;
    
      public static int radius = 0x7f07057c;
    
      public static int textSize = 0x7f0705a5;
    }

    /**
     * Integer IDs of drawable resources, one field per drawable name. Each value must match the entry
     * in the compiled resource table. A value changed by hand makes the lookup load a different
     * drawable or fail with a not-found error.
     */
    public static final class drawable {
        /**
         * Private, so the class is never instantiated. The fields are only read statically.
         */
        private drawable() {
        }
    
        /**
         * The fields are static but not final, so javac cannot inline them as compile-time constants.
         * Callers read the current value at run time, and they cannot be used as `case` labels in a
         * `switch`. The value follows the Android package/type/entry layout. For example, 2131230855
         * is 0x7F080087: the top byte 0x7F is the package, the next byte 0x08 is the type, and the low
         * 16 bits 0x0087 give entry 135.
         */
        public static int battery_progress_bar = 2131230855;
        public static int bg_battery_input_base = 2131230856;
        public static int bg_battery_input_special = 2131230857;
        public static int bg_battery_query = 2131230858;
        public static int bg_battery_special_connect_method_3y = 2131230859;
        public static int bg_battery_special_connect_method_sx = 2131230860;
        public static int bg_battery_special_connect_step1 = 2131230861;
        public static int bg_battery_special_connect_step2 = 2131230862;
        public static int bg_battery_special_connect_tesla = 2131230863;
        public static int bg_buyvip_first_tip = 2131230864;
        public static int bg_buyvip_preferential_activity = 2131230865;
        public static int bg_buyvip_select_preferential = 2131230866;
        /**
         * The sequence jumps from 2131230866 to 2131230868, so the IDs here are not contiguous. Never
         * derive one ID by adding an offset to another; refer to each field by name.
         */
        public static int bg_dialog_picker = 2131230868;
        public static int bg_license_scan = 2131230871;
        public static int bg_me_head = 2131230872;
        public static int bg_price_input = 2131230874;
        public static int bg_promotion_home = 2131230875;
        public static int bg_robot_input = 2131230876;
        public static int bg_special_report_information = 2131230877;
        public static int bg_video_cover = 2131230880;
        public static int bg_video_right = 2131230881;
        public static int bg_vin_input = 2131230882;
        public static int bg_vip_s1 = 2131230883;
        public static int bg_vip_s2 = 2131230884;
        public static int biyadi_logo = 2131230885;
        public static int black_color_shape_4_half = 2131230886;
        public static int black_color_shape_circle = 2131230887;
        public static int ble_state_selector = 2131230889;
        public static int blue_color_line_shape = 2131230890;
        public static int blue_disable_bg_selector = 2131230891;
        public static int blue_gray_bg_selector = 2131230892;
        public static int blue_gray_line_selector = 2131230893;
        public static int bottom_selector = 2131230902;
        public static int button_shap = 2131230916;
        public static int cardview_shap = 2131230917;
        public static int chart_fade_green = 2131230974;
        public static int chart_fade_orange = 2131230975;
        public static int checkbox_selector = 2131230976;
        public static int circular_progressbar = 2131230977;
        public static int cursor_style_wifi = 2131231001;
        public static int custom_progress_bar = 2131231002;
        public static int custom_progress_bar_bg = 2131231003;
        public static int custom_progress_bar_bg2 = 2131231004;
        public static int disable_green_color_shape_4 = 2131231012;
        public static int dongfeng_logo = 2131231013;
        public static int edit_shape = 2131231031;
        public static int edit_shape_4 = 2131231032;
        public static int fab_up = 2131231115;
        public static int first_tip = 2131231116;
        public static int flow_selector = 2131231117;
        public static int forground_shap = 2131231118;
        public static int gray222_color_shape_nostroke_2 = 2131231121;
        public static int gray_blue_text_selector = 2131231122;
        public static int gray_color_line_shape_4 = 2131231123;
        public static int gray_color_shape_2 = 2131231124;
        public static int gray_color_shape_4 = 2131231125;
        public static int gray_color_shape_8 = 2131231126;
        public static int gray_color_shape_nostroke_4 = 2131231127;
        public static int gray_color_shape_nostroke_8 = 2131231128;
        public static int gray_f6_color_shape_8_top = 2131231129;
        public static int gray_f7color_shape_24 = 2131231130;
        public static int gray_fa_color_shape_8_half = 2131231131;
        public static int gray_fa_color_shape_8_topleft = 2131231132;
        public static int gray_fa_color_shape_8_topright = 2131231133;
        public static int gray_green_text_selector = 2131231134;
        public static int gray_shape_green_stroke_4 = 2131231135;
        public static int gray_white_text_selector = 2131231136;
        public static int green_color_full_shape_2 = 2131231137;
        public static int green_color_shape_1 = 2131231138;
        public static int green_color_shape_4 = 2131231139;
        public static int ic_add = 2131231140;
        public static int ic_camera_black_24dp = 2131231151;
        public static int ic_clear = 2131231156;
        public static int ic_close = 2131231159;
        public static int ic_collect = 2131231160;
        public static int ic_delete = 2131231161;
        public static int ic_demo = 2131231164;
        public static int ic_guize = 2131231199;
        public static int ic_history = 2131231200;
        public static int ic_launcher_background = 2131231202;
        public static int ic_launcher_foreground = 2131231203;
        public static int ic_more = 2131231213;
        public static int ic_password_see = 2131231353;
        public static int ic_password_see_on = 2131231354;
        public static int ic_play = 2131231355;
        public static int ic_right = 2131231356;
        public static int ic_search = 2131231357;
        public static int ic_tag = 2131231359;
        public static int ic_yiguoqi = 2131231374;
        public static int icon_arrow_down_gray = 2131231375;
        public static int icon_arrow_down_green = 2131231376;
        public static int icon_arrow_left_gray = 2131231377;
        public static int icon_arrow_popup_down = 2131231378;
        public static int icon_arrow_popup_left = 2131231379;
        public static int icon_arrow_popup_right = 2131231380;
        public static int icon_arrow_popup_top = 2131231381;
        public static int icon_arrow_right_gray = 2131231382;
        public static int icon_arrow_right_green = 2131231383;
        public static int icon_arrow_right_white = 2131231384;
        public static int icon_arrow_up_gray = 2131231385;
        public static int icon_arrow_up_green = 2131231386;
        public static int icon_basic_report_battery_warn = 2131231389;
        public static int icon_basic_report_capacity_layer_1 = 2131231390;
        public static int icon_basic_report_capacity_layer_2 = 2131231391;
        public static int icon_basic_report_capacity_layer_3 = 2131231392;
        public static int icon_basic_report_capacity_layer_5 = 2131231393;
        public static int icon_basic_report_car_log = 2131231394;
        public static int icon_basic_report_car_logo = 2131231395;
        public static int icon_basic_report_endurance_summer = 2131231396;
        public static int icon_basic_report_endurance_winter = 2131231397;
        public static int icon_basic_report_score_bg = 2131231398;
        public static int icon_basic_report_score_drop_l = 2131231399;
        public static int icon_basic_report_score_drop_r = 2131231400;
        public static int icon_basic_report_trend_down = 2131231401;
        public static int icon_basic_report_video = 2131231402;
        public static int icon_basic_report_video_close = 2131231403;
        public static int icon_basic_report_warranty_battery = 2131231404;
        public static int icon_basic_report_warranty_cell = 2131231405;
        public static int icon_buyvip_hardware_download = 2131231406;
        public static int icon_buyvip_hardware_generate = 2131231407;
        public static int icon_buyvip_hardware_join = 2131231408;
        public static int icon_buyvip_preferential_activity_friend = 2131231409;
        public static int icon_buyvip_preferential_activity_get = 2131231410;
        public static int icon_buyvip_preferential_activity_get_yes = 2131231411;
        public static int icon_buyvip_preferential_activity_join = 2131231412;
        public static int icon_buyvip_select_499_on = 2131231413;
        public static int icon_buyvip_select_discount = 2131231414;
        public static int icon_buyvip_select_nohardware_tip = 2131231415;
        public static int icon_buyvip_select_preferential_off = 2131231416;
        public static int icon_buyvip_select_preferential_on = 2131231417;
        public static int icon_check_box_off = 2131231418;
        public static int icon_check_box_on = 2131231419;
        public static int icon_close_grey = 2131231422;
        public static int icon_dialog_car_model_no = 2131231425;
        public static int icon_dialog_hardware_tip = 2131231426;
        public static int icon_dialog_name_tip = 2131231427;
        public static int icon_dialog_robot_test_tip_done = 2131231428;
        public static int icon_dialog_vip_activate_s1 = 2131231429;
        public static int icon_dialog_vip_activate_s2 = 2131231430;
        public static int icon_document_scan = 2131231431;
        public static int icon_empty_address = 2131231432;
        public static int icon_empty_hardwares = 2131231433;
        public static int icon_empty_order = 2131231434;
        public static int icon_empty_report = 2131231435;
        public static int icon_empty_search = 2131231436;
        public static int icon_feedback_render_success = 2131231437;
        public static int icon_feedback_repair_fail = 2131231438;
        public static int icon_feedback_repair_ing = 2131231439;
        /**
         * The ten star icons run in half steps from 0.5 to 5 and happen to have consecutive IDs,
         * 2131231440 through 2131231449. That adjacency comes from name ordering, not from any
         * guarantee, so index by field rather than by arithmetic on the ID.
         */
        public static int icon_grade_star_light0_5 = 2131231440;
        public static int icon_grade_star_light1 = 2131231441;
        public static int icon_grade_star_light1_5 = 2131231442;
        public static int icon_grade_star_light2 = 2131231443;
        public static int icon_grade_star_light2_5 = 2131231444;
        public static int icon_grade_star_light3 = 2131231445;
        public static int icon_grade_star_light3_5 = 2131231446;
        public static int icon_grade_star_light4 = 2131231447;
        public static int icon_grade_star_light4_5 = 2131231448;
        public static int icon_grade_star_light5 = 2131231449;
        public static int icon_iden_success = 2131231450;
        public static int icon_input_scan = 2131231451;
        public static int icon_logo_card = 2131231452;
        public static int icon_logout = 2131231453;
        public static int icon_logout_success = 2131231454;
        public static int icon_me_certificate = 2131231455;
        public static int icon_me_contact = 2131231456;
        public static int icon_me_feedback = 2131231457;
        public static int icon_me_hardware = 2131231458;
        public static int icon_me_hardware_bluetooth_off = 2131231459;
        public static int icon_me_hardware_bluetooth_on = 2131231460;
        public static int icon_me_head = 2131231461;
        public static int icon_me_integral = 2131231462;
        public static int icon_me_order = 2131231463;
        public static int icon_me_robot = 2131231464;
        public static int icon_me_set = 2131231465;
        public static int icon_me_sub_account = 2131231466;
        public static int icon_me_vip_card_favourable = 2131231467;
        public static int icon_me_vip_card_hardware = 2131231468;
        public static int icon_me_vip_card_package = 2131231469;
        public static int icon_me_vip_card_s1 = 2131231470;
        public static int icon_me_vip_card_s2 = 2131231471;
        public static int icon_name_face = 2131231472;
        public static int icon_name_light = 2131231473;
        public static int icon_name_scan = 2131231474;
        public static int icon_name_tel = 2131231475;
        public static int icon_nav_back = 2131231476;
        public static int icon_nav_back_white = 2131231477;
        public static int icon_oil_consume_phev = 2131231478;
        public static int icon_pay_ali = 2131231480;
        public static int icon_pay_alipay = 2131231481;
        public static int icon_pay_balance = 2131231482;
        public static int icon_pay_branch = 2131231483;
        public static int icon_pay_certificate = 2131231484;
        public static int icon_pay_weichat = 2131231485;
        public static int icon_power_consume_ev = 2131231486;
        public static int icon_power_consume_phev = 2131231487;
        public static int icon_price_range = 2131231488;
        public static int icon_promotion_home_method_arrow = 2131231489;
        public static int icon_promotion_home_method_scan = 2131231490;
        public static int icon_promotion_home_method_send = 2131231491;
        public static int icon_promotion_home_share_circle = 2131231492;
        public static int icon_promotion_home_share_code = 2131231493;
        public static int icon_promotion_home_share_copylink = 2131231494;
        public static int icon_promotion_home_share_microblog = 2131231495;
        public static int icon_promotion_home_share_qq = 2131231496;
        public static int icon_promotion_home_share_space = 2131231497;
        public static int icon_promotion_home_share_wechat = 2131231498;
        public static int icon_prompt = 2131231499;
        public static int icon_query_insurance = 2131231500;
        public static int icon_query_link_bluetooth_off = 2131231501;
        public static int icon_query_link_bluetooth_on = 2131231502;
        public static int icon_query_link_car_off = 2131231503;
        public static int icon_query_link_car_on = 2131231504;
        public static int icon_query_price = 2131231505;
        public static int icon_query_repair = 2131231506;
        public static int icon_query_vin = 2131231507;
        public static int icon_radio_off = 2131231508;
        public static int icon_radio_on = 2131231509;
        public static int icon_register_message = 2131231510;
        public static int icon_register_telphone = 2131231511;
        public static int icon_robot_link_bluetooth_off = 2131231512;
        public static int icon_robot_link_bluetooth_on = 2131231513;
        public static int icon_robot_link_wifi_off = 2131231514;
        public static int icon_robot_link_wifi_on = 2131231515;
        public static int icon_search_bar = 2131231516;
        public static int icon_share_delete_pic = 2131231517;
        public static int icon_special_report_capacity_estimate = 2131231519;
        public static int icon_special_report_capacity_slider = 2131231520;
        public static int icon_special_report_cell_cap = 2131231521;
        public static int icon_special_report_cell_cap_default = 2131231522;
        public static int icon_special_report_cell_cap_empty = 2131231523;
        public static int icon_special_report_cell_cap_fault = 2131231524;
        public static int icon_special_report_cell_cap_fault1 = 2131231525;
        public static int icon_special_report_cell_cap_fault2 = 2131231526;
        public static int icon_special_report_cell_cap_fault3 = 2131231527;
        public static int icon_special_report_cell_cap_load = 2131231528;
        public static int icon_special_report_cell_cap_normal = 2131231529;
        public static int icon_special_report_mileage_test_none = 2131231530;
        public static int icon_special_report_mileage_test_normal = 2131231531;
        public static int icon_special_report_mileage_test_unnormal = 2131231532;
        public static int icon_special_report_warranty_battery = 2131231533;
        public static int icon_special_report_warranty_cell = 2131231534;
        public static int icon_step_ing = 2131231535;
        public static int icon_step_no = 2131231536;
        public static int icon_step_yes = 2131231537;
        public static int icon_system_error = 2131231538;
        public static int icon_tabbar_history_on = 2131231539;
        public static int icon_tabbar_history_unselected = 2131231540;
        public static int icon_tabbar_me_off = 2131231541;
        public static int icon_tabbar_me_selected = 2131231542;
        public static int icon_tabbar_popularize_off = 2131231543;
        public static int icon_tabbar_popularize_on = 2131231544;
        public static int icon_tabbar_query_off = 2131231545;
        public static int icon_tabbar_query_on = 2131231546;
        public static int icon_toast_contac_off = 2131231547;
        public static int icon_toast_fail = 2131231548;
        public static int icon_toast_success = 2131231549;
        public static int icon_video_play = 2131231550;
        public static int icon_vin_biaopei = 2131231551;
        public static int icon_vin_none = 2131231552;
        public static int icon_vin_xuanpei = 2131231553;
        public static int icon_vip_buy_success = 2131231554;
        public static int icon_vip_life = 2131231555;
        public static int image_buyvip_hardware_introduce = 2131231556;
        public static int image_hardware_add_bg = 2131231557;
        public static int image_obd_link_bg = 2131231558;
        public static int image_promotion_s1 = 2131231559;
        public static int image_promotion_s2 = 2131231560;
        public static int image_promotion_s3 = 2131231561;
        public static int image_robot_add_bg = 2131231562;
        public static int img_certificate_300_car = 2131231563;
        public static int img_certificate_300_code = 2131231564;
        public static int img_certificate_list_bg = 2131231565;
        public static int img_certificate_list_bg_off = 2131231566;
        public static int img_robot_report_phone_defect1 = 2131231569;
        public static int img_robot_report_phone_defect2 = 2131231570;
        public static int img_robot_report_phone_defect3 = 2131231571;
        public static int img_robot_report_phone_defect4 = 2131231572;
        public static int img_robot_report_phone_defect5 = 2131231573;
        public static int img_robot_report_phone_whole = 2131231574;
        public static int img_robot_report_print_whole = 2131231575;
        public static int img_robot_test_intro = 2131231576;
        public static int img_robot_test_progress_bg = 2131231577;
        public static int img_saibao = 2131231578;
        public static int img_saibao_cma = 2131231579;
        public static int img_saibao_cnas = 2131231580;
        public static int img_saibao_sy = 2131231581;
        public static int img_share_pic_mask = 2131231582;
        public static int item_imgselector = 2131231583;
        public static int item_selector = 2131231584;
        public static int jihu_logo_48 = 2131231585;
        public static int keyvisibily_selector = 2131231588;
        public static int lixiang_logo = 2131231593;
        public static int login_area_shap = 2131231596;
        public static int login_img = 2131231597;
        public static int main_color_shape_3 = 2131231610;
        public static int main_color_shape_4 = 2131231611;
        public static int main_color_stroke_4 = 2131231612;
        public static int main_gradient_color_8 = 2131231613;
        public static int main_gradient_color_8_half = 2131231614;
        public static int orange_color_shape_1 = 2131231794;
        public static int orange_color_shape_10 = 2131231795;
        public static int orange_color_shape_20 = 2131231796;
        public static int orange_color_shape_nostroke_2 = 2131231797;
        public static int orange_color_shape_nostroke_4 = 2131231798;
        public static int orange_color_stroke_4 = 2131231799;
        public static int orange_gradient_color_8 = 2131231800;
        public static int orange_green_gradient_color_8 = 2131231801;
        public static int pay_state_selector = 2131231804;
        public static int pb_background = 2131231805;
        public static int pb_background2 = 2131231806;
        public static int pb_background3 = 2131231807;
        public static int pb_background4 = 2131231808;
        public static int pic_car_study1 = 2131231814;
        public static int pic_car_study1_pl = 2131231815;
        public static int pic_car_study2 = 2131231816;
        public static int pic_car_study2_pl = 2131231817;
        public static int pic_car_study3 = 2131231818;
        public static int pic_car_study3_pl = 2131231819;
        public static int progress_bar_secondary = 2131231824;
        public static int progress_bar_vip1 = 2131231825;
        public static int progress_bar_vip2 = 2131231826;
        public static int progress_mask = 2131231828;
        public static int promote_result_selector = 2131231830;
        public static int query_ble_selector = 2131231874;
        public static int query_car_selector = 2131231875;
        public static int query_text_selector = 2131231876;
        public static int query_wifi_selector = 2131231877;
        public static int radar_bg = 2131231878;
        public static int radiobox_selector = 2131231879;
        public static int red_color_shape_4 = 2131231880;
        public static int red_color_shape_nostroke_2 = 2131231881;
        public static int red_color_shape_nostroke_4 = 2131231882;
        public static int red_gradient_color_8 = 2131231883;
        public static int red_point = 2131231884;
        public static int richan_logo = 2131231888;
        public static int ring_shape = 2131231889;
        public static int rooms_third_dialog_bg = 2131231890;
        public static int rooms_third_dialog_center_button_normal = 2131231891;
        public static int rooms_third_dialog_center_button_pressed = 2131231892;
        public static int rooms_third_dialog_center_button_selecter = 2131231893;
        public static int rooms_third_dialog_left_button_normal = 2131231894;
        public static int rooms_third_dialog_left_button_pressed = 2131231895;
        public static int rooms_third_dialog_left_button_selecter = 2131231896;
        public static int rooms_third_dialog_right_button_normal = 2131231897;
        public static int rooms_third_dialog_right_button_pressed = 2131231898;
        public static int rooms_third_dialog_right_button_selecter = 2131231899;
        public static int round_indicator_bg = 2131231900;
        public static int select_preferential_money = 2131231901;
        public static int shape_doted_line = 2131231910;
        public static int shape_line_dash = 2131231912;
        public static int share_bg_shape = 2131231918;
        public static int share_logo_horizontal = 2131231919;
        public static int tab_battery_group_selector = 2131231933;
        public static int tab_tv_green_selector = 2131231934;
        public static int tesila_logo = 2131231935;
        public static int text_tab1_selector = 2131231937;
        public static int text_tab2_selector = 2131231938;
        public static int text_tab3_selector = 2131231939;
        public static int text_tab_selector = 2131231940;
        public static int title_lable_shap = 2131231941;
        public static int title_lable_shap1 = 2131231942;
        public static int title_lable_shap2 = 2131231943;
        public static int vip_button2_shap = 2131232029;
        public static int vip_button_shap = 2131232030;
        public static int vip_button_shap1 = 2131232031;
        public static int weilai_logo = 2131232034;
        public static int welcome_img = 2131232035;
        public static int white_blue_bg_selector = 2131232036;
        public static int white_blue_text_selector = 2131232037;
        public static int white_color_shape_4 = 2131232039;
        public static int white_color_shape_8 = 2131232040;
        public static int white_color_shape_8_half = 2131232041;
        public static int white_color_shape_8_half_down = 2131232042;
        public static int whitea3_color_shape_nostroke_8 = 2131232043;
        public static int xiaopeng_logo = 2131232044;
        public static int yellow_color_shape_nostroke_2 = 2131232045;
        public static int yellow_color_shape_nostroke_4 = 2131232046;
        public static int norleria_video_progress = 2131232047;
        public static int norleria_video_seek_progress = 2131232048;
        public static int norleria_video_seek_thumb = 2131232049;
    }

    /**
     * Holds the integer view and navigation ids for this package, one public static int per name. Code
     * looks each one up by name, such as findViewById(R$id.toolbar), so renaming or removing a field
     * breaks every caller that names it. The fields are not final, so none of them is a compile-time
     * constant. They therefore cannot be used as case labels in a switch statement, and callers have
     * to compare them with if/else instead. A value can also be reassigned at run time, and every
     * later read would see the new number. Each value follows the usual Android resource id layout:
     * the top byte is the package (0x7F), the next byte is the resource type, and the low 16 bits are
     * the entry index. All values here share the prefix 0x7F0A, so they all sit in one type. The
     * numbers rise with the names' alphabetical order, but the step between neighbours is not always
     * 1.
     */
    public static final class id {
      /**
       * The private constructor stops anyone creating an instance. The class only groups static
       * fields, so an instance would carry no state of its own.
       */
      private id() {}
    
      /**
       * Worked layout example: 2131361803 minus 0x7F000000 (2130706432) leaves 655371, which is
       * 0xA000B. That gives package 0x7F, type 0x0A and entry 0x000B. This is the smallest value in
       * the class.
       */
      public static int Kawaii_LoadingView = 2131361803;
    
      /**
       * Names of the form action_X_to_Y pair a source name with a target name. Several targets also
       * appear below as their own fields, such as blackBoxAddFragment. The action id and the target id
       * are different numbers, so passing one where the other is expected looks up the wrong entry.
       */
      public static int action_blackBoxFragment_to_blackBoxAddFragment = 2131361870;
    
      public static int action_buy2PayFragment_to_payFragment = 2131361871;
    
      public static int action_buyFragment_to_buy2PayFragment = 2131361872;
    
      public static int action_buyFragment_to_serverCarSelectFragment = 2131361873;
    
      public static int action_detectionFragment_to_payFragment = 2131361876;
    
      /**
       * mainfragment has more outgoing action_ names than any other source here. Renaming mainfragment
       * alone does not rename these fields; each one keeps its own spelling.
       */
      public static int action_mainfragment_to_activeDialogFragment = 2131361879;
    
      public static int action_mainfragment_to_blackBoxAddFragment = 2131361880;
    
      public static int action_mainfragment_to_blackBoxFragment = 2131361881;
    
      public static int action_mainfragment_to_buy2PayFragment = 2131361882;
    
      public static int action_mainfragment_to_buyFragment = 2131361883;
    
      public static int action_mainfragment_to_detectionFragment = 2131361884;
    
      public static int action_mainfragment_to_detectionReportFragment = 2131361885;
    
      public static int action_mainfragment_to_diagnosisReportFragment = 2131361886;
    
      public static int action_mainfragment_to_meSettingFragment = 2131361887;
    
      public static int action_meSettingFragment_to_addressFragment = 2131361888;
    
      public static int action_meSettingFragment_to_carDealerFragment = 2131361889;
    
      public static int action_meSettingFragment_to_phoneModifyFragment = 2131361890;
    
      public static int action_payFragment_to_buySuccessFragment = 2131361896;
    
      public static int action_payFragment_to_detectionReportFragment = 2131361897;
    
      public static int action_serverCarSelectFragment_to_serverCarBottomDialogFragment = 2131361898;
    
      /**
       * This id and the action_mainfragment_to_activeDialogFragment id above are distinct values
       * (2131361901 and 2131361879), even though their names share a suffix.
       */
      public static int activeDialogFragment = 2131361901;
    
      public static int addressAddFragment = 2131361914;
    
      public static int addressFragment = 2131361915;
    
      public static int alpha_Switch = 2131361924;
    
      public static int amountListFragment = 2131361932;
    
      public static int angle_SeekBar = 2131361934;
    
      public static int animated_Switch = 2131361937;
    
      public static int authIdenFragment = 2131361949;
    
      public static int authIdenStep1Fragment = 2131361950;
    
      public static int authIdenStep2Fragment = 2131361951;
    
      /**
       * Short generic names such as auto, point and rate sit at top level in the same space as view
       * ids. Each one still maps to exactly one integer in this class, so two layouts that use the
       * same name share the same id.
       */
      public static int auto = 2131361971;
    
      public static int banner_text = 2131361985;
    
      public static int banner_view = 2131361986;
    
      public static int banners = 2131361987;
    
      public static int battery_low = 2131361993;
    
      public static int battery_progress = 2131361994;
    
      public static int battery_shell = 2131361995;
    
      public static int bg_b_SeekBar = 2131361999;
    
      public static int bg_g_SeekBar = 2131362000;
    
      public static int bg_r_SeekBar = 2131362001;
    
      public static int blackBoxAddFragment = 2131362002;
    
      public static int blackBoxFragment = 2131362003;
    
      public static int blank_box_tv = 2131362004;
    
      public static int bottom_progressbar = 2131362016;
    
      public static int btnDisconnect = 2131362032;
    
      public static int btnSend1 = 2131362034;
    
      public static int btnSend2 = 2131362035;
    
      public static int btnSend3 = 2131362036;
    
      public static int btn_cancel = 2131362041;
    
      public static int btn_clear_log = 2131362042;
    
      public static int btn_confirm = 2131362043;
    
      public static int btnconnect = 2131362047;
    
      public static int button = 2131362049;
    
      public static int buy2PayFragment = 2131362057;
    
      public static int buyFragment = 2131362058;
    
      public static int buySuccessFragment = 2131362059;
    
      public static int buy_cardView = 2131362060;
    
      public static int cancel = 2131362064;
    
      public static int carDealerFragment = 2131362067;
    
      public static int car_color_tv = 2131362068;
    
      public static int car_owner_tv = 2131362069;
    
      public static int car_select_tv = 2131362070;
    
      public static int car_style_tv = 2131362071;
    
      public static int car_trade_tv = 2131362072;
    
      public static int car_type_tv = 2131362073;
    
      public static int cb_agree = 2131362099;
    
      public static int cb_car_shop = 2131362100;
    
      public static int chart1 = 2131362109;
    
      /**
       * The numbered circularProgressView fields sort as strings, not as numbers. That puts
       * circularProgressView10 through circularProgressView16 before circularProgressView2. As a
       * result, the value for suffix n is not the base value plus n. For example,
       * circularProgressView2 is 2131362124 while circularProgressView10 is 2131362117.
       */
      public static int circularProgressView = 2131362116;
    
      public static int circularProgressView10 = 2131362117;
    
      public static int circularProgressView11 = 2131362118;
    
      public static int circularProgressView12 = 2131362119;
    
      public static int circularProgressView13 = 2131362120;
    
      public static int circularProgressView14 = 2131362121;
    
      public static int circularProgressView15 = 2131362122;
    
      public static int circularProgressView16 = 2131362123;
    
      public static int circularProgressView2 = 2131362124;
    
      public static int circularProgressView3 = 2131362125;
    
      public static int circularProgressView4 = 2131362126;
    
      public static int circularProgressView5 = 2131362127;
    
      public static int circularProgressView6 = 2131362128;
    
      public static int circularProgressView7 = 2131362129;
    
      public static int circularProgressView8 = 2131362130;
    
      public static int circularProgressView9 = 2131362131;
    
      public static int cl_battery_change = 2131362134;
    
      public static int cl_battery_state = 2131362135;
    
      public static int cl_cap = 2131362136;
    
      public static int cl_car_shop = 2131362137;
    
      public static int cl_chip_score = 2131362138;
    
      public static int cl_chips = 2131362139;
    
      public static int cl_jishuai = 2131362140;
    
      public static int cl_pay = 2131362141;
    
      public static int cl_progress = 2131362142;
    
      public static int cl_promote_container = 2131362143;
    
      public static int cl_zhibao = 2131362144;
    
      public static int cl_zonghe = 2131362145;
    
      public static int color_b_SeekBar = 2131362163;
    
      public static int color_g_SeekBar = 2131362164;
    
      public static int color_r_SeekBar = 2131362165;
    
      public static int colors_Switch = 2131362167;
    
      public static int commonDialogFragment = 2131362178;
    
      public static int commonSuccessFragment = 2131362179;
    
      public static int const_ScrollView = 2131362186;
    
      public static int const_sep = 2131362187;
    
      public static int content = 2131362192;
    
      public static int couponFragment = 2131362204;
    
      public static int current = 2131362206;
    
      public static int custom_progress = 2131362213;
    
      public static int custom_progress_0 = 2131362214;
    
      public static int custom_title = 2131362215;
    
      public static int date_tv = 2131362226;
    
      public static int detectionFragment = 2131362244;
    
      public static int detectionReportFragment = 2131362245;
    
      public static int diagnosisFragment = 2131362246;
    
      public static int diagnosisReportFragment = 2131362247;
    
      public static int errorRestart = 2131362300;
    
      public static int error_msg = 2131362302;
    
      public static int error_text = 2131362303;
    
      public static int etDeviceAddress = 2131362304;
    
      public static int etMessage1 = 2131362305;
    
      public static int etMessage2 = 2131362306;
    
      public static int etMessage3 = 2131362307;
    
      public static int et_add_pwd = 2131362309;
    
      public static int et_add_wifi = 2131362310;
    
      public static int et_alipay_account = 2131362311;
    
      public static int et_car_shop = 2131362312;
    
      public static int et_content = 2131362313;
    
      public static int et_dealer = 2131362314;
    
      public static int et_id_no = 2131362315;
    
      public static int et_name = 2131362316;
    
      public static int et_phone = 2131362317;
    
      public static int et_receiver = 2131362318;
    
      public static int et_sn = 2131362319;
    
      public static int et_vin = 2131362321;
    
      public static int et_wifi_psw = 2131362322;
    
      public static int et_withdrawal = 2131362323;
    
      public static int feedbackFragment = 2131362382;
    
      public static int filter_edit = 2131362387;
    
      public static int fl_add_pwd = 2131362397;
    
      public static int fl_add_wifi = 2131362398;
    
      public static int fl_ah_chart = 2131362399;
    
      public static int fl_car_img = 2131362402;
    
      public static int fl_chart = 2131362403;
    
      public static int fl_chips_healthy = 2131362404;
    
      public static int fl_consume = 2131362405;
    
      public static int fl_container = 2131362406;
    
      public static int fl_table = 2131362408;
    
      public static int fl_touch_view = 2131362409;
    
      public static int floatbtn = 2131362414;
    
      public static int fr_wifi_psw = 2131362421;
    
      public static int fragment_car_select = 2131362423;
    
      public static int galleryView = 2131362430;
    
      public static int gl_base_info_battery_group = 2131362433;
    
      public static int head_iv = 2131362446;
    
      public static int header = 2131362447;
    
      /**
       * Fields ending in fragment or Fragment are ordinary ints like the rest. Nothing in this class
       * separates them from plain view ids by type, so the compiler will accept either kind where an
       * int is expected.
       */
      public static int host_fragment = 2131362460;
    
      public static int iconDialogFragment = 2131362464;
    
      public static int icon_coupon = 2131362465;
    
      public static int icon_vip_favourable = 2131362470;
    
      public static int icon_vip_hardware = 2131362471;
    
      public static int icon_vip_package = 2131362472;
    
      public static int icon_w_pay_1 = 2131362473;
    
      public static int icon_yue_1 = 2131362474;
    
      public static int icon_z_pay_1 = 2131362475;
    
      public static int iden_info = 2131362476;
    
      public static int image_view_1 = 2131362483;
    
      public static int image_view_2 = 2131362484;
    
      public static int image_view_3 = 2131362485;
    
      public static int image_view_4 = 2131362486;
    
      public static int image_view_5 = 2131362487;
    
      public static int include_card = 2131362503;
    
      public static int include_list = 2131362504;
    
      public static int include_recyclerview = 2131362505;
    
      public static int include_table_head_ll = 2131362506;
    
      public static int include_toolbar = 2131362507;
    
      public static int include_viewpager_toolbar = 2131362508;
    
      public static int invisible = 2131362516;
    
      public static int item_home_author = 2131362520;
    
      public static int item_home_content = 2131362521;
    
      public static int item_home_date = 2131362522;
    
      public static int item_home_type2 = 2131362523;
    
      public static int item_home_type3 = 2131362524;
    
      public static int item_root = 2131362525;
    
      public static int item_system_rv = 2131362526;
    
      public static int item_system_title = 2131362527;
    
      public static int iv = 2131362529;
    
      public static int iv_active_icon = 2131362532;
    
      public static int iv_ah_arrow = 2131362533;
    
      public static int iv_ah_left = 2131362534;
    
      public static int iv_ali_cb = 2131362535;
    
      public static int iv_arrow = 2131362536;
    
      public static int iv_auth_cb1 = 2131362537;
    
      public static int iv_auth_cb2 = 2131362538;
    
      public static int iv_auth_cb3 = 2131362539;
    
      public static int iv_back = 2131362540;
    
      public static int iv_battery = 2131362541;
    
      public static int iv_battery_bg = 2131362542;
    
      public static int iv_battery_persent = 2131362543;
    
      public static int iv_battery_scan = 2131362544;
    
      public static int iv_battery_zhibao = 2131362545;
    
      public static int iv_battery_zhibao_icon = 2131362546;
    
      public static int iv_bg = 2131362547;
    
      public static int iv_ble_conn = 2131362548;
    
      public static int iv_ble_conn_state = 2131362549;
    
      public static int iv_buy_item_select = 2131362550;
    
      public static int iv_cap = 2131362551;
    
      public static int iv_cap1 = 2131362552;
    
      public static int iv_cap2 = 2131362553;
    
      public static int iv_car = 2131362554;
    
      public static int iv_car_band = 2131362555;
    
      public static int iv_car_color = 2131362556;
    
      public static int iv_car_icon = 2131362557;
    
      public static int iv_car_img = 2131362558;
    
      public static int iv_car_logo = 2131362559;
    
      public static int iv_car_owner = 2131362560;
    
      public static int iv_car_shop = 2131362561;
    
      public static int iv_car_trade = 2131362562;
    
      public static int iv_car_type = 2131362563;
    
      public static int iv_cb = 2131362565;
    
      public static int iv_chip_zhibao_icon = 2131362566;
    
      public static int iv_clear = 2131362567;
    
      public static int iv_close = 2131362568;
    
      public static int iv_consume = 2131362569;
    
      public static int iv_corner_select1 = 2131362570;
    
      public static int iv_corner_select2 = 2131362571;
    
      public static int iv_coupon_corner = 2131362572;
    
      public static int iv_date = 2131362575;
    
      public static int iv_dialog_icon = 2131362576;
    
      public static int iv_dot_left = 2131362577;
    
      public static int iv_dot_right = 2131362578;
    
      public static int iv_empty = 2131362579;
    
      public static int iv_expand = 2131362580;
    
      public static int iv_firstowner = 2131362582;
    
      public static int iv_func_icon = 2131362583;
    
      public static int iv_head = 2131362584;
    
      public static int iv_icon = 2131362585;
    
      public static int iv_iden1 = 2131362586;
    
      public static int iv_iden2 = 2131362587;
    
      public static int iv_iden3 = 2131362588;
    
      public static int iv_image = 2131362589;
    
      public static int iv_km_arrow = 2131362590;
    
      public static int iv_km_filter_pannal = 2131362591;
    
      public static int iv_member_pay = 2131362592;
    
      public static int iv_obd_conn = 2131362594;
    
      public static int iv_page_left1 = 2131362595;
    
      public static int iv_page_left2 = 2131362596;
    
      public static int iv_page_right1 = 2131362597;
    
      public static int iv_page_right2 = 2131362598;
    
      public static int iv_pause = 2131362599;
    
      public static int iv_pic = 2131362600;
    
      public static int iv_pic1 = 2131362601;
    
      public static int iv_pic2 = 2131362602;
    
      public static int iv_pic_head = 2131362603;
    
      public static int iv_preview = 2131362604;
    
      public static int iv_qr = 2131362605;
    
      public static int iv_rb = 2131362606;
    
      public static int iv_robot_icon = 2131362609;
    
      public static int iv_saibao1 = 2131362610;
    
      public static int iv_saibao2 = 2131362611;
    
      public static int iv_select_cb = 2131362612;
    
      public static int iv_share_icon = 2131362613;
    
      public static int iv_starts = 2131362619;
    
      public static int iv_tesla = 2131362620;
    
      public static int iv_tesla_bg = 2131362621;
    
      public static int iv_vin = 2131362625;
    
      public static int iv_w_cb_jifen = 2131362626;
    
      public static int iv_warn1 = 2131362627;
    
      public static int iv_warn2 = 2131362628;
    
      public static int iv_warn3 = 2131362629;
    
      public static int iv_warn4 = 2131362630;
    
      public static int iv_wechat_cb = 2131362631;
    
      public static int iv_wifi_conn = 2131362632;
    
      public static int iv_yue_cb = 2131362633;
    
      public static int iv_z_cb_jifen = 2131362634;
    
      public static int layout_bottom = 2131362645;
    
      public static int layout_top = 2131362648;
    
      public static int line_chart = 2131362660;
    
      public static int ll = 2131362670;
    
      public static int llLincese = 2131362671;
    
      public static int ll_addr = 2131362672;
    
      public static int ll_addr_empty = 2131362673;
    
      public static int ll_agreement = 2131362674;
    
      public static int ll_alipay = 2131362675;
    
      public static int ll_all_car = 2131362676;
    
      public static int ll_auth_iden = 2131362677;
    
      public static int ll_bad_label = 2131362678;
    
      public static int ll_baseinfo_all_group = 2131362679;
    
      public static int ll_baseinfo_bad_group = 2131362680;
    
      public static int ll_battery_empty = 2131362681;
    
      public static int ll_battery_info = 2131362682;
    
      public static int ll_black_box = 2131362684;
    
      public static int ll_bottom = 2131362685;
    
      public static int ll_car_part = 2131362686;
    
      public static int ll_car_tips = 2131362687;
    
      public static int ll_cb = 2131362688;
    
      public static int ll_charge1 = 2131362689;
    
      public static int ll_charge2 = 2131362690;
    
      public static int ll_charge_times = 2131362691;
    
      public static int ll_chart_score = 2131362692;
    
      public static int ll_clear_cache = 2131362693;
    
      public static int ll_consume = 2131362694;
    
      public static int ll_consume1 = 2131362695;
    
      public static int ll_contact = 2131362696;
    
      public static int ll_container = 2131362697;
    
      public static int ll_content_view = 2131362698;
    
      public static int ll_coupon = 2131362699;
    
      public static int ll_debug1 = 2131362700;
    
      public static int ll_debug2 = 2131362701;
    
      public static int ll_debug3 = 2131362702;
    
      public static int ll_default_addr = 2131362703;
    
      public static int ll_default_device = 2131362704;
    
      public static int ll_empty = 2131362705;
    
      public static int ll_error = 2131362706;
    
      public static int ll_expand = 2131362707;
    
      public static int ll_express = 2131362708;
    
      public static int ll_feedback = 2131362709;
    
      public static int ll_head_cell = 2131362710;
    
      public static int ll_info_71 = 2131362711;
    
      public static int ll_info_81 = 2131362712;
    
      public static int ll_info_91 = 2131362713;
    
      public static int ll_jifen = 2131362714;
    
      public static int ll_km_left = 2131362715;
    
      public static int ll_left = 2131362716;
    
      public static int ll_left_times = 2131362717;
    
      public static int ll_lincese = 2131362718;
    
      public static int ll_loading = 2131362719;
    
      public static int ll_logoff = 2131362720;
    
      public static int ll_logout = 2131362721;
    
      public static int ll_order = 2131362723;
    
      public static int ll_page_change1 = 2131362724;
    
      public static int ll_page_change2 = 2131362725;
    
      public static int ll_pay = 2131362726;
    
      public static int ll_pay1 = 2131362727;
    
      public static int ll_pay2 = 2131362728;
    
      public static int ll_pay3 = 2131362729;
    
      public static int ll_pay_group = 2131362730;
    
      public static int ll_price = 2131362731;
    
      public static int ll_promote_container = 2131362732;
    
      public static int ll_right_video = 2131362733;
    
      public static int ll_robot = 2131362734;
    
      public static int ll_role = 2131362735;
    
      public static int ll_role_item = 2131362736;
    
      public static int ll_root = 2131362737;
    
      public static int ll_score1 = 2131362738;
    
      public static int ll_score2 = 2131362739;
    
      public static int ll_score3 = 2131362740;
    
      public static int ll_score4 = 2131362741;
    
      public static int ll_send = 2131362742;
    
      public static int ll_start_end = 2131362743;
    
      public static int ll_sub_account = 2131362744;
    
      public static int ll_tem_dialog = 2131362745;
    
      public static int ll_v_dialog = 2131362746;
    
      public static int ll_wechat = 2131362748;
    
      public static int loading = 2131362753;
    
      public static int loading_emptyimg = 2131362754;
    
      public static int loading_errorimg = 2131362755;
    
      public static int loading_progress = 2131362757;
    
      public static int loading_tips = 2131362759;
    
      public static int loading_view = 2131362761;
    
      public static int login_fragment = 2131362764;
    
      public static int logoffFragment = 2131362765;
    
      public static int logoffSmsFragment = 2131362766;
    
      public static int logoffSuccessFragment = 2131362767;
    
      public static int lv_gears_two = 2131362769;
    
      public static int magic_indicator = 2131362771;
    
      public static int magic_indicator2 = 2131362772;
    
      public static int mainBottom = 2131362773;
    
      public static int mainViewpager = 2131362774;
    
      public static int main_navation = 2131362776;
    
      public static int mainfragment = 2131362777;
    
      public static int meSettingFragment = 2131362824;
    
      public static int me_linear = 2131362825;
    
      public static int me_swipe = 2131362826;
    
      public static int menu_main = 2131362831;
    
      public static int menu_me = 2131362832;
    
      public static int menu_promotion = 2131362833;
    
      public static int menu_report = 2131362834;
    
      public static int mileage_et = 2131362840;
    
      public static int myRobotFragment = 2131362933;
    
      public static int ok = 2131363007;
    
      public static int onePxLineVertical = 2131363014;
    
      public static int payDetailFragment = 2131363049;
    
      public static int payFragment = 2131363050;
    
      public static int payPageFragment = 2131363051;
    
      public static int pb_ah = 2131363054;
    
      public static int pb_chip_zhibao = 2131363055;
    
      public static int pb_km = 2131363056;
    
      public static int pb_robot = 2131363057;
    
      public static int pb_tem_0 = 2131363058;
    
      public static int pb_tem_20 = 2131363059;
    
      public static int pb_zhibao = 2131363060;
    
      public static int phoneModifyFragment = 2131363067;
    
      public static int phone_et = 2131363068;
    
      public static int pickerContainer = 2131363070;
    
      public static int point = 2131363077;
    
      public static int priceDetectFragment = 2131363089;
    
      public static int progress = 2131363091;
    
      public static int progress2 = 2131363092;
    
      public static int progressBar = 2131363093;
    
      public static int progressPart = 2131363094;
    
      public static int progress_SeekBar = 2131363095;
    
      public static int progress_image = 2131363100;
    
      public static int progress_image_0 = 2131363101;
    
      public static int progress_text0 = 2131363102;
    
      public static int progress_text0_0 = 2131363103;
    
      public static int progress_text100 = 2131363104;
    
      public static int progress_text100_0 = 2131363105;
    
      public static int progress_text_0_up = 2131363106;
    
      public static int progress_text_middle = 2131363107;
    
      public static int progress_text_middle_0 = 2131363108;
    
      public static int progress_text_up = 2131363109;
    
      public static int promoteFragment = 2131363110;
    
      public static int queryFragment = 2131363112;
    
      public static int rate = 2131363114;
    
      public static int rechargeFragment = 2131363118;
    
      public static int recyclerView = 2131363124;
    
      public static int reportHistoryFragment = 2131363129;
    
      public static int reverse_Switch = 2131363132;
    
      public static int rewardListFragment = 2131363133;
    
      public static int rl_car_color = 2131363142;
    
      public static int rl_car_date = 2131363143;
    
      public static int rl_car_owner = 2131363144;
    
      public static int rl_car_select = 2131363145;
    
      public static int rl_car_style = 2131363146;
    
      public static int rl_car_trade = 2131363147;
    
      public static int rl_car_type = 2131363148;
    
      public static int rl_cararea = 2131363149;
    
      public static int rl_coupon = 2131363150;
    
      public static int rl_et_ver = 2131363152;
    
      public static int rl_head_container = 2131363153;
    
      public static int rl_id_1 = 2131363154;
    
      public static int rl_id_2 = 2131363155;
    
      public static int rl_id_no = 2131363156;
    
      public static int rl_is_car_owner = 2131363157;
    
      public static int rl_lifecycle = 2131363158;
    
      public static int rl_name = 2131363159;
    
      public static int rl_operat = 2131363160;
    
      public static int rl_pay1 = 2131363161;
    
      public static int rl_pay2 = 2131363162;
    
      public static int rl_pay3 = 2131363163;
    
      public static int rl_photo = 2131363165;
    
      public static int rl_pic_take = 2131363166;
    
      public static int rl_progress = 2131363167;
    
      public static int rl_progress1 = 2131363168;
    
      public static int rl_progress2 = 2131363169;
    
      public static int rl_progress3 = 2131363170;
    
      public static int rl_progress4 = 2131363171;
    
      public static int rl_progress5 = 2131363172;
    
      public static int rl_video_player_root = 2131363174;
    
      public static int rl_vin = 2131363175;
    
      public static int robotAddFragment = 2131363176;
    
      public static int robotFragment = 2131363177;
    
      public static int robotTestFragment = 2131363178;
    
      /**
       * rootView and root_view are two separate fields with different values (2131363180 and
       * 2131363181). Swapping one for the other compiles, but it looks up a different entry.
       */
      public static int rootView = 2131363180;
    
      public static int root_view = 2131363181;
    
      public static int rounded_Switch = 2131363185;
    
      public static int rv = 2131363190;
    
      public static int rv_battery = 2131363191;
    
      public static int rv_battery_group = 2131363192;
    
      public static int rv_buy = 2131363193;
    
      public static int rv_car = 2131363194;
    
      public static int rv_car_model = 2131363195;
    
      public static int rv_car_sub = 2131363196;
    
      public static int rv_coupon = 2131363197;
    
      public static int rv_head = 2131363198;
    
      public static int rv_promote_icon = 2131363199;
    
      public static int rv_role = 2131363200;
    
      public static int rv_share = 2131363201;
    
      public static int rv_subaccount = 2131363202;
    
      public static int rv_wifi = 2131363204;
    
      public static int sample_CircularProgressView = 2131363205;
    
      public static int sample_FloatingActionButton = 2131363206;
    
      public static int save_btn = 2131363207;
    
      public static int scroll_view = 2131363220;
    
      public static int sendsms_tv = 2131363243;
    
      public static int serverCarBottomDialogFragment = 2131363244;
    
      public static int serverCarSelectFragment = 2131363245;
    
      public static int serverSubCarBottomDialogFragment = 2131363246;
    
      public static int shadow_Switch = 2131363247;
    
      public static int sideBar = 2131363254;
    
      public static int size_SeekBar = 2131363257;
    
      public static int slideLayout = 2131363261;
    
      public static int start_btn = 2131363303;
    
      public static int statusbarutil_fake_status_bar_view = 2131363313;
    
      public static int statusbarutil_translucent_view = 2131363314;
    
      public static int subAccountFragment = 2131363319;
    
      public static int surface_container = 2131363325;
    
      public static int swipeRefresh = 2131363327;
    
      public static int teslaConfirmFragment = 2131363348;
    
      public static int testFragment = 2131363349;
    
      public static int text_view_1 = 2131363364;
    
      public static int text_view_2 = 2131363365;
    
      public static int text_view_3 = 2131363366;
    
      public static int thickness_SeekBar = 2131363377;
    
      public static int thumb = 2131363378;
    
      public static int thumb_Scale_Group = 2131363379;
    
      public static int thumb_Switch = 2131363380;
    
      public static int thumb_scale_auto = 2131363381;
    
      public static int thumb_scale_point = 2131363382;
    
      public static int thumb_scale_rate = 2131363383;
    
      public static int thumbsize_SeekBar = 2131363384;
    
      public static int title = 2131363388;
    
      public static int title_custom = 2131363394;
    
      public static int title_view = 2131363402;
    
      /**
       * Several fields differ only in prefix or spelling, such as title, title_custom, title_view and
       * custom_title. Each is a separate value, so a typo in one of these names fails at compile time
       * only if the misspelled name does not happen to exist as another field.
       */
      public static int toolbar = 2131363406;
    
      public static int total = 2131363415;
    
      public static int touchCloseLayout = 2131363416;
    
      public static int transparent_Switch = 2131363430;
    
      public static int tvContent = 2131363437;
    
      public static int tvName = 2131363441;
    
      public static int tvStatus = 2131363443;
    
      public static int tv_3_buy_time = 2131363446;
    
      public static int tv_3_buy_time_label = 2131363447;
    
      public static int tv_3_drive_km = 2131363448;
    
      public static int tv_3_drive_km_label = 2131363449;
    
      public static int tv_3_use_type = 2131363450;
    
      public static int tv_3_use_type_label = 2131363451;
    
      public static int tv_Ah = 2131363452;
    
      public static int tv_active_mem = 2131363453;
    
      public static int tv_actrul_pay = 2131363454;
    
      public static int tv_add_pic = 2131363455;
    
      public static int tv_addr = 2131363456;
    
      public static int tv_addr1 = 2131363457;
    
      public static int tv_addr2 = 2131363458;
    
      public static int tv_addr3 = 2131363459;
    
      public static int tv_addr_empty = 2131363460;
    
      public static int tv_agreement_sign = 2131363461;
    
      public static int tv_ah_0 = 2131363462;
    
      public static int tv_ah_100 = 2131363463;
    
      public static int tv_ah_current = 2131363464;
    
      public static int tv_ah_left = 2131363465;
    
      public static int tv_ah_persent = 2131363466;
    
      public static int tv_amount = 2131363467;
    
      public static int tv_area = 2131363468;
    
      public static int tv_auth = 2131363469;
    
      public static int tv_bad1 = 2131363470;
    
      public static int tv_bad2 = 2131363471;
    
      public static int tv_bad3 = 2131363472;
    
      public static int tv_base_info = 2131363474;
    
      public static int tv_base_xuhang = 2131363475;
    
      public static int tv_base_xuhang_label = 2131363476;
    
      public static int tv_baseinfo_all_group = 2131363477;
    
      public static int tv_baseinfo_all_group_count = 2131363478;
    
      public static int tv_baseinfo_bad_group = 2131363479;
    
      public static int tv_baseinfo_bad_group_count = 2131363480;
    
      public static int tv_battary_zhibao = 2131363481;
    
      public static int tv_battery_baochi = 2131363482;
    
      public static int tv_battery_cap = 2131363483;
    
      public static int tv_battery_change = 2131363484;
    
      public static int tv_battery_energy = 2131363485;
    
      public static int tv_battery_num = 2131363486;
    
      public static int tv_battery_state = 2131363487;
    
      public static int tv_battery_sum = 2131363488;
    
      public static int tv_battery_sunhao_sum = 2131363489;
    
      public static int tv_battery_v = 2131363490;
    
      public static int tv_battery_xuhang = 2131363491;
    
      public static int tv_battery_zhibao = 2131363492;
    
      public static int tv_blankbox_count = 2131363493;
    
      public static int tv_ble_addr = 2131363494;
    
      public static int tv_ble_addr_tip = 2131363495;
    
      public static int tv_ble_conn = 2131363496;
    
      public static int tv_ble_name = 2131363497;
    
      public static int tv_ble_version = 2131363498;
    
      public static int tv_ble_version_tip = 2131363499;
    
      public static int tv_brand_count = 2131363500;
    
      public static int tv_btn1 = 2131363501;
    
      public static int tv_buy_again = 2131363502;
    
      public static int tv_buy_time = 2131363503;
    
      public static int tv_buy_title = 2131363504;
    
      public static int tv_cache_size = 2131363505;
    
      public static int tv_can_take = 2131363506;
    
      public static int tv_can_take_label = 2131363507;
    
      public static int tv_cancel = 2131363508;
    
      public static int tv_cap = 2131363509;
    
      public static int tv_cap_sum = 2131363510;
    
      public static int tv_cap_tips = 2131363511;
    
      public static int tv_cap_tips1 = 2131363512;
    
      public static int tv_cap_tips2 = 2131363513;
    
      public static int tv_cap_title = 2131363514;
    
      public static int tv_car_dealer = 2131363515;
    
      public static int tv_car_model = 2131363516;
    
      public static int tv_car_shop_phone = 2131363517;
    
      public static int tv_car_title = 2131363518;
    
      public static int tv_cararea = 2131363519;
    
      public static int tv_cb1 = 2131363520;
    
      public static int tv_cb2 = 2131363521;
    
      public static int tv_cb3 = 2131363522;
    
      public static int tv_charge_times = 2131363523;
    
      public static int tv_check_chip = 2131363524;
    
      public static int tv_chip_tem = 2131363525;
    
      public static int tv_chip_zhibao = 2131363526;
    
      public static int tv_chip_zhibao_km = 2131363527;
    
      public static int tv_chip_zhibao_or = 2131363528;
    
      public static int tv_chip_zhibao_time = 2131363529;
    
      public static int tv_chips = 2131363530;
    
      public static int tv_chips_count = 2131363531;
    
      public static int tv_chips_good_count = 2131363532;
    
      public static int tv_chips_score = 2131363533;
    
      public static int tv_chips_score_tips = 2131363534;
    
      public static int tv_chips_score_tips2 = 2131363535;
    
      public static int tv_conn1 = 2131363536;
    
      public static int tv_conn2 = 2131363537;
    
      public static int tv_consumption_80 = 2131363538;
    
      public static int tv_contact_phone = 2131363539;
    
      public static int tv_content = 2131363540;
    
      public static int tv_copy_link = 2131363541;
    
      public static int tv_cpright = 2131363542;
    
      public static int tv_date = 2131363544;
    
      public static int tv_dealer_modify = 2131363545;
    
      public static int tv_default = 2131363546;
    
      public static int tv_delete_addr = 2131363547;
    
      public static int tv_deliver_title = 2131363548;
    
      public static int tv_deny = 2131363549;
    
      public static int tv_des = 2131363550;
    
      public static int tv_desc = 2131363551;
    
      public static int tv_desc1 = 2131363552;
    
      public static int tv_desc2 = 2131363553;
    
      public static int tv_desc_title = 2131363554;
    
      public static int tv_dev_delete = 2131363555;
    
      public static int tv_device_sn = 2131363556;
    
      public static int tv_dot = 2131363557;
    
      public static int tv_dot_left = 2131363558;
    
      public static int tv_dot_right = 2131363559;
    
      public static int tv_down1 = 2131363560;
    
      public static int tv_down2 = 2131363561;
    
      public static int tv_down_cap = 2131363562;
    
      public static int tv_down_cap_1 = 2131363563;
    
      public static int tv_down_cap_2 = 2131363564;
    
      public static int tv_down_cap_divide = 2131363565;
    
      public static int tv_down_km = 2131363566;
    
      public static int tv_down_km_1 = 2131363567;
    
      public static int tv_down_km_2 = 2131363568;
    
      public static int tv_down_pic = 2131363569;
    
      public static int tv_down_recomm = 2131363570;
    
      public static int tv_down_recomm_1 = 2131363571;
    
      public static int tv_down_time = 2131363572;
    
      public static int tv_down_xuhang = 2131363573;
    
      public static int tv_down_xuhang_1 = 2131363574;
    
      public static int tv_down_xuhang_2 = 2131363575;
    
      public static int tv_drive_km = 2131363576;
    
      public static int tv_drive_km_label = 2131363577;
    
      public static int tv_e_consumption_range = 2131363579;
    
      public static int tv_edit = 2131363580;
    
      public static int tv_edit_addr = 2131363581;
    
      public static int tv_empty = 2131363582;
    
      public static int tv_endurence = 2131363583;
    
      public static int tv_exam_type = 2131363584;
    
      public static int tv_expand = 2131363585;
    
      public static int tv_express = 2131363586;
    
      public static int tv_express_addr = 2131363587;
    
      public static int tv_express_company = 2131363588;
    
      public static int tv_express_copy = 2131363589;
    
      public static int tv_express_no = 2131363590;
    
      public static int tv_express_time = 2131363591;
    
      public static int tv_express_user = 2131363592;
    
      public static int tv_f_consumption_range = 2131363593;
    
      public static int tv_fast_charge_time = 2131363594;
    
      public static int tv_firstowner = 2131363595;
    
      public static int tv_func_name = 2131363596;
    
      public static int tv_good_chip = 2131363597;
    
      public static int tv_good_rate = 2131363598;
    
      public static int tv_good_rate_lable = 2131363599;
    
      public static int tv_gouse = 2131363600;
    
      public static int tv_group_index = 2131363601;
    
      public static int tv_guobiao_text = 2131363602;
    
      public static int tv_hard = 2131363603;
    
      public static int tv_hightest_sigal = 2131363604;
    
      public static int tv_iden_info = 2131363605;
    
      public static int tv_illus = 2131363606;
    
      public static int tv_include_harddrive = 2131363607;
    
      public static int tv_info102 = 2131363608;
    
      public static int tv_info82 = 2131363609;
    
      /**
       * The tv_info_NM fields run in pairs, NM1 and NM2, from 11 to 92, with consecutive values from
       * 2131363610 to 2131363627. tv_info82 and tv_info_82 both exist with different values
       * (2131363609 and 2131363625), and so do tv_info_81 and ll_info_81.
       */
      public static int tv_info_11 = 2131363610;
    
      public static int tv_info_12 = 2131363611;
    
      public static int tv_info_21 = 2131363612;
    
      public static int tv_info_22 = 2131363613;
    
      public static int tv_info_31 = 2131363614;
    
      public static int tv_info_32 = 2131363615;
    
      public static int tv_info_41 = 2131363616;
    
      public static int tv_info_42 = 2131363617;
    
      public static int tv_info_51 = 2131363618;
    
      public static int tv_info_52 = 2131363619;
    
      public static int tv_info_61 = 2131363620;
    
      public static int tv_info_62 = 2131363621;
    
      public static int tv_info_71 = 2131363622;
    
      public static int tv_info_72 = 2131363623;
    
      public static int tv_info_81 = 2131363624;
    
      public static int tv_info_82 = 2131363625;
    
      public static int tv_info_91 = 2131363626;
    
      public static int tv_info_92 = 2131363627;
    
      public static int tv_item_1 = 2131363628;
    
      public static int tv_item_2 = 2131363629;
    
      public static int tv_item_3 = 2131363630;
    
      public static int tv_jifen = 2131363631;
    
      public static int tv_jifen_count = 2131363632;
    
      public static int tv_km = 2131363633;
    
      public static int tv_km_0 = 2131363634;
    
      public static int tv_km_100 = 2131363635;
    
      public static int tv_km_11 = 2131363636;
    
      public static int tv_km_12 = 2131363637;
    
      public static int tv_km_21 = 2131363638;
    
      public static int tv_km_22 = 2131363639;
    
      public static int tv_km_31 = 2131363640;
    
      public static int tv_km_32 = 2131363641;
    
      public static int tv_km_current = 2131363642;
    
      public static int tv_km_filter = 2131363643;
    
      public static int tv_km_filter_pannal = 2131363644;
    
      public static int tv_km_left = 2131363645;
    
      public static int tv_km_persent = 2131363646;
    
      public static int tv_left = 2131363647;
    
      public static int tv_left_km = 2131363648;
    
      public static int tv_left_km_chip = 2131363649;
    
      public static int tv_left_label = 2131363650;
    
      public static int tv_left_time = 2131363651;
    
      public static int tv_left_time_chip = 2131363652;
    
      public static int tv_left_times = 2131363653;
    
      public static int tv_license = 2131363654;
    
      public static int tv_liftcycle = 2131363655;
    
      public static int tv_liftcycle_state = 2131363656;
    
      public static int tv_login_tips = 2131363658;
    
      public static int tv_low_v = 2131363659;
    
      public static int tv_lowest_sigle = 2131363660;
    
      public static int tv_me_name = 2131363661;
    
      public static int tv_mem_no = 2131363662;
    
      public static int tv_mem_price = 2131363663;
    
      public static int tv_mem_price_lable = 2131363664;
    
      public static int tv_mem_price_mark = 2131363665;
    
      public static int tv_mem_summary = 2131363666;
    
      public static int tv_member_check = 2131363667;
    
      public static int tv_member_left = 2131363668;
    
      public static int tv_member_query = 2131363669;
    
      public static int tv_message = 2131363670;
    
      public static int tv_models = 2131363671;
    
      public static int tv_modelx = 2131363672;
    
      public static int tv_name = 2131363673;
    
      public static int tv_name_phone = 2131363674;
    
      public static int tv_neizu_score = 2131363675;
    
      public static int tv_next_count = 2131363676;
    
      public static int tv_next_step = 2131363677;
    
      public static int tv_no = 2131363678;
    
      public static int tv_nodevice_warn = 2131363679;
    
      public static int tv_obd_conn = 2131363680;
    
      public static int tv_order_left = 2131363681;
    
      public static int tv_order_num = 2131363682;
    
      public static int tv_order_time = 2131363683;
    
      public static int tv_order_title = 2131363684;
    
      public static int tv_package = 2131363685;
    
      public static int tv_pay = 2131363686;
    
      public static int tv_pay_btn = 2131363687;
    
      public static int tv_pay_channel = 2131363688;
    
      public static int tv_pay_cny = 2131363689;
    
      public static int tv_pay_price = 2131363690;
    
      public static int tv_pay_time = 2131363691;
    
      public static int tv_pay_tip = 2131363692;
    
      public static int tv_pb_battery = 2131363693;
    
      public static int tv_pb_battery_persont = 2131363694;
    
      public static int tv_permission = 2131363695;
    
      public static int tv_pg = 2131363696;
    
      public static int tv_phone = 2131363697;
    
      public static int tv_pic_delete = 2131363698;
    
      public static int tv_pic_obd = 2131363699;
    
      public static int tv_pic_retake = 2131363700;
    
      public static int tv_pin = 2131363701;
    
      public static int tv_pin_tip = 2131363702;
    
      public static int tv_pingfen = 2131363703;
    
      public static int tv_plate = 2131363704;
    
      public static int tv_price = 2131363705;
    
      public static int tv_price_symbol = 2131363706;
    
      public static int tv_problem_1 = 2131363707;
    
      public static int tv_problem_2 = 2131363708;
    
      public static int tv_problem_3 = 2131363709;
    
      public static int tv_problem_4 = 2131363710;
    
      public static int tv_promote_price = 2131363711;
    
      public static int tv_promote_title = 2131363712;
    
      public static int tv_push = 2131363714;
    
      public static int tv_query_his = 2131363715;
    
      public static int tv_query_report = 2131363716;
    
      public static int tv_receive = 2131363717;
    
      public static int tv_recommand = 2131363718;
    
      public static int tv_redpoint = 2131363719;
    
      public static int tv_release_score = 2131363720;
    
      public static int tv_report_state = 2131363721;
    
      public static int tv_report_title = 2131363722;
    
      public static int tv_result = 2131363723;
    
      public static int tv_result_subtitle = 2131363724;
    
      public static int tv_result_title = 2131363725;
    
      public static int tv_reward = 2131363726;
    
      public static int tv_reward_count = 2131363727;
    
      public static int tv_reward_phone = 2131363728;
    
      public static int tv_reward_time = 2131363729;
    
      public static int tv_reward_title = 2131363730;
    
      public static int tv_reward_withdraw = 2131363731;
    
      public static int tv_robot_count = 2131363732;
    
      public static int tv_role_subtitle = 2131363733;
    
      public static int tv_role_title = 2131363734;
    
      public static int tv_score = 2131363735;
    
      public static int tv_sep = 2131363736;
    
      public static int tv_share_name = 2131363737;
    
      public static int tv_show_page = 2131363738;
    
      public static int tv_show_pdf = 2131363739;
    
      public static int tv_show_pdf_2 = 2131363740;
    
      public static int tv_slow_charge_time = 2131363742;
    
      public static int tv_slow_down_cap = 2131363743;
    
      public static int tv_slow_down_cap_1 = 2131363744;
    
      public static int tv_slow_down_cap_2 = 2131363745;
    
      public static int tv_slow_down_cap_divide = 2131363746;
    
      public static int tv_slow_down_km = 2131363747;
    
      public static int tv_slow_down_km_1 = 2131363748;
    
      public static int tv_slow_down_km_2 = 2131363749;
    
      public static int tv_slow_down_recomm = 2131363750;
    
      public static int tv_slow_down_recomm_1 = 2131363751;
    
      public static int tv_slow_down_time = 2131363752;
    
      public static int tv_slow_down_xuhang = 2131363753;
    
      public static int tv_slow_down_xuhang_1 = 2131363754;
    
      public static int tv_slow_down_xuhang_2 = 2131363755;
    
      public static int tv_sn = 2131363756;
    
      public static int tv_state = 2131363757;
    
      public static int tv_step1 = 2131363758;
    
      public static int tv_step2 = 2131363759;
    
      public static int tv_sub_car_title = 2131363760;
    
      public static int tv_sub_text1 = 2131363761;
    
      public static int tv_sub_text2 = 2131363762;
    
      public static int tv_sub_title = 2131363763;
    
      public static int tv_subaccount_count = 2131363764;
    
      public static int tv_submit = 2131363765;
    
      public static int tv_subtitle = 2131363766;
    
      public static int tv_subtitle1 = 2131363767;
    
      public static int tv_subtitle2 = 2131363768;
    
      public static int tv_summary = 2131363769;
    
      public static int tv_tab1 = 2131363770;
    
      public static int tv_tab2 = 2131363771;
    
      public static int tv_tab3 = 2131363772;
    
      public static int tv_tab4 = 2131363773;
    
      public static int tv_tem_score = 2131363774;
    
      public static int tv_tesla = 2131363775;
    
      public static int tv_ticket = 2131363776;
    
      public static int tv_time = 2131363777;
    
      public static int tv_time_km = 2131363778;
    
      public static int tv_time_km_persent = 2131363779;
    
      public static int tv_tips = 2131363780;
    
      public static int tv_title = 2131363781;
    
      public static int tv_token = 2131363782;
    
      public static int tv_token_label = 2131363783;
    
      public static int tv_totle_v_1 = 2131363784;
    
      public static int tv_totle_v_tip = 2131363785;
    
      public static int tv_u_score = 2131363786;
    
      public static int tv_uninclude_harddrive = 2131363787;
    
      public static int tv_unit = 2131363788;
    
      public static int tv_use_type = 2131363789;
    
      public static int tv_v = 2131363790;
    
      public static int tv_v_hight_sigle = 2131363791;
    
      public static int tv_value = 2131363792;
    
      public static int tv_version = 2131363793;
    
      public static int tv_version_check = 2131363794;
    
      public static int tv_vin = 2131363795;
    
      public static int tv_vin_pay_sub_title = 2131363796;
    
      public static int tv_vin_pay_title = 2131363797;
    
      public static int tv_w_coupon = 2131363798;
    
      public static int tv_w_jifen_tip = 2131363799;
    
      public static int tv_w_yue_tip = 2131363800;
    
      public static int tv_wifi_conn = 2131363801;
    
      public static int tv_wifi_name = 2131363802;
    
      public static int tv_winter_xuhang = 2131363803;
    
      public static int tv_xingneng = 2131363804;
    
      public static int tv_xuhang1 = 2131363805;
    
      public static int tv_xuhang2 = 2131363806;
    
      public static int tv_xuhang_full_km = 2131363807;
    
      public static int tv_xuhang_level_1 = 2131363808;
    
      public static int tv_xuhang_level_2 = 2131363809;
    
      public static int tv_xuhang_persent = 2131363810;
    
      public static int tv_xuhang_persent_km = 2131363811;
    
      public static int tv_xuhang_persent_num = 2131363812;
    
      public static int tv_xuhang_summar = 2131363813;
    
      public static int tv_xuhang_winter = 2131363814;
    
      public static int tv_xuhang_yugu = 2131363815;
    
      public static int tv_z_jifen_tip = 2131363816;
    
      public static int tv_zhibao_attention = 2131363817;
    
      public static int tv_zhibao_buy_time = 2131363818;
    
      public static int tv_zhibao_drive_km = 2131363819;
    
      public static int tv_zhibao_is_first_owner = 2131363820;
    
      public static int tv_zhibao_km = 2131363821;
    
      public static int tv_zhibao_or = 2131363822;
    
      public static int tv_zhibao_time = 2131363823;
    
      public static int tv_zhibao_tips = 2131363824;
    
      public static int tv_zhibao_title = 2131363825;
    
      public static int tv_zhibao_use_type = 2131363826;
    
      public static int update_progress = 2131363865;
    
      public static int update_progress_text = 2131363866;
    
      public static int v_bad1 = 2131363885;
    
      public static int v_bad2 = 2131363886;
    
      public static int v_bad3 = 2131363887;
    
      public static int v_bash_line = 2131363888;
    
      public static int v_battery_v_line = 2131363889;
    
      public static int v_battery_zhibao_line = 2131363890;
    
      public static int v_bg = 2131363891;
    
      public static int v_chip_tem_line = 2131363892;
    
      public static int v_chip_zhibao_line = 2131363893;
    
      public static int v_head_cell_line = 2131363894;
    
      public static int v_touch = 2131363895;
    
      public static int v_xuhang_summar_line = 2131363896;
    
      public static int v_xuhang_winter_line = 2131363897;
    
      public static int varify_et = 2131363898;
    
      public static int versionFragment = 2131363899;
    
      public static int video_player = 2131363904;
    
      /**
       * viewPager, view_pager and vp are three distinct ids. Code holding one of them will not find a
       * view declared under another.
       */
      public static int viewPager = 2131363906;
    
      public static int view_pager = 2131363912;
    
      public static int viewpager_linear = 2131363918;
    
      public static int vinDetectFragment = 2131363919;
    
      public static int vinPayFragment = 2131363920;
    
      public static int vip_icon = 2131363921;
    
      public static int visible = 2131363922;
    
      public static int vp = 2131363930;
    
      public static int vp_battery_group = 2131363931;
    
      public static int vp_battery_group2 = 2131363932;
    
      public static int webCommonFragment = 2131363936;
    
      public static int webFragment = 2131363937;
    
      public static int webPayFragment = 2131363938;
    
      public static int webReportFragment = 2131363939;
    
      public static int webViewFragment = 2131363941;
    
      public static int webcontent = 2131363944;
    
      public static int weibaoFragment = 2131363945;
    
      public static int weibaoPayFragment = 2131363946;
    
      public static int weibaoPaySuccessFragment = 2131363947;
    
      public static int welcomeFragment = 2131363948;
    
      public static int welcomeJoin = 2131363949;
    
      public static int welcome_baseview = 2131363950;
    
      public static int welcome_image = 2131363951;
    
      public static int welcome_lable = 2131363952;
    
      public static int welcome_navation = 2131363953;
    
      public static int withDrawListFragment = 2131363964;
    
      /**
       * This is the largest value in the class. 2131363967 minus 2130706432 is 657535, or 0xA087F,
       * which is entry 0x087F of the same type 0x0A as the first field. All values therefore fit in
       * the low 16 bits under one type.
       */
      public static int withdrawalFragment = 2131363967;
    }
}
