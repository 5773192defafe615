package com.norleria.tuantuancar;

public final class R$color {
  private R$color() {
  }

  /**
   * These are color resource IDs with type byte 0x06, not ARGB values; resolve them through the
   * app's resources before drawing.
   */
  public static int accent = 0x7f060019;

  public static int backgrounGrey = 0x7f06001e;

  public static int background = 0x7f06001f;

  public static int backgroundeee = 0x7f060024;

  public static int batteryText1 = 0x7f060028;

  public static int batteryText2 = 0x7f060029;

  public static int black = 0x7f06002f;

  public static int black19Color = 0x7f060030;

  public static int blackA3 = 0x7f060031;

  public static int blank2121a = 0x7f060032;

  public static int bottom_selector = 0x7f060039;

  public static int chartColor = 0x7f06005e;

  public static int chinaHoliDay = 0x7f06005f;

  public static int colorAccent = 0x7f060060;

  public static int colorPrimary = 0x7f060061;

  public static int colorPrimaryDark = 0x7f060062;

  public static int diverColoe = 0x7f0600b6;

  public static int gray222Color = 0x7f0600ef;

  public static int gray333Color = 0x7f0600f0;

  public static int gray444Color = 0x7f0600f1;

  public static int gray555Color = 0x7f0600f2;

  public static int gray666Color = 0x7f0600f3;

  public static int gray888Color = 0x7f0600f4;

  public static int gray8DColor = 0x7f0600f5;

  public static int gray999Color = 0x7f0600f6;

  public static int grayDDColor = 0x7f0600f7;

  public static int grayEEColor = 0x7f0600f8;

  public static int grayF6Color = 0x7f0600f9;

  public static int grayF7Color = 0x7f0600fa;

  public static int grayFAColor = 0x7f0600fb;

  public static int graycccColor = 0x7f0600fe;

  public static int lightGreenColor = 0x7f06010a;

  public static int main66TransColor = 0x7f0602b4;

  public static int mainColor = 0x7f0602b5;

  public static int mainStar66TranstColor = 0x7f0602b6;

  public static int mainStartColor = 0x7f0602b7;

  public static int memberColor1 = 0x7f06035c;

  /**
   * The hex in names like orangeF56A00 belongs to the field name only; the field value is still
   * the ID 0x7f0603a9.
   */
  public static int orangeF56A00 = 0x7f0603a9;

  public static int orangeF8870F = 0x7f0603aa;

  public static int priceColor = 0x7f0603ba;

  public static int red = 0x7f0603c7;

  public static int textHint = 0x7f0603de;

  public static int texttipColor = 0x7f0603e2;

  public static int transparent = 0x7f0603f6;

  /**
   * white holds 0x7f06041e, an ID; passing it straight where a color int is expected paints an
   * unrelated color.
   */
  public static int white = 0x7f06041e;

  public static int windowBackground = 0x7f06041f;

  public static int yellowColor = 0x7f060424;
}
