package com.norleria.vcilibrary;

/**
 * Ids of the backup and data extraction rule files.
 */
public final class R$xml {
  public static int backup_rules = 2132148225;

  public static int data_extraction_rules = 2132148226;

  private R$xml() {}
}
