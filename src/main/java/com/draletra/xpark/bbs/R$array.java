/*
 * Holds array resource ids with type byte 0x03. The six entries are numbered in order from 0x0000
 * through 0x0005, and callers read them statically.
 */
package com.draletra.xpark.bbs;

import androidx.annotation.ArrayRes;

public final class R$array {
  public static final int bbs_account_gender = 0x7f030000;

  public static final int bbs_account_hobby = 0x7f030001;

  public static final int bbs_account_level = 0x7f030002;

  @ArrayRes
  public static final int bbs_account_tab = 0x7f030003;

  @ArrayRes
  public static final int exo_controls_playback_speeds = 0x7f030004;

  @ArrayRes
  public static final int way = 0x7f030005;

  private R$array() {}
}
