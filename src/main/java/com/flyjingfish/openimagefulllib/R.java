package com.flyjingfish.openimagefulllib;

public final class R {
    private R() {}

    /**
     * Each value packs three fields into one int. The top byte is the package (0x7f), the next byte is
     * the resource type (0x0a for every id in this class) and the low 16 bits are the entry index. For
     * example, SCREEN_MATCH_FULL's 0x7f0a000f splits into 0x7f, 0x0a and 0x000f. The fields are static
     * but not final, so they are not compile-time constants. They cannot be case labels in a switch,
     * javac does not copy them into calling classes, and any code may reassign them, so a caller gets
     * whatever value is stored when it runs. Compare against them with if/else rather than switch.
     */
    public static final class id {
      /**
       * The SCREEN_* values are plain view ids, 0x7f0a000f to 0x7f0a0015 in name order. Nothing about
       * a screen shape can be read from the number, so compare them only for equality.
       */
      public static int SCREEN_MATCH_FULL = 0x7f0a000f;
    
      public static int SCREEN_TYPE_16_9 = 0x7f0a0010;
    
      public static int SCREEN_TYPE_18_9 = 0x7f0a0011;
    
      public static int SCREEN_TYPE_4_3 = 0x7f0a0012;
    
      public static int SCREEN_TYPE_CUSTOM = 0x7f0a0013;
    
      public static int SCREEN_TYPE_DEFAULT = 0x7f0a0014;
    
      public static int SCREEN_TYPE_FULL = 0x7f0a0015;
    
      /**
       * Entries are numbered in the string order of their names, not by the numeric suffix. _0 is
       * 0x7f0a0023, _1 is 0x7f0a0024, _10 is 0x7f0a0025, and _2 only comes at 0x7f0a002f. Taking the
       * _0 value plus N as the id for action N therefore picks the wrong field; for N = 2 it lands on
       * _10. Map N to an id through an explicit table of these fields.
       */
      public static int accessibility_action_clickable_span = 0x7f0a0022;
    
      public static int accessibility_custom_action_0 = 0x7f0a0023;
    
      public static int accessibility_custom_action_1 = 0x7f0a0024;
    
      public static int accessibility_custom_action_10 = 0x7f0a0025;
    
      public static int accessibility_custom_action_11 = 0x7f0a0026;
    
      public static int accessibility_custom_action_12 = 0x7f0a0027;
    
      public static int accessibility_custom_action_13 = 0x7f0a0028;
    
      public static int accessibility_custom_action_14 = 0x7f0a0029;
    
      public static int accessibility_custom_action_15 = 0x7f0a002a;
    
      public static int accessibility_custom_action_16 = 0x7f0a002b;
    
      public static int accessibility_custom_action_17 = 0x7f0a002c;
    
      public static int accessibility_custom_action_18 = 0x7f0a002d;
    
      public static int accessibility_custom_action_19 = 0x7f0a002e;
    
      public static int accessibility_custom_action_2 = 0x7f0a002f;
    
      public static int accessibility_custom_action_20 = 0x7f0a0030;
    
      public static int accessibility_custom_action_21 = 0x7f0a0031;
    
      public static int accessibility_custom_action_22 = 0x7f0a0032;
    
      public static int accessibility_custom_action_23 = 0x7f0a0033;
    
      public static int accessibility_custom_action_24 = 0x7f0a0034;
    
      public static int accessibility_custom_action_25 = 0x7f0a0035;
    
      public static int accessibility_custom_action_26 = 0x7f0a0036;
    
      public static int accessibility_custom_action_27 = 0x7f0a0037;
    
      public static int accessibility_custom_action_28 = 0x7f0a0038;
    
      public static int accessibility_custom_action_29 = 0x7f0a0039;
    
      public static int accessibility_custom_action_3 = 0x7f0a003a;
    
      public static int accessibility_custom_action_30 = 0x7f0a003b;
    
      public static int accessibility_custom_action_31 = 0x7f0a003c;
    
      public static int accessibility_custom_action_4 = 0x7f0a003d;
    
