package com.norleria.vcilibrary;

public final class R {
    private R() {}

    /**
     * Resource ids for colours, matched by value against the generated ids.
     */
    public static final class color {
      public static int black = 2131099695;
    
      public static int purple_200 = 2131100612;
    
      public static int purple_500 = 2131100613;
    
      public static int purple_700 = 2131100614;
    
      public static int teal_200 = 2131100636;
    
      public static int teal_700 = 2131100637;
    
      public static int white = 2131100702;
    
      private color() {}
    }

    /**
     * Launcher drawable ids.
     */
    public static final class drawable {
      public static int ic_launcher_background = 2131231202;
    
      public static int ic_launcher_foreground = 2131231203;
    
      private drawable() {}
    }

    /**
     * View ids used with findViewById and the view holders; the values must match the layouts inflated
     * by these screens.
     */
    public static final class id {
      public static int backLevelView = 2131361978;
    
      public static int btBackLevel = 2131362022;
    
      public static int btBatteryPackVehicleList = 2131362023;
    
      public static int btStopDetector = 2131362025;
    
      public static int btUpdateVciFirmware = 2131362026;
    
      public static int btVciCheckUpdate = 2131362027;
    
      public static int btVciDownload = 2131362028;
    
      public static int btVciLocalVersion = 2131362029;
    
      public static int connectVci = 2131362185;
    
      public static int diconnectVci = 2131362250;
    
      public static int etVciSn = 2131362308;
    
      public static int ivCBMenu = 2131362530;
    
      public static int nameView = 2131362935;
    
      public static int recyclerView = 2131363124;
    
      public static int tvCBName = 2131363434;
    
      public static int tvCBVersion = 2131363435;
    
      public static int tvHaveUpdate = 2131363438;
    
      public static int tvReadingHint = 2131363442;
    
      public static int versionView = 2131363900;
    
      private id() {}
    }

    /**
     * Layout ids passed to setContentView and to the adapters.
     */
    public static final class layout {
      public static int activity_main_lib = 2131558438;
    
      public static int activity_vehicle_data = 2131558449;
    
      public static int activity_vehicle_system = 2131558450;
    
      public static int vehicle_data_item = 2131558887;
    
      public static int vehicle_system_item = 2131558888;
    
      private layout() {}
    }

    /**
     * Application name string id.
     */
    public static final class string {
      public static int app_name = 2131951764;
    
      private string() {}
    }

    /**
     * Theme style id.
     */
    public static final class style {
      public static int Theme_SDK_DEMO = 2132017935;
    
      private style() {}
    }

    /**
     * Ids of the backup and data extraction rule files.
     */
    public static final class xml {
      public static int backup_rules = 2132148225;
    
      public static int data_extraction_rules = 2132148226;
    
      private xml() {}
    }
}
