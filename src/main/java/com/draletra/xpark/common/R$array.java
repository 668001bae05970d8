/*
 * Names integer identifiers for array resources as constants on a final class that cannot be
 * instantiated; its five values run from 0x7f030000 to 0x7f030004.
 */
package com.draletra.xpark.common;

public final class R$array {
  public static final int bbs_account_gender = 0x7f030000;

  public static final int bbs_account_hobby = 0x7f030001;

  public static final int bbs_account_level = 0x7f030002;

  public static final int bbs_account_tab = 0x7f030003;

  public static final int exo_controls_playback_speeds = 0x7f030004;

  /**
   * 私有构造函数
   */
  private R$array() {
  }
}