      public static int accessibility_custom_action_5 = 0x7f0a003e;
    
      public static int accessibility_custom_action_6 = 0x7f0a003f;
    
      public static int accessibility_custom_action_7 = 0x7f0a0040;
    
      public static int accessibility_custom_action_8 = 0x7f0a0041;
    
      public static int accessibility_custom_action_9 = 0x7f0a0042;
    
      /**
       * The numbering has gaps: action0 is 0x7f0a0043 and action_bar is 0x7f0a0047, with nothing
       * declared in between. A range test such as id >= action0 && id <= action_bar therefore also
       * accepts ids this class does not name.
       */
      public static int action0 = 0x7f0a0043;
    
      public static int action_bar = 0x7f0a0047;
    
      public static int action_bar_activity_content = 0x7f0a0048;
    
      public static int action_bar_container = 0x7f0a0049;
    
      public static int action_bar_root = 0x7f0a004a;
    
      public static int action_bar_spinner = 0x7f0a004b;
    
      public static int action_bar_subtitle = 0x7f0a004c;
    
      public static int action_bar_title = 0x7f0a004d;
    
      public static int action_container = 0x7f0a0052;
    
      public static int action_context_bar = 0x7f0a0053;
    
      public static int action_divider = 0x7f0a0055;
    
      public static int action_image = 0x7f0a0056;
    
      public static int action_menu_divider = 0x7f0a0063;
    
      public static int action_menu_presenter = 0x7f0a0064;
    
      public static int action_mode_bar = 0x7f0a0065;
    
      public static int action_mode_bar_stub = 0x7f0a0066;
    
      public static int action_mode_close_button = 0x7f0a0067;
    
      public static int action_text = 0x7f0a006b;
    
      public static int actions = 0x7f0a006c;
    
      public static int activity_chooser_view_content = 0x7f0a006e;
    
      public static int ad_background_image_view = 0x7f0a006f;
    
      public static int ad_container = 0x7f0a0070;
    
      public static int ad_full_id = 0x7f0a0071;
    
      public static int ad_image_view = 0x7f0a0072;
    
      public static int ad_in_progress_label = 0x7f0a0073;
    
      public static int ad_label = 0x7f0a0074;
    
      public static int ad_skip_button = 0x7f0a0075;
    
      public static int ad_skip_text = 0x7f0a0076;
    
      public static int ad_small_id = 0x7f0a0077;
    
      public static int ad_time = 0x7f0a0078;
    
      public static int add = 0x7f0a0079;
    
      public static int adjust_height = 0x7f0a007d;
    
      public static int adjust_width = 0x7f0a007e;
    
      public static int alertTitle = 0x7f0a0080;
    
      public static int always = 0x7f0a0088;
    
      public static int alwaysFixXY = 0x7f0a008b;
    
      public static int app_video_brightness = 0x7f0a0094;
    
      public static int app_video_brightness_box = 0x7f0a0095;
    
      public static int app_video_brightness_icon = 0x7f0a0096;
    
      public static int async = 0x7f0a009b;
    
      public static int audio_list_view = 0x7f0a009c;
    
      public static int auto = 0x7f0a00b3;
    
      public static int autoEndCenterCrop = 0x7f0a00b7;
    
      public static int autoStartCenterCrop = 0x7f0a00b8;
    
      public static int back = 0x7f0a00b9;
    
      public static int back_tiny = 0x7f0a00bb;
    
      public static int background_image_view = 0x7f0a00bc;
    
      public static int background_place_holder_image_view = 0x7f0a00bd;
    
      public static int blocking = 0x7f0a00d5;
    
      public static int blurred_background_image_view = 0x7f0a00da;
    
      public static int bottom = 0x7f0a00dc;
    
      public static int bottom_progressbar = 0x7f0a00e0;
    
      public static int button = 0x7f0a0101;
    
      public static int buttonPanel = 0x7f0a0102;
    
      /**
       * button_0 to button_3 are contiguous here, 0x7f0a0103 to 0x7f0a0106. Because the fields are not
       * final, refer to each button by its own field rather than as an offset from button_0.
       */
      public static int button_0 = 0x7f0a0103;
    
