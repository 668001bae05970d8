package com.draletra.xpark.product;

/**
 * This class uses type byte 0x03, so 0x7f030004 is entry 4 of that type.
 */
@SuppressWarnings("all")
public final class R$array {
  public static final int bbs_account_gender = 0x7f030000;

  public static final int bbs_account_hobby = 0x7f030001;

  public static final int bbs_account_level = 0x7f030002;

  public static final int bbs_account_tab = 0x7f030003;

  public static final int exo_controls_playback_speeds = 0x7f030004;

  private R$array() {
  }
}
