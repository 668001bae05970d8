/*
 * Holds boolean resource ids with type byte 0x05, numbered in order from entry 0 through entry 2.
 */
package com.draletra.xpark.bbs;

import androidx.annotation.BoolRes;

public final class R$bool {
  @BoolRes
  public static final int abc_action_bar_embed_tabs = 0x7f050000;

  @BoolRes
  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

  @BoolRes
  public static final int mtrl_btn_textappearance_all_caps = 0x7f050002;

  private R$bool() {}
}