      public static int button_1 = 0x7f0a0104;
    
      public static int button_2 = 0x7f0a0105;
    
      public static int button_3 = 0x7f0a0106;
    
      public static int button_play_pause_toggle = 0x7f0a0107;
    
      public static int cancel_action = 0x7f0a0111;
    
      public static int cast_button_type_closed_caption = 0x7f0a011b;
    
      public static int cast_button_type_custom = 0x7f0a011c;
    
      public static int cast_button_type_empty = 0x7f0a011d;
    
      public static int cast_button_type_forward_30_seconds = 0x7f0a011e;
    
      public static int cast_button_type_mute_toggle = 0x7f0a011f;
    
      public static int cast_button_type_play_pause_toggle = 0x7f0a0120;
    
      public static int cast_button_type_rewind_30_seconds = 0x7f0a0121;
    
      public static int cast_button_type_skip_next = 0x7f0a0122;
    
      public static int cast_button_type_skip_previous = 0x7f0a0123;
    
      public static int cast_device_chooser_learn_more = 0x7f0a0124;
    
      public static int cast_device_chooser_list = 0x7f0a0125;
    
      public static int cast_device_chooser_progress_bar = 0x7f0a0126;
    
      public static int cast_device_chooser_search_status = 0x7f0a0127;
    
      public static int cast_device_chooser_searching = 0x7f0a0128;
    
      public static int cast_device_chooser_title = 0x7f0a0129;
    
      public static int cast_device_chooser_wifi_warning = 0x7f0a012a;
    
      public static int cast_device_chooser_wifi_warning_description = 0x7f0a012b;
    
      public static int cast_device_chooser_zero_devices = 0x7f0a012c;
    
      public static int cast_device_chooser_zero_devices_status = 0x7f0a012d;
    
      public static int cast_featurehighlight_help_text_body_view = 0x7f0a012e;
    
      public static int cast_featurehighlight_help_text_header_view = 0x7f0a012f;
    
      public static int cast_featurehighlight_view = 0x7f0a0130;
    
      public static int cast_notification_id = 0x7f0a0131;
    
      public static int cast_seek_bar = 0x7f0a0132;
    
      public static int center = 0x7f0a0135;
    
      public static int centerCrop = 0x7f0a0136;
    
      public static int centerInside = 0x7f0a0137;
    
      public static int checkbox = 0x7f0a013e;
    
      public static int checked = 0x7f0a013f;
    
      public static int chronometer = 0x7f0a0141;
    
      public static int container_all = 0x7f0a018e;
    
      public static int container_current = 0x7f0a018f;
    
      public static int content = 0x7f0a0190;
    
      public static int contentPanel = 0x7f0a0192;
    
      public static int controllers = 0x7f0a0196;
    
      public static int current = 0x7f0a019e;
    
      public static int custom = 0x7f0a01a3;
    
      public static int customPanel = 0x7f0a01a4;
    
      public static int dark = 0x7f0a01ac;
    
      public static int decor_content_parent = 0x7f0a01ba;
    
      public static int default_activity_button = 0x7f0a01bb;
    
      public static int dialog_button = 0x7f0a01c8;
    
      public static int done_button = 0x7f0a01d2;
    
      public static int duration_image_tip = 0x7f0a01e5;
    
      public static int duration_progressbar = 0x7f0a01e6;
    
      public static int edit_query = 0x7f0a01ee;
    
      public static int end = 0x7f0a01f3;
    
      public static int endCrop = 0x7f0a01f4;
    
      public static int end_padder = 0x7f0a01f6;
    
      public static int end_text = 0x7f0a01f7;
    
      public static int end_text_container = 0x7f0a01f8;
    
      public static int exo_ad_overlay = 0x7f0a0215;
    
      public static int exo_artwork = 0x7f0a0216;
    
      public static int exo_audio_track = 0x7f0a0217;
    
      public static int exo_basic_controls = 0x7f0a0218;
    
      public static int exo_bottom_bar = 0x7f0a0219;
    
