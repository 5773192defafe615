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
}
