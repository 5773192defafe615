package com.flyjingfish.openimagefulllib;

/**
 * Fields are interpolator resource ids (type byte 0x0c), loaded with
 * AnimationUtils.loadInterpolator(context, id). The int itself is not an interpolator.
 */
public final class R$interpolator {
  public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0c0000;

  public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0c0001;

  public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0c0002;

  public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0c0003;

  public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0c0004;

  public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0c0005;

  public static int fast_out_slow_in = 0x7f0c0006;

  public static int mr_fast_out_slow_in = 0x7f0c000e;

  public static int mr_linear_out_slow_in = 0x7f0c000f;

  private R$interpolator() {
  }
}
