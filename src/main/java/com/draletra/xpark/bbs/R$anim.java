/*
 * Holds compile-time integer ids for animation resources, so code can hand them to Android APIs
 * that load an animation by id. Each value uses the standard Android resource id layout
 * 0xPPTTEEEE: a package byte of 0x7f, a type byte of 0x01 that every field here shares, and a
 * 16-bit entry index. The class keeps no state and cannot be instantiated, so callers only read
 * its static fields.
 */
package com.draletra.xpark.bbs;

import androidx.annotation.AnimRes;

public final class R$anim {
  @AnimRes
  public static final int abc_fade_in = 0x7f010000;

  @AnimRes
  public static final int abc_fade_out = 0x7f010001;

  @AnimRes
  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  @AnimRes
  public static final int abc_popup_enter = 0x7f010003;

  @AnimRes
  public static final int abc_popup_exit = 0x7f010004;

  @AnimRes
  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  @AnimRes
  public static final int abc_slide_in_bottom = 0x7f010006;

  @AnimRes
  public static final int abc_slide_in_top = 0x7f010007;

  @AnimRes
  public static final int abc_slide_out_bottom = 0x7f010008;

  @AnimRes
  public static final int abc_slide_out_top = 0x7f010009;

  @AnimRes
  public static final int abc_tooltip_enter = 0x7f01000a;

  @AnimRes
  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * These are static final int constants, so Java copies their values into any class that reads
   * them when it is compiled. If a value changes, callers that are not recompiled keep the old
   * number.
   */
  @AnimRes
  public static final int anim_alpha_in = 0x7f01000c;

  @AnimRes
  public static final int anim_alpha_out = 0x7f01000d;

  @AnimRes
  public static final int anim_bottom_in = 0x7f01000e;

  @AnimRes
  public static final int anim_bottom_out = 0x7f01000f;

  @AnimRes
  public static final int anim_left_in = 0x7f010010;

  @AnimRes
  public static final int anim_left_out = 0x7f010011;

  @AnimRes
  public static final int anim_right_in = 0x7f010012;

  @AnimRes
  public static final int anim_right_out = 0x7f010013;

  @AnimRes
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010014;

  @AnimRes
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010015;

  @AnimRes
  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010016;

  @AnimRes
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010017;

  @AnimRes
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010018;

  @AnimRes
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010019;

  @AnimRes
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001a;

  @AnimRes
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001b;

  @AnimRes
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001c;

  @AnimRes
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001d;

  @AnimRes
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001e;

  @AnimRes
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001f;

  @AnimRes
  public static final int design_bottom_sheet_slide_in = 0x7f010020;

  @AnimRes
  public static final int design_bottom_sheet_slide_out = 0x7f010021;

  @AnimRes
  public static final int design_snackbar_in = 0x7f010022;

  @AnimRes
  public static final int design_snackbar_out = 0x7f010023;

  @AnimRes
  public static final int fragment_fast_out_extra_slow_in = 0x7f010024;

  @AnimRes
  public static final int mtrl_bottom_sheet_slide_in = 0x7f010025;

  @AnimRes
  public static final int mtrl_bottom_sheet_slide_out = 0x7f010026;

  /**
   * The entry index goes from 0x0027 here to 0x005e on the next field, so the ids are not
   * consecutive. Code must not compute one animation id by adding an offset to another.
   */
  @AnimRes
  public static final int mtrl_card_lowers_interpolator = 0x7f010027;

  /**
   * Every field from here to push_bottom_in is numbered in order from 0x005e through 0x006f, with
   * one step per field.
   */
  @AnimRes
  public static final int ps_anim_album_dismiss = 0x7f01005e;

  @AnimRes
  public static final int ps_anim_album_show = 0x7f01005f;

  @AnimRes
  public static final int ps_anim_alpha_enter = 0x7f010060;

  @AnimRes
  public static final int ps_anim_alpha_exit = 0x7f010061;

  @AnimRes
  public static final int ps_anim_anticipate_interpolator = 0x7f010062;

  @AnimRes
  public static final int ps_anim_down_out = 0x7f010063;

  @AnimRes
  public static final int ps_anim_enter = 0x7f010064;

  @AnimRes
  public static final int ps_anim_exit = 0x7f010065;

  @AnimRes
  public static final int ps_anim_fade_in = 0x7f010066;

  @AnimRes
  public static final int ps_anim_fade_out = 0x7f010067;

  @AnimRes
  public static final int ps_anim_fall_enter = 0x7f010068;

  @AnimRes
  public static final int ps_anim_layout_fall_enter = 0x7f010069;

  @AnimRes
  public static final int ps_anim_modal_in = 0x7f01006a;

  @AnimRes
  public static final int ps_anim_modal_out = 0x7f01006b;

  @AnimRes
  public static final int ps_anim_overshoot_interpolator = 0x7f01006c;

  @AnimRes
  public static final int ps_anim_up_in = 0x7f01006d;

  @AnimRes
  public static final int push_bottom_in = 0x7f01006e;

  @AnimRes
  public static final int push_bottom_out = 0x7f01006f;

  /**
   * The private constructor stops instances from being created, so the class serves only as a
   * namespace for its constants.
   */
  private R$anim() {}
}