      public static int exo_buffering = 0x7f0a021a;
    
      public static int exo_center_controls = 0x7f0a021b;
    
      public static int exo_check = 0x7f0a021c;
    
      public static int exo_content_frame = 0x7f0a021d;
    
      public static int exo_controller = 0x7f0a021e;
    
      public static int exo_controller_placeholder = 0x7f0a021f;
    
      public static int exo_controls_background = 0x7f0a0220;
    
      public static int exo_duration = 0x7f0a0221;
    
      public static int exo_error_message = 0x7f0a0222;
    
      public static int exo_extra_controls = 0x7f0a0223;
    
      public static int exo_extra_controls_scroll_view = 0x7f0a0224;
    
      public static int exo_ffwd = 0x7f0a0225;
    
      public static int exo_ffwd_with_amount = 0x7f0a0226;
    
      public static int exo_fullscreen = 0x7f0a0227;
    
      public static int exo_icon = 0x7f0a0228;
    
      public static int exo_image = 0x7f0a0229;
    
      public static int exo_main_text = 0x7f0a022a;
    
      public static int exo_minimal_controls = 0x7f0a022b;
    
      public static int exo_minimal_fullscreen = 0x7f0a022c;
    
      public static int exo_next = 0x7f0a022d;
    
      public static int exo_overflow_hide = 0x7f0a022e;
    
      public static int exo_overflow_show = 0x7f0a022f;
    
      public static int exo_overlay = 0x7f0a0230;
    
      public static int exo_pause = 0x7f0a0231;
    
      public static int exo_play = 0x7f0a0232;
    
      public static int exo_play_pause = 0x7f0a0233;
    
      public static int exo_playback_speed = 0x7f0a0234;
    
      public static int exo_position = 0x7f0a0235;
    
      public static int exo_prev = 0x7f0a0236;
    
      public static int exo_progress = 0x7f0a0237;
    
      public static int exo_progress_placeholder = 0x7f0a0238;
    
      public static int exo_repeat_toggle = 0x7f0a0239;
    
      public static int exo_rew = 0x7f0a023a;
    
      public static int exo_rew_with_amount = 0x7f0a023b;
    
      public static int exo_settings = 0x7f0a023c;
    
      public static int exo_settings_listview = 0x7f0a023d;
    
      public static int exo_shuffle = 0x7f0a023e;
    
      public static int exo_shutter = 0x7f0a023f;
    
      public static int exo_sub_text = 0x7f0a0240;
    
      public static int exo_subtitle = 0x7f0a0241;
    
      public static int exo_subtitles = 0x7f0a0242;
    
      public static int exo_text = 0x7f0a0243;
    
      public static int exo_time = 0x7f0a0244;
    
      public static int exo_track_selection_view = 0x7f0a0245;
    
      public static int exo_vr = 0x7f0a0246;
    
      public static int expand_activities_button = 0x7f0a0247;
    
      public static int expanded_controller_layout = 0x7f0a0248;
    
      public static int expanded_menu = 0x7f0a0249;
    
      public static int fill = 0x7f0a024f;
    
      public static int fit = 0x7f0a0254;
    
      public static int fitCenter = 0x7f0a0255;
    
      public static int fitEnd = 0x7f0a0256;
    
      public static int fitStart = 0x7f0a0257;
    
      public static int fitXY = 0x7f0a0259;
    
      public static int fixed_height = 0x7f0a025b;
    
      public static int fixed_width = 0x7f0a025c;
    
      public static int fl_touch_view = 0x7f0a0269;
    
      public static int followImageViewFullImage = 0x7f0a0270;
    
      public static int followImageViewKeepResourceScale = 0x7f0a0271;
    
      public static int footer = 0x7f0a0272;
    
      public static int forever = 0x7f0a0273;
    
      public static int fragment_container_view_tag = 0x7f0a0278;
    
      /**
       * full_id (0x7f0a027a) and ad_full_id (0x7f0a0071) are distinct values, as are small_id and
       * ad_small_id, so a lookup with one never matches a view carrying the other.
       */
      public static int full_id = 0x7f0a027a;
    
