package com.norleria.tuantuancar;

/**
 * Fields are static but not final, so the compiler does not inline them and they cannot serve as
 * switch case labels.
 */
public final class R$attr {
  private R$attr() {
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
