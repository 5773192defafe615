package com.norleria.vcilibrary;

/**
 * View ids used with findViewById and the view holders; the values must match the layouts inflated
 * by these screens.
 */
public final class R$id {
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

  private R$id() {}
}