      /**
       * full_screen (0x7f0a027b) and fullscreen (0x7f0a027c) are separate ids differing only by the
       * underscore. Using the wrong spelling finds no view or a different one.
       */
      public static int full_screen = 0x7f0a027b;
    
      public static int fullscreen = 0x7f0a027c;
    
      /**
       * Any id here is accepted as a key by View.setTag(int, Object), which throws
       * IllegalArgumentException when the key's top byte is below 2. This one is 0x7f0a0282, and
       * 0x7f0a0282 >>> 24 is 127. Setting a tag again with the same key replaces the earlier value on
       * that view, so two users of one key overwrite each other.
       */
      public static int glide_custom_view_target_tag = 0x7f0a0282;
    
      public static int group_divider = 0x7f0a0289;
    
      public static int gsy_player_view_visibility = 0x7f0a028c;
    
      public static int home = 0x7f0a0297;
    
      public static int horizontal = 0x7f0a029a;
    
      public static int icon = 0x7f0a029f;
    
      public static int icon_group = 0x7f0a02a3;
    
      public static int icon_only = 0x7f0a02a4;
    
      public static int icon_view = 0x7f0a02a5;
    
      public static int image = 0x7f0a02b0;
    
      public static int image_id = 0x7f0a02b2;
    
      public static int info = 0x7f0a02d1;
    
      public static int italic = 0x7f0a02d7;
    
      public static int item_touch_helper_previous_elevation = 0x7f0a02e0;
    
      public static int iv_cover_fg = 0x7f0a030d;
    
      public static int iv_show_pos = 0x7f0a0336;
    
      public static int iv_video_player_cover = 0x7f0a033f;
    
      public static int iv_video_player_cover_small = 0x7f0a0340;
    
      public static int jump_ad = 0x7f0a034e;
    
      public static int layout_bottom = 0x7f0a0355;
    
      public static int layout_top = 0x7f0a0358;
    
      public static int left = 0x7f0a0359;
    
      public static int light = 0x7f0a0360;
    
      public static int line1 = 0x7f0a0362;
    
      public static int line3 = 0x7f0a0363;
    
      public static int listMode = 0x7f0a0368;
    
      public static int list_item = 0x7f0a0369;
    
      public static int live_indicator_dot = 0x7f0a036b;
    
      public static int live_indicator_text = 0x7f0a036c;
    
      public static int live_indicators = 0x7f0a036d;
    
      public static int loading = 0x7f0a03c1;
    
      public static int loading_indicator = 0x7f0a03c4;
    
      public static int loading_view = 0x7f0a03c9;
    
      public static int lock_screen = 0x7f0a03cb;
    
      public static int media_actions = 0x7f0a040b;
    
      public static int media_controller_compat_view_tag = 0x7f0a040c;
    
      public static int message = 0x7f0a0413;
    
      public static int mr_art = 0x7f0a0425;
    
      public static int mr_cast_checkbox = 0x7f0a0426;
    
      public static int mr_cast_close_button = 0x7f0a0427;
    
      public static int mr_cast_divider = 0x7f0a0428;
    
      public static int mr_cast_group_icon = 0x7f0a0429;
    
      public static int mr_cast_group_name = 0x7f0a042a;
    
      public static int mr_cast_group_progress_bar = 0x7f0a042b;
    
      public static int mr_cast_header_name = 0x7f0a042c;
    
      public static int mr_cast_list = 0x7f0a042d;
    
      public static int mr_cast_meta_art = 0x7f0a042e;
    
      public static int mr_cast_meta_background = 0x7f0a042f;
    
      public static int mr_cast_meta_black_scrim = 0x7f0a0430;
    
      public static int mr_cast_meta_subtitle = 0x7f0a0431;
    
      public static int mr_cast_meta_title = 0x7f0a0432;
    
      public static int mr_cast_mute_button = 0x7f0a0433;
    
      public static int mr_cast_route_icon = 0x7f0a0434;
    
      public static int mr_cast_route_name = 0x7f0a0435;
    
