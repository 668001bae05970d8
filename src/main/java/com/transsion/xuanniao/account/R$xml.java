/*
 * Holds a fixed set of int constants, one per named XML entry, for other code to read; it keeps no
 * state and runs no logic.
 */
package com.transsion.xuanniao.account;

public final class R$xml {
  /**
   * The private constructor stops instances, so the constants are reached only through the class
   * name.
   */
  private R$xml() {}

  public static final int file_paths = 0x7f160000;

  public static final int standalone_badge = 0x7f160003;

  public static final int standalone_badge_gravity_bottom_end = 0x7f160004;

  public static final int standalone_badge_gravity_bottom_start = 0x7f160005;

  public static final int standalone_badge_gravity_top_start = 0x7f160006;

  public static final int standalone_badge_offset = 0x7f160007;
}
