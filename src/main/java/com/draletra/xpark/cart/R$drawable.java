/*
 * Maps drawable names to fixed integer identifiers, one public static final int per entry, so
 * other code can pass an entry by name wherever a drawable ID is expected. Most fields get their
 * value in their declaration, while seven blank finals get theirs in a static initializer when the
 * class is first initialized. Values rise as the names go down the alphabet, and no two fields
 * share a value. The class has no instance state and no methods beyond a private constructor.
 */
package com.draletra.xpark.cart;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; every use goes through the static fields.
 */
public final class R$drawable {
  /**
   * Every value in this class starts with 0x7f08, so all are positive 32-bit ints with the sign
   * bit clear; for example 0x7f080057 is 2131230807 in decimal. Fields initialized with a literal
   * like this one are compile-time constants, which javac copies into any class that reads them,
   * so a changed value only reaches callers once they are recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080057;
  /**
   * From this field down to abc_vector_test the values form one unbroken run, 0x7f080057 through
   * 0x7f0800a5, which is 79 consecutive values for 79 names.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080058;
  public static final int abc_btn_borderless_material = 0x7f080059;
  public static final int abc_btn_check_material = 0x7f08005a;
  public static final int abc_btn_check_material_anim = 0x7f08005b;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08005c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08005d;
  public static final int abc_btn_colored_material = 0x7f08005e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08005f;
  public static final int abc_btn_radio_material = 0x7f080060;
  public static final int abc_btn_radio_material_anim = 0x7f080061;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080062;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080063;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080064;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080065;
  public static final int abc_cab_background_internal_bg = 0x7f080066;
  public static final int abc_cab_background_top_material = 0x7f080067;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080068;
  public static final int abc_control_background_material = 0x7f080069;
  public static final int abc_dialog_material_background = 0x7f08006a;
  public static final int abc_edit_text_material = 0x7f08006b;
  public static final int abc_ic_ab_back_material = 0x7f08006c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08006d;
  public static final int abc_ic_clear_material = 0x7f08006e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08006f;
  public static final int abc_ic_go_search_api_material = 0x7f080070;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080071;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080072;
  public static final int abc_ic_menu_overflow_material = 0x7f080073;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080074;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080075;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080076;
  public static final int abc_ic_search_api_material = 0x7f080077;
  public static final int abc_ic_voice_search_api_material = 0x7f080078;
  public static final int abc_item_background_holo_dark = 0x7f080079;
  public static final int abc_item_background_holo_light = 0x7f08007a;
  public static final int abc_list_divider_material = 0x7f08007b;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08007c;
  public static final int abc_list_focused_holo = 0x7f08007d;
  public static final int abc_list_longpressed_holo = 0x7f08007e;
  public static final int abc_list_pressed_holo_dark = 0x7f08007f;
  public static final int abc_list_pressed_holo_light = 0x7f080080;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080081;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080082;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080083;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080084;
  public static final int abc_list_selector_holo_dark = 0x7f080085;
  public static final int abc_list_selector_holo_light = 0x7f080086;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080087;
  public static final int abc_popup_background_mtrl_mult = 0x7f080088;
  public static final int abc_ratingbar_indicator_material = 0x7f080089;
  public static final int abc_ratingbar_material = 0x7f08008a;
  public static final int abc_ratingbar_small_material = 0x7f08008b;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08008c;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08008d;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08008e;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08008f;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080090;
  public static final int abc_seekbar_thumb_material = 0x7f080091;
  public static final int abc_seekbar_tick_mark_material = 0x7f080092;
  public static final int abc_seekbar_track_material = 0x7f080093;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080094;
  public static final int abc_spinner_textfield_background_material = 0x7f080095;
  public static final int abc_star_black_48dp = 0x7f080096;
  public static final int abc_star_half_black_48dp = 0x7f080097;
  public static final int abc_switch_thumb_material = 0x7f080098;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080099;
  public static final int abc_tab_indicator_material = 0x7f08009a;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08009b;
  public static final int abc_text_cursor_material = 0x7f08009c;
  public static final int abc_text_select_handle_left_mtrl = 0x7f08009d;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08009e;
  public static final int abc_text_select_handle_right_mtrl = 0x7f08009f;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800a0;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800a1;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800a2;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800a3;
  public static final int abc_textfield_search_material = 0x7f0800a4;
  public static final int abc_vector_test = 0x7f0800a5;
  /**
   * The run ends here: abc_vector_test holds 0x7f0800a5 and this field holds 0x7f0800a7, skipping
   * one value. Because of gaps like this, no code should derive one ID from another by adding an
   * offset.
   */
  public static final int agreement_select = 0x7f0800a7;
  public static final int amin_roate = 0x7f0800a8;
  public static final int app_bg = 0x7f0800a9;
  public static final int avd_hide_password = 0x7f0800aa;
  public static final int avd_show_password = 0x7f0800ab;
  public static final int banner_info = 0x7f0800ac;
  /**
   * The step from banner_info at 0x7f0800ac to this field at 0x7f0800be skips seventeen values,
   * another gap in the sequence.
   */
  public static final int bg_category_search = 0x7f0800be;
  public static final int bg_divider_border = 0x7f0800c1;
  public static final int bg_goodslist_recyclerview = 0x7f0800c4;
  public static final int bg_shape_banner = 0x7f0800c9;
  public static final int bg_shape_category = 0x7f0800ca;
  public static final int bg_shape_goods = 0x7f0800cb;
  public static final int bg_shape_item = 0x7f0800cc;
  public static final int border5_bottom_greg1 = 0x7f0800ce;
  public static final int border5_bottom_theme1 = 0x7f0800cf;
  public static final int border_black_edit_text = 0x7f0800d0;
  /**
   * Values keep rising in step with name order even across prefix changes, so a lookup by value
   * could use binary search over this listing. Any new field must keep that order to keep it true.
   */
  public static final int brvah_sample_footer_loading = 0x7f0800d1;
  public static final int brvah_sample_footer_loading_progress = 0x7f0800d2;
  public static final int btn_checkbox_checked_mtrl = 0x7f0800d4;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d5;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d6;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d7;
  public static final int btn_radio_off_mtrl = 0x7f0800d8;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d9;
  public static final int btn_radio_on_mtrl = 0x7f0800da;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800db;
  public static final int btn_red_shape = 0x7f0800dc;
  public static final int cart_select = 0x7f0800dd;
  public static final int circle_black_60 = 0x7f0800df;
  public static final int circle_them = 0x7f0800e0;
  public static final int circle_white = 0x7f0800e1;
  public static final int commit_bg = 0x7f0800e5;
  public static final int common_full_open_on_phone = 0x7f0800e6;
  /**
   * The common_google_signin_btn_ entries, together with common_full_open_on_phone just above,
   * span 0x7f0800e6 through 0x7f0800f8: 19 consecutive values for 19 fields, with no gaps inside
   * the run.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0800e7;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800e8;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800e9;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800ea;
  public static final int common_google_signin_btn_icon_disabled = 0x7f0800eb;
  public static final int common_google_signin_btn_icon_light = 0x7f0800ec;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800ed;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800ee;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800ef;
  public static final int common_google_signin_btn_text_dark = 0x7f0800f0;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800f1;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800f2;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800f3;
  public static final int common_google_signin_btn_text_disabled = 0x7f0800f4;
  public static final int common_google_signin_btn_text_light = 0x7f0800f5;
  public static final int common_google_signin_btn_text_light_focused = 0x7f0800f6;
  public static final int common_google_signin_btn_text_light_normal = 0x7f0800f7;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800f8;
  public static final int coupon_obtained_label_bg = 0x7f0800f9;
  public static final int coupon_select = 0x7f0800fa;
  /**
   * Between coupon_select at 0x7f0800fa and this field at 0x7f0800ff four values are skipped, so
   * neighbours in this listing are not always one apart.
   */
  public static final int default_img_bg = 0x7f0800ff;
  public static final int design_bottom_navigation_item_background = 0x7f080101;
  public static final int design_fab_background = 0x7f080102;
  public static final int design_ic_visibility = 0x7f080103;
  public static final int design_ic_visibility_off = 0x7f080104;
  public static final int design_password_eye = 0x7f080105;
  public static final int design_snackbar_background = 0x7f080106;
  public static final int dialog_choose_country_bg = 0x7f080107;
  /**
   * The exo_ entries from here through exo_styled_controls_vr form one contiguous run, 0x7f08010a
   * to 0x7f080158. That is 0x4e plus one, or 79 values, matching the 79 fields in the group.
   */
  public static final int exo_controls_fastforward = 0x7f08010a;
  public static final int exo_controls_fullscreen_enter = 0x7f08010b;
  public static final int exo_controls_fullscreen_exit = 0x7f08010c;
  public static final int exo_controls_next = 0x7f08010d;
  public static final int exo_controls_pause = 0x7f08010e;
  public static final int exo_controls_play = 0x7f08010f;
  public static final int exo_controls_previous = 0x7f080110;
  public static final int exo_controls_repeat_all = 0x7f080111;
  public static final int exo_controls_repeat_off = 0x7f080112;
  public static final int exo_controls_repeat_one = 0x7f080113;
  public static final int exo_controls_rewind = 0x7f080114;
  public static final int exo_controls_shuffle_off = 0x7f080115;
  public static final int exo_controls_shuffle_on = 0x7f080116;
  public static final int exo_controls_vr = 0x7f080117;
  public static final int exo_edit_mode_logo = 0x7f080118;
  public static final int exo_ic_audiotrack = 0x7f080119;
  public static final int exo_ic_check = 0x7f08011a;
  public static final int exo_ic_chevron_left = 0x7f08011b;
  public static final int exo_ic_chevron_right = 0x7f08011c;
  public static final int exo_ic_default_album_image = 0x7f08011d;
  public static final int exo_ic_forward = 0x7f08011e;
  public static final int exo_ic_fullscreen_enter = 0x7f08011f;
  public static final int exo_ic_fullscreen_exit = 0x7f080120;
  public static final int exo_ic_pause_circle_filled = 0x7f080121;
  public static final int exo_ic_play_circle_filled = 0x7f080122;
  public static final int exo_ic_rewind = 0x7f080123;
  public static final int exo_ic_settings = 0x7f080124;
  public static final int exo_ic_skip_next = 0x7f080125;
  public static final int exo_ic_skip_previous = 0x7f080126;
  public static final int exo_ic_speed = 0x7f080127;
  public static final int exo_ic_subtitle_off = 0x7f080128;
  public static final int exo_ic_subtitle_on = 0x7f080129;
  public static final int exo_icon_circular_play = 0x7f08012a;
  public static final int exo_icon_fastforward = 0x7f08012b;
  public static final int exo_icon_fullscreen_enter = 0x7f08012c;
  public static final int exo_icon_fullscreen_exit = 0x7f08012d;
  public static final int exo_icon_next = 0x7f08012e;
  public static final int exo_icon_pause = 0x7f08012f;
  public static final int exo_icon_play = 0x7f080130;
  public static final int exo_icon_previous = 0x7f080131;
  public static final int exo_icon_repeat_all = 0x7f080132;
  public static final int exo_icon_repeat_off = 0x7f080133;
  public static final int exo_icon_repeat_one = 0x7f080134;
  public static final int exo_icon_rewind = 0x7f080135;
  public static final int exo_icon_shuffle_off = 0x7f080136;
  public static final int exo_icon_shuffle_on = 0x7f080137;
  public static final int exo_icon_stop = 0x7f080138;
  public static final int exo_icon_vr = 0x7f080139;
  public static final int exo_notification_fastforward = 0x7f08013a;
  public static final int exo_notification_next = 0x7f08013b;
  public static final int exo_notification_pause = 0x7f08013c;
  public static final int exo_notification_play = 0x7f08013d;
  public static final int exo_notification_previous = 0x7f08013e;
  public static final int exo_notification_rewind = 0x7f08013f;
  public static final int exo_notification_small_icon = 0x7f080140;
  public static final int exo_notification_stop = 0x7f080141;
  public static final int exo_rounded_rectangle = 0x7f080142;
  public static final int exo_styled_controls_audiotrack = 0x7f080143;
  public static final int exo_styled_controls_check = 0x7f080144;
  public static final int exo_styled_controls_fastforward = 0x7f080145;
  public static final int exo_styled_controls_fullscreen_enter = 0x7f080146;
  public static final int exo_styled_controls_fullscreen_exit = 0x7f080147;
  public static final int exo_styled_controls_next = 0x7f080148;
  public static final int exo_styled_controls_overflow_hide = 0x7f080149;
  public static final int exo_styled_controls_overflow_show = 0x7f08014a;
  public static final int exo_styled_controls_pause = 0x7f08014b;
  public static final int exo_styled_controls_play = 0x7f08014c;
  public static final int exo_styled_controls_previous = 0x7f08014d;
  public static final int exo_styled_controls_repeat_all = 0x7f08014e;
  public static final int exo_styled_controls_repeat_off = 0x7f08014f;
  public static final int exo_styled_controls_repeat_one = 0x7f080150;
  public static final int exo_styled_controls_rewind = 0x7f080151;
  public static final int exo_styled_controls_settings = 0x7f080152;
  public static final int exo_styled_controls_shuffle_off = 0x7f080153;
  public static final int exo_styled_controls_shuffle_on = 0x7f080154;
  public static final int exo_styled_controls_speed = 0x7f080155;
  public static final int exo_styled_controls_subtitle_off = 0x7f080156;
  public static final int exo_styled_controls_subtitle_on = 0x7f080157;
  public static final int exo_styled_controls_vr = 0x7f080158;
  /**
   * After the contiguous exo_ run ends at 0x7f080158, this field at 0x7f08015a resumes the
   * sequence with one value skipped.
   */
  public static final int flash_sale_table_index = 0x7f08015a;
  public static final int goods_back = 0x7f08015c;
  public static final int googleg_disabled_color_18 = 0x7f08015e;
  public static final int googleg_standard_color_18 = 0x7f08015f;
  public static final int grid_bg = 0x7f080160;
  /**
   * From here the ic_ names come in _normal and _press pairs whose values are adjacent, such as
   * 0x7f080163 and 0x7f080164, though pairs themselves are separated by gaps.
   */
  public static final int ic_account_normal = 0x7f080163;
  public static final int ic_account_press = 0x7f080164;
  public static final int ic_camera = 0x7f080167;
  public static final int ic_cart_normal = 0x7f080169;
  public static final int ic_cart_press = 0x7f08016a;
  public static final int ic_category_normal = 0x7f08016b;
  public static final int ic_category_press = 0x7f08016c;
  public static final int ic_clock_black_24dp = 0x7f08016e;
  public static final int ic_home_normal = 0x7f080174;
  public static final int ic_home_press = 0x7f080175;
  public static final int ic_keyboard_black_24dp = 0x7f080178;
  public static final int ic_launcher_background = 0x7f080179;
  public static final int ic_mtrl_checked_circle = 0x7f08017c;
  public static final int ic_mtrl_chip_checked_black = 0x7f08017d;
  public static final int ic_mtrl_chip_checked_circle = 0x7f08017e;
  public static final int ic_mtrl_chip_close_circle = 0x7f08017f;
  public static final int ic_service_normal = 0x7f080187;
  public static final int ic_service_press = 0x7f080188;
  public static final int icon_loading = 0x7f08019a;
  public static final int icon_search = 0x7f0801a5;
  public static final int item_product_bg = 0x7f0801b6;
  public static final int loading_anim = 0x7f0801b8;
  public static final int loading_bg = 0x7f0801b9;
  public static final int loading_dialog_bg = 0x7f0801ba;
  public static final int loading_large = 0x7f0801bb;
  public static final int logistics_state1 = 0x7f0801bd;
  public static final int material_cursor_drawable = 0x7f0801be;
  /**
   * The material_ic_ fields cover 0x7f0801bf through 0x7f0801c7 with no gaps, nine values for nine
   * names.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0801bf;
  public static final int material_ic_clear_black_24dp = 0x7f0801c0;
  public static final int material_ic_edit_black_24dp = 0x7f0801c1;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801c2;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801c3;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801c4;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801c5;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801c6;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801c7;
  public static final int method_select = 0x7f0801c8;
  /**
   * The mtrl_ group runs 0x7f0801c9 through 0x7f0801d1 contiguously, nine fields, with
   * method_select sitting just before it at 0x7f0801c8.
   */
  public static final int mtrl_dialog_background = 0x7f0801c9;
  public static final int mtrl_dropdown_arrow = 0x7f0801ca;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0801cb;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0801cc;
  public static final int mtrl_ic_cancel = 0x7f0801cd;
  public static final int mtrl_ic_error = 0x7f0801ce;
  public static final int mtrl_popupmenu_background = 0x7f0801cf;
  public static final int mtrl_popupmenu_background_dark = 0x7f0801d0;
  public static final int mtrl_tabs_default_indicator = 0x7f0801d1;
  public static final int navigation_empty_icon = 0x7f0801d2;
  public static final int new_push = 0x7f0801d3;
  /**
   * The notification-related fields from here to notify_panel_notification_icon_bg span 0x7f0801d4
   * through 0x7f0801df, twelve consecutive values.
   */
  public static final int notification_action_background = 0x7f0801d4;
  public static final int notification_bg = 0x7f0801d5;
  public static final int notification_bg_low = 0x7f0801d6;
  public static final int notification_bg_low_normal = 0x7f0801d7;
  public static final int notification_bg_low_pressed = 0x7f0801d8;
  public static final int notification_bg_normal = 0x7f0801d9;
  public static final int notification_bg_normal_pressed = 0x7f0801da;
  public static final int notification_icon_background = 0x7f0801db;
  public static final int notification_template_icon_bg = 0x7f0801dc;
  public static final int notification_template_icon_low_bg = 0x7f0801dd;
  public static final int notification_tile_bg = 0x7f0801de;
  public static final int notify_panel_notification_icon_bg = 0x7f0801df;
  public static final int order_tab_bg = 0x7f0801e0;
  /**
   * This value jumps from order_tab_bg's 0x7f0801e0 to 0x7f0802a3, a gap of 0xc3 (195) values, the
   * widest in the listing. This shows again that position in the listing says nothing exact about
   * the value.
   */
  public static final int os_smooth_corner20 = 0x7f0802a3;
  /**
   * The ps_ fields form a contiguous run from 0x7f0802c8 to 0x7f080305: 0x3d plus one, or 62
   * values for 62 names.
   */
  public static final int ps_album_bg = 0x7f0802c8;
  public static final int ps_anim_progress = 0x7f0802c9;
  public static final int ps_audio_placeholder = 0x7f0802ca;
  public static final int ps_btn_left_bottom_selector = 0x7f0802cb;
  public static final int ps_btn_left_normal = 0x7f0802cc;
  public static final int ps_btn_left_select = 0x7f0802cd;
  public static final int ps_btn_right_bottom_selector = 0x7f0802ce;
  public static final int ps_btn_right_normal = 0x7f0802cf;
  public static final int ps_btn_right_select = 0x7f0802d0;
  public static final int ps_btn_selector = 0x7f0802d1;
  public static final int ps_cancel_default_bg = 0x7f0802d2;
  public static final int ps_checkbox_selector = 0x7f0802d3;
  public static final int ps_default_num_oval_normal = 0x7f0802d4;
  public static final int ps_default_num_oval_selected = 0x7f0802d5;
  public static final int ps_default_num_selector = 0x7f0802d6;
  public static final int ps_dialog_loading_bg = 0x7f0802d7;
  public static final int ps_dialog_shadow = 0x7f0802d8;
  public static final int ps_gif_tag = 0x7f0802d9;
  public static final int ps_ic_audio = 0x7f0802da;
  public static final int ps_ic_audio_placeholder = 0x7f0802db;
  public static final int ps_ic_audio_play = 0x7f0802dc;
  public static final int ps_ic_audio_play_cover = 0x7f0802dd;
  public static final int ps_ic_audio_stop = 0x7f0802de;
  public static final int ps_ic_back = 0x7f0802df;
  public static final int ps_ic_black_back = 0x7f0802e0;
  public static final int ps_ic_camera = 0x7f0802e1;
  public static final int ps_ic_default_arrow = 0x7f0802e2;
  public static final int ps_ic_delete = 0x7f0802e3;
  public static final int ps_ic_editor = 0x7f0802e4;
  public static final int ps_ic_fast_play = 0x7f0802e5;
  public static final int ps_ic_grey_arrow = 0x7f0802e6;
  public static final int ps_ic_no_data = 0x7f0802e7;
  public static final int ps_ic_normal = 0x7f0802e8;
  public static final int ps_ic_normal_back = 0x7f0802e9;
  public static final int ps_ic_placeholder = 0x7f0802ea;
  public static final int ps_ic_preview_selected = 0x7f0802eb;
  public static final int ps_ic_progress = 0x7f0802ec;
  public static final int ps_ic_seek_bar_thumb = 0x7f0802ed;
  public static final int ps_ic_selected = 0x7f0802ee;
  public static final int ps_ic_shadow_bg = 0x7f0802ef;
  public static final int ps_ic_slow_audio = 0x7f0802f0;
  public static final int ps_ic_trans_1px = 0x7f0802f1;
  public static final int ps_ic_video = 0x7f0802f2;
  public static final int ps_ic_video_play = 0x7f0802f3;
  public static final int ps_image_placeholder = 0x7f0802f4;
  public static final int ps_item_select_bg = 0x7f0802f5;
  public static final int ps_layer_progress = 0x7f0802f6;
  public static final int ps_num_oval = 0x7f0802f7;
  public static final int ps_orange_oval = 0x7f0802f8;
  public static final int ps_original_checkbox = 0x7f0802f9;
  public static final int ps_original_wechat_normal = 0x7f0802fa;
  public static final int ps_original_wechat_selected = 0x7f0802fb;
  public static final int ps_preview_checkbox_selector = 0x7f0802fc;
  public static final int ps_preview_gallery_bg = 0x7f0802fd;
  public static final int ps_preview_gallery_frame = 0x7f0802fe;
  public static final int ps_seek_bar_thumb_normal = 0x7f0802ff;
  public static final int ps_seek_bar_thumb_pressed = 0x7f080300;
  public static final int ps_select_complete_bg = 0x7f080301;
  public static final int ps_select_complete_normal_bg = 0x7f080302;
  public static final int ps_transparent_space = 0x7f080303;
  public static final int ps_view_normal = 0x7f080304;
  public static final int ps_view_press = 0x7f080305;
  /**
   * This is the first of seven blank finals declared without a value and assigned once in the
   * static block below. Unlike the literal-initialized fields, they are not compile-time
   * constants: callers read them at run time, which triggers class initialization, and they cannot
   * appear as case labels in a switch statement.
   */
  public static final int round10_bottom_white;
  public static final int round10_top_white;
  public static final int round10_white_bg;
  /**
   * This value, 0x7f08030a, follows directly after 0x7f080309, which the static block gives to
   * round10_white_bg. So the three round10_ blank finals fill 0x7f080307 to 0x7f080309 in name
   * order.
   */
  public static final int round14_white_bg = 0x7f08030a;
  public static final int round15_border_theme = 0x7f08030b;
  public static final int round15_theme = 0x7f08030c;
  public static final int round20_border_theme = 0x7f08030d;
  /**
   * Assigned 0x7f08030e in the static block, this field fits between round20_border_theme at
   * 0x7f08030d and round20_pink_shade at 0x7f08030f, keeping the rising order by value.
   */
  public static final int round20_grey1_bg;
  public static final int round20_pink_shade = 0x7f08030f;
  /**
   * Assigned 0x7f080310 in the static block, between round20_pink_shade at 0x7f08030f and
   * round20_white at 0x7f080311.
   */
  public static final int round20_theme_bg;
  public static final int round20_white = 0x7f080311;
  /**
   * This field and the next receive 0x7f080312 and 0x7f080313 in the static block, filling the
   * space between round20_white at 0x7f080311 and round4_border_sgrey1 at 0x7f080314.
   */
  public static final int round22_border_theme;
  public static final int round22_theme_bg;
  public static final int round4_border_sgrey1 = 0x7f080314;
  public static final int round4_border_them = 0x7f080315;
  public static final int round4_pink_shade = 0x7f080316;
  public static final int round4_sgrey1_bg = 0x7f080317;
  public static final int round4_stheme1_bg = 0x7f080318;
  public static final int round5_greg1 = 0x7f080319;
  /**
   * The round5_ fields use adjacent values, 0x7f080319 through 0x7f08031c, and the round-prefixed
   * run continues without gaps up to 0x7f08031f.
   */
  public static final int round5_sff9a44_to_fc6076 = 0x7f08031a;
  public static final int round5_top_greg1 = 0x7f08031b;
  public static final int round5_top_sff9a44_to_fc6076 = 0x7f08031c;
  public static final int round6_white_bg = 0x7f08031d;
  public static final int round_border_ff3200 = 0x7f08031e;
  public static final int rounded_progress_bar_drawable = 0x7f08031f;
  /**
   * After rounded_progress_bar_drawable at 0x7f08031f, this field at 0x7f080325 skips five values.
   */
  public static final int sel_category = 0x7f080325;
  public static final int shade_blue = 0x7f08032c;
  public static final int shape_bg_new_black_4 = 0x7f08032f;
  public static final int shape_bg_new_red_4 = 0x7f080330;
  public static final int shape_border_ffe8e8e8_4 = 0x7f080332;
  public static final int shape_cart_number = 0x7f080333;
  public static final int shape_category_bg = 0x7f080334;
  public static final int shape_edit_search = 0x7f08033c;
  public static final int shape_flat_white = 0x7f08033e;
  public static final int shape_goods_detail_cartbtn = 0x7f080340;
  public static final int shape_home_search = 0x7f080342;
  public static final int shape_item = 0x7f080343;
  public static final int shape_register_edit = 0x7f080348;
  public static final int shape_skip = 0x7f08034d;
  public static final int shape_title = 0x7f080350;
  public static final int shape_white_4_radius = 0x7f080355;
  public static final int show_more = 0x7f080358;
  public static final int show_password = 0x7f080359;
  public static final int spalsh_logo = 0x7f08035a;
  public static final int splash_background = 0x7f08035b;
  public static final int splash_bg = 0x7f08035c;
  public static final int splash_logo = 0x7f08035d;
  public static final int submit_bg = 0x7f08035f;
  public static final int switch_button_thumb = 0x7f080360;
  public static final int switch_button_track = 0x7f080361;
  public static final int switch_off_thumb = 0x7f080362;
  public static final int switch_off_track = 0x7f080363;
  public static final int switch_on_thumb = 0x7f080364;
  public static final int switch_on_track = 0x7f080365;
  /**
   * The tab_ fields are not contiguous: tab_home_sel is 0x7f080368 and tab_mine_sel is 0x7f08036a,
   * so one value between them goes unused.
   */
  public static final int tab_cart_sel = 0x7f080366;
  public static final int tab_category_sel = 0x7f080367;
  public static final int tab_home_sel = 0x7f080368;
  public static final int tab_mine_sel = 0x7f08036a;
  public static final int tab_service_sel = 0x7f08036b;
  public static final int tab_xpark = 0x7f08036d;
  public static final int test_custom_background = 0x7f08036e;
  public static final int tooltip_frame_dark = 0x7f08036f;
  public static final int tooltip_frame_light = 0x7f080370;
  /**
   * The tpush_ fields take eight consecutive values, 0x7f080371 through 0x7f080378.
   */
  public static final int tpush_notification_action_btn_bg = 0x7f080371;
  public static final int tpush_notification_action_btn_disable = 0x7f080372;
  public static final int tpush_notification_action_btn_normal = 0x7f080373;
  public static final int tpush_notification_action_btn_press = 0x7f080374;
  public static final int tpush_notification_action_btn_text_color = 0x7f080375;
  public static final int tpush_notification_btn_bg = 0x7f080376;
  public static final int tpush_notification_point_red = 0x7f080377;
  public static final int tpush_notify_icon = 0x7f080378;
  /**
   * update_version at 0x7f08037a skips one value past the last tpush_ entry at 0x7f080378. The two
   * vector_ fields after it close the listing at 0x7f08037c, its highest value.
   */
  public static final int update_version = 0x7f08037a;
  public static final int vector_file_copy_black_24 = 0x7f08037b;
  public static final int vector_info_white_24 = 0x7f08037c;

  static {
    // The Java compiler requires each blank final declared above to be assigned exactly once here.
    // Removing an assignment makes the class fail to compile, and assigning one twice is also an
    // error. The seven values all fall between 0x7f080307 and 0x7f080313, filling the places their
    // names hold in the alphabetical sequence.
    round10_bottom_white = 0x7f080307;
    round10_top_white = 0x7f080308;
    round10_white_bg = 0x7f080309;
    round20_grey1_bg = 0x7f08030e;
    round20_theme_bg = 0x7f080310;
    round22_border_theme = 0x7f080312;
    round22_theme_bg = 0x7f080313;
  }

  /**
   * The empty private constructor replaces the implicit public one, so no instance of this holder
   * can be created from outside the class.
   */
  private R$drawable() {}
}