      public static int mr_cast_route_progress_bar = 0x7f0a0436;
    
      public static int mr_cast_stop_button = 0x7f0a0437;
    
      public static int mr_cast_volume_layout = 0x7f0a0438;
    
      public static int mr_cast_volume_slider = 0x7f0a0439;
    
      public static int mr_chooser_list = 0x7f0a043a;
    
      public static int mr_chooser_route_desc = 0x7f0a043b;
    
      public static int mr_chooser_route_icon = 0x7f0a043c;
    
      public static int mr_chooser_route_name = 0x7f0a043d;
    
      public static int mr_chooser_route_progress_bar = 0x7f0a043e;
    
      public static int mr_chooser_title = 0x7f0a043f;
    
      public static int mr_close = 0x7f0a0440;
    
      public static int mr_control_divider = 0x7f0a0441;
    
      public static int mr_control_playback_ctrl = 0x7f0a0442;
    
      public static int mr_control_subtitle = 0x7f0a0443;
    
      public static int mr_control_title = 0x7f0a0444;
    
      public static int mr_control_title_container = 0x7f0a0445;
    
      public static int mr_custom_control = 0x7f0a0446;
    
      public static int mr_default_control = 0x7f0a0447;
    
      public static int mr_dialog_area = 0x7f0a0448;
    
      public static int mr_expandable_area = 0x7f0a0449;
    
      public static int mr_group_expand_collapse = 0x7f0a044a;
    
      public static int mr_group_volume_route_name = 0x7f0a044b;
    
      public static int mr_media_main_control = 0x7f0a044c;
    
      public static int mr_name = 0x7f0a044d;
    
      public static int mr_picker_close_button = 0x7f0a044e;
    
      public static int mr_picker_header_name = 0x7f0a044f;
    
      public static int mr_picker_list = 0x7f0a0450;
    
      public static int mr_picker_route_icon = 0x7f0a0451;
    
      public static int mr_picker_route_name = 0x7f0a0452;
    
      public static int mr_picker_route_progress_bar = 0x7f0a0453;
    
      public static int mr_playback_control = 0x7f0a0454;
    
      public static int mr_title_bar = 0x7f0a0455;
    
      public static int mr_volume_control = 0x7f0a0456;
    
      public static int mr_volume_group_list = 0x7f0a0457;
    
      public static int mr_volume_item_icon = 0x7f0a0458;
    
      public static int mr_volume_slider = 0x7f0a0459;
    
      public static int multiply = 0x7f0a0474;
    
      public static int never = 0x7f0a0483;
    
      public static int none = 0x7f0a0489;
    
      public static int normal = 0x7f0a048a;
    
      public static int notification_background = 0x7f0a048c;
    
      public static int notification_main_column = 0x7f0a0490;
    
      public static int notification_main_column_container = 0x7f0a0491;
    
      public static int off = 0x7f0a04be;
    
      public static int on = 0x7f0a04c1;
    
      public static int open_image_upper_layer_container = 0x7f0a04c7;
    
      public static int open_image_viewPager2_userInput = 0x7f0a04c8;
    
      public static int oval = 0x7f0a04de;
    
      public static int parentPanel = 0x7f0a04e3;
    
      public static int photo_view = 0x7f0a04fd;
    
      public static int preview_layout = 0x7f0a0510;
    
      public static int progress = 0x7f0a0513;
    
      public static int progressBar = 0x7f0a0515;
    
      public static int progress_circular = 0x7f0a051a;
    
      public static int progress_horizontal = 0x7f0a051b;
    
      public static int radio = 0x7f0a0529;
    
      public static int rectangle = 0x7f0a0532;
    
      public static int right = 0x7f0a053e;
    
      public static int right_icon = 0x7f0a0543;
    
      public static int right_side = 0x7f0a0544;
    
      public static int rl_video_player_root = 0x7f0a0566;
    
      public static int screen = 0x7f0a058e;
    
      public static int scrollIndicatorDown = 0x7f0a0591;
    
      public static int scrollIndicatorUp = 0x7f0a0592;
    
      public static int scrollView = 0x7f0a0593;
    
