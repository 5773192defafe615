package com.norleria.tuantuancar;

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
public final class R$id {
  /**
   * The private constructor stops anyone creating an instance. The class only groups static
   * fields, so an instance would carry no state of its own.
   */
  private R$id() {}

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
