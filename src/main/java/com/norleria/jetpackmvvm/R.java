package com.norleria.jetpackmvvm;

public final class R {
    private R() {}

    /**
     * Animation resource ids for this module.
     */
    public static final class anim {
      public static int slide_in_left = 2130772034;
    
      public static int slide_in_right = 2130772035;
    
      public static int slide_out_left = 2130772036;
    
      public static int slide_out_right = 2130772037;
    
      private anim() {
      }
    }

    /**
     * Attribute ids; these values make up the CustomTitleView array.
     */
    public static final class attr {
      public static int isShowLeft = 2130969425;
    
      public static int left_icon = 2130969558;
    
      public static int right_icon = 2130969959;
    
      public static int right_text = 2130969960;
    
      public static int title = 2130970349;
    
      public static int titleColor = 2130970352;
    
      private attr() {
      }
    }

    /**
     * Drawable resource id for this module.
     */
    public static final class drawable {
      public static int icon_nav_back = 2131231476;
    
      private drawable() {
      }
    }

    /**
     * View ids for this module's layouts.
     */
    public static final class id {
      public static int iv_back = 2131362540;
    
      public static int tv_title = 2131363781;
    
      private id() {
      }
    }

    /**
     * Layout resource id for this module.
     */
    public static final class layout {
      public static int titlebar_base = 2131558864;
    
      private layout() {
      }
    }

    public static final class styleable {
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
      
      private styleable() {
      }
    }
}