      public static int search_badge = 0x7f0a0597;
    
      public static int search_bar = 0x7f0a0598;
    
      public static int search_button = 0x7f0a0599;
    
      public static int search_close_btn = 0x7f0a059a;
    
      public static int search_edit_frame = 0x7f0a059b;
    
      public static int search_go_btn = 0x7f0a059c;
    
      public static int search_mag_icon = 0x7f0a059d;
    
      public static int search_plate = 0x7f0a059e;
    
      public static int search_src_text = 0x7f0a059f;
    
      public static int search_voice_btn = 0x7f0a05a0;
    
      public static int seek_bar = 0x7f0a05a2;
    
      public static int seek_bar_indicators = 0x7f0a05a3;
    
      public static int select_dialog_listview = 0x7f0a05a7;
    
      public static int shortcut = 0x7f0a05b2;
    
      public static int small_close = 0x7f0a05c0;
    
      public static int small_id = 0x7f0a05c1;
    
      public static int spacer = 0x7f0a05cd;
    
      public static int special_effects_controller_view_tag = 0x7f0a05ce;
    
      public static int spherical_gl_surface_view = 0x7f0a05cf;
    
      public static int split_action_bar = 0x7f0a05d3;
    
      public static int src_atop = 0x7f0a05d8;
    
      public static int src_in = 0x7f0a05d9;
    
      public static int src_over = 0x7f0a05da;
    
      public static int standard = 0x7f0a05e1;
    
      public static int start = 0x7f0a05e2;
    
      public static int startCrop = 0x7f0a05e3;
    
      public static int start_text = 0x7f0a05e8;
    
      public static int start_text_container = 0x7f0a05e9;
    
      public static int status_bar_latest_event_content = 0x7f0a05ef;
    
      public static int status_text = 0x7f0a05f0;
    
      public static int submenuarrow = 0x7f0a05f8;
    
      public static int submit_area = 0x7f0a05f9;
    
      public static int subtitle_view = 0x7f0a05fb;
    
      public static int surface_container = 0x7f0a05fd;
    
      public static int surface_view = 0x7f0a05fe;
    
      public static int tabMode = 0x7f0a0604;
    
      public static int tab_host = 0x7f0a0605;
    
      public static int tag_accessibility_actions = 0x7f0a0606;
    
      public static int tag_accessibility_clickable_spans = 0x7f0a0607;
    
      public static int tag_accessibility_heading = 0x7f0a0608;
    
      public static int tag_accessibility_pane_title = 0x7f0a0609;
    
      public static int tag_on_apply_window_listener = 0x7f0a060a;
    
      public static int tag_on_receive_content_listener = 0x7f0a060b;
    
      public static int tag_on_receive_content_mime_types = 0x7f0a060c;
    
      public static int tag_screen_reader_focusable = 0x7f0a060d;
    
      public static int tag_state_description = 0x7f0a060e;
    
      public static int tag_transition_group = 0x7f0a060f;
    
      public static int tag_unhandled_key_event_manager = 0x7f0a0610;
    
      public static int tag_unhandled_key_listeners = 0x7f0a0611;
    
      public static int tag_window_insets_animation_callback = 0x7f0a0612;
    
      public static int text = 0x7f0a0616;
    
      public static int text2 = 0x7f0a0617;
    
      public static int textSpacerNoButtons = 0x7f0a0619;
    
      public static int textSpacerNoTitle = 0x7f0a061a;
    
      public static int textTitle = 0x7f0a061c;
    
      public static int text_list_view = 0x7f0a0623;
    
      public static int texture_view = 0x7f0a0630;
    
      public static int thumb = 0x7f0a0632;
    
      public static int time = 0x7f0a0639;
    
      public static int title = 0x7f0a063c;
    
      public static int titleDividerNoCustom = 0x7f0a063d;
    
      public static int title_template = 0x7f0a0646;
    
      public static int title_view = 0x7f0a064a;
    
      public static int toolbar = 0x7f0a064e;
    
      public static int tooltip = 0x7f0a0650;
    
      public static int tooltip_container = 0x7f0a0651;
    
