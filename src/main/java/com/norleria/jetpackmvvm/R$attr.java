package com.norleria.jetpackmvvm;

/**
 * Attribute ids; these values make up the CustomTitleView array.
 */
public final class R$attr {
  public static int isShowLeft = 2130969425;

  public static int left_icon = 2130969558;

  public static int right_icon = 2130969959;

  public static int right_text = 2130969960;

  public static int title = 2130970349;

  public static int titleColor = 2130970352;

  private R$attr() {
  }
}
