package com.flyjingfish.openimagefulllib;

/**
 * Each field is the id of an integer resource (type byte 0x0b), not the integer itself.
 * mr_update_routes_delay_ms holds 0x7f0b003b, and the delay is read with Resources.getInteger(id).
 */
public final class R$integer {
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

  private R$integer() {
  }
}