      public static int top = 0x7f0a0652;
    
      public static int topPanel = 0x7f0a0653;
    
      public static int total = 0x7f0a0657;
    
      /**
       * tv_current is 0x7f0a06d7 and tv_duration is 0x7f0a06fa, 0x23 (35) entries apart. The distance
       * between two ids carries no meaning about the views they name.
       */
      public static int tv_current = 0x7f0a06d7;
    
      public static int tv_duration = 0x7f0a06fa;
    
      public static int tv_show_pos = 0x7f0a079d;
    
      public static int unchecked = 0x7f0a0814;
    
      public static int uniform = 0x7f0a0815;
    
      public static int up = 0x7f0a0817;
    
      public static int v_bg = 0x7f0a0833;
    
      public static int vertical = 0x7f0a083d;
    
      public static int video_decoder_gl_surface_view = 0x7f0a083f;
    
      public static int video_player = 0x7f0a0840;
    
      public static int viewPager = 0x7f0a0842;
    
      public static int view_tree_lifecycle_owner = 0x7f0a084a;
    
      public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a084b;
    
      public static int view_tree_saved_state_registry_owner = 0x7f0a084c;
    
      public static int view_tree_view_model_store_owner = 0x7f0a084d;
    
      public static int visible_removing_fragment_view_tag = 0x7f0a0853;
    
      public static int volume_item_container = 0x7f0a0858;
    
      public static int volume_progressbar = 0x7f0a0859;
    
      public static int when_playing = 0x7f0a0876;
    
      public static int wide = 0x7f0a0877;
    
      public static int widget_container = 0x7f0a0878;
    
      public static int wrap_content = 0x7f0a0883;
    
      public static int zoom = 0x7f0a088f;
    
      /**
       * No instance is ever created; the class is used only through its static fields. Every value
       * here is nonzero, so 0 can stand for "no id" without clashing with any of them.
       */
      private id() {
      }
    }

    /**
     * Each field is the id of an integer resource (type byte 0x0b), not the integer itself.
     * mr_update_routes_delay_ms holds 0x7f0b003b, and the delay is read with Resources.getInteger(id).
     */
    public static final class integer {
      public static int abc_config_activityDefaultDur = 0x7f0b0000;
    
      public static int abc_config_activityShortDur = 0x7f0b0001;
    
      public static int cancel_button_image_alpha = 0x7f0b0005;
    
      public static int cast_libraries_material_featurehighlight_pulse_base_alpha = 0x7f0b0006;
    
      public static int config_tooltipAnimTime = 0x7f0b0009;
    
      public static int exo_media_button_opacity_percentage_disabled = 0x7f0b000d;
    
      public static int exo_media_button_opacity_percentage_enabled = 0x7f0b000e;
    
      public static int google_play_services_version = 0x7f0b000f;
    
      public static int mr_cast_volume_slider_layout_animation_duration_ms = 0x7f0b0037;
    
      public static int mr_controller_volume_group_list_animation_duration_ms = 0x7f0b0038;
    
      public static int mr_controller_volume_group_list_fade_in_duration_ms = 0x7f0b0039;
    
      public static int mr_controller_volume_group_list_fade_out_duration_ms = 0x7f0b003a;
    
      public static int mr_update_routes_delay_ms = 0x7f0b003b;
    
      public static int status_bar_notification_info_maxnum = 0x7f0b0054;
    
      private integer() {
      }
    }

    /**
     * Fields are interpolator resource ids (type byte 0x0c), loaded with
     * AnimationUtils.loadInterpolator(context, id). The int itself is not an interpolator.
     */
    public static final class interpolator {
      public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0c0000;
    
      public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0c0001;
    
      public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0c0002;
    
      public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0c0003;
    
      public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0c0004;
    
      public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0c0005;
    
      public static int fast_out_slow_in = 0x7f0c0006;
    
      public static int mr_fast_out_slow_in = 0x7f0c000e;
    
      public static int mr_linear_out_slow_in = 0x7f0c000f;
    
      private interpolator() {
      }
    }
}
