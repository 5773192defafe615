package com.norleria.jetpackmvvm;

public final class R$styleable {
  /**
   * Entries are attribute ids matching R$attr, in the order the index constants below point to.
   */
  public static int[] CustomTitleView = new int[] { 2130969425, 2130969558, 2130969959, 2130969960, 2130970349, 2130970352 };
  
  /**
   * Index 0 in CustomTitleView, the isShowLeft attribute 2130969425.
   */
  public static int CustomTitleView_isShowLeft = 0;
  
  public static int CustomTitleView_left_icon = 1;
  
  public static int CustomTitleView_right_icon = 2;
  
  public static int CustomTitleView_right_text = 3;
  
  public static int CustomTitleView_title = 4;
  
  public static int CustomTitleView_titleColor = 5;
  
  private R$styleable() {
  }
}
