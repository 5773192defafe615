package com.norleria.vcilibrary;

/**
 * Layout ids passed to setContentView and to the adapters.
 */
public final class R$layout {
  public static int activity_main_lib = 2131558438;

  public static int activity_vehicle_data = 2131558449;

  public static int activity_vehicle_system = 2131558450;

  public static int vehicle_data_item = 2131558887;

  public static int vehicle_system_item = 2131558888;

  private R$layout() {}
}
