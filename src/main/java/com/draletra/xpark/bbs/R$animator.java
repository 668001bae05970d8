/*
 * Holds integer ids for animator resources, which are a separate resource type from the animation
 * ids and use type byte 0x02 under the same 0x7f package byte. The 26 entries run in order from
 * index 0x0000 through 0x0019 with no gaps. The class has no state and is only read through its
 * static constants.
 */
package com.draletra.xpark.bbs;

import androidx.annotation.AnimatorRes;

public final class R$animator {
  @AnimatorRes
  public static final int design_appbar_state_list_animator = 0x7f020000;

  @AnimatorRes
  public static final int design_fab_hide_motion_spec = 0x7f020001;

  @AnimatorRes
  public static final int design_fab_show_motion_spec = 0x7f020002;

  @AnimatorRes
  public static final int fragment_close_enter = 0x7f020003;

  @AnimatorRes
  public static final int fragment_close_exit = 0x7f020004;

  @AnimatorRes
  public static final int fragment_fade_enter = 0x7f020005;

  @AnimatorRes
  public static final int fragment_fade_exit = 0x7f020006;

  @AnimatorRes
  public static final int fragment_open_enter = 0x7f020007;

  @AnimatorRes
  public static final int fragment_open_exit = 0x7f020008;

  @AnimatorRes
  public static final int linear_indeterminate_line1_head_interpolator = 0x7f020009;

  @AnimatorRes
  public static final int linear_indeterminate_line1_tail_interpolator = 0x7f02000a;

  @AnimatorRes
  public static final int linear_indeterminate_line2_head_interpolator = 0x7f02000b;

  @AnimatorRes
  public static final int linear_indeterminate_line2_tail_interpolator = 0x7f02000c;

  @AnimatorRes
  public static final int mtrl_btn_state_list_anim = 0x7f02000d;

  @AnimatorRes
  public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02000e;

  @AnimatorRes
  public static final int mtrl_card_state_list_anim = 0x7f02000f;

  @AnimatorRes
  public static final int mtrl_chip_state_list_anim = 0x7f020010;

  @AnimatorRes
  public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020011;

  @AnimatorRes
  public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020012;

  @AnimatorRes
  public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020013;

  @AnimatorRes
  public static final int mtrl_extended_fab_show_motion_spec = 0x7f020014;

  @AnimatorRes
  public static final int mtrl_extended_fab_state_list_animator = 0x7f020015;

  @AnimatorRes
  public static final int mtrl_fab_hide_motion_spec = 0x7f020016;

  @AnimatorRes
  public static final int mtrl_fab_show_motion_spec = 0x7f020017;

  @AnimatorRes
  public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020018;

  @AnimatorRes
  public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020019;

  /**
   * The private constructor means this class can never be instantiated.
   */
  private R$animator() {}
}
