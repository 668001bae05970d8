/*
 * Maps drawable names to fixed int resource identifiers so that other code can refer to a drawable
 * through a named field instead of a bare number. Each value has the form 0x7f08xxxx. Most fields
 * are compile-time constants, and javac copies their values into any class that reads them. Five
 * fields are blank finals declared without a value. The static block at the end assigns them, so
 * reads of those five go through this class at run time and first trigger its initialization. The
 * identifiers are not contiguous, so a value must be taken from its named field and never worked
 * out by offsetting another one.
 */
package com.draletra.xpark.account;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated with new; uses are static field reads such as R$drawable.app_bg. The fields are
 * public, so code in any package can read them. None can be reassigned: each is final, and each of
 * the five blank ones is assigned exactly once in the static block.
 */
public final class R$drawable {
  /**
   * Each value packs three parts in the usual Android resource id layout. The top byte is the
   * package, the next byte is the resource type, and the low 16 bits are the entry index. For this
   * field, id >>> 24 gives 0x7f, (id >> 16) & 0xFF gives 0x08, and id & 0xFFFF gives 0x0057, which
   * is 87. Because 0x7f is below 0x80, the sign bit is clear and the int is positive. The base
   * 0x7f080000 is 2131230720, so this value is 2131230807.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080057;

  /**
   * This is a constant variable, a static final field with a constant initializer. javac therefore
   * writes the literal 0x7f080058 into the bytecode of each class that reads it, rather than a
   * field access. If the number here changes, callers that are already compiled keep passing the
   * old int until they are recompiled too.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080058;

  public static final int abc_btn_borderless_material = 0x7f080059;

  public static final int abc_btn_check_material = 0x7f08005a;

  public static final int abc_btn_check_material_anim = 0x7f08005b;

  /**
   * abc_btn_check_to_on_mtrl_000 holds 0x7f08005c and the _015 variant below holds 0x7f08005d.
   * They are adjacent only because their names sort next to each other. The digits in the name are
   * not tied to the entry index: the 000 field has entry 0x5c, not 0.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08005c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08005d;

  public static final int abc_btn_colored_material = 0x7f08005e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08005f;

  public static final int abc_btn_radio_material = 0x7f080060;

  public static final int abc_btn_radio_material_anim = 0x7f080061;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080062;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080063;

  /**
   * Because fields such as this one are compile-time constants, they are allowed as case labels in
   * a switch on an int id. A case label that names one of the five blank finals assigned in the
   * static block does not compile, since those fields are not constant expressions.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080064;

  /**
   * The suffixes 00001 and 00012 on these two names differ by eleven, but the values 0x7f080064
   * and 0x7f080065 differ by one. Building an id from the digits in a name would land on an
   * unrelated entry, or on a number no field holds.
   */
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

  /**
   * The three abc_ratingbar_ fields run 0x7f080089, 0x7f08008a, 0x7f08008b in name order:
   * indicator, then plain, then small. A caller that needs one of them must name that field. The
   * class offers no lookup from a variant word to an id.
   */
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

  /**
   * abc_vector_test is 0x7f0800a5 and the next field, agreement_select, is 0x7f0800a7, so no field
   * in this class holds 0x7f0800a6. Code that walks ids by adding one, for example to cycle
   * through a set of images, would reach numbers like this one that no field holds.
   */
  public static final int abc_vector_test = 0x7f0800a5;

  public static final int agreement_select = 0x7f0800a7;

  public static final int amin_roate = 0x7f0800a8;

  public static final int app_bg = 0x7f0800a9;

  public static final int avd_hide_password = 0x7f0800aa;

  public static final int avd_show_password = 0x7f0800ab;

  public static final int banner_info = 0x7f0800ac;

  /**
   * banner_info at 0x7f0800ac is followed directly by bg_category_search at 0x7f0800be, a jump of
   * 0x12, or 18 entries. The bg_ fields after it then step by 3, 3, 4, 1, 1 and 1. The spacing
   * between neighbours carries no meaning in this class and should not be used in calculations.
   */
  public static final int bg_category_search = 0x7f0800be;

  public static final int bg_divider_border = 0x7f0800c1;

  public static final int bg_goodslist_recyclerview = 0x7f0800c4;

  public static final int bg_scroll_bar = 0x7f0800c8;

  public static final int bg_shape_banner = 0x7f0800c9;

  public static final int bg_shape_category = 0x7f0800ca;

  public static final int bg_shape_goods = 0x7f0800cb;

  public static final int bg_shape_item = 0x7f0800cc;

  public static final int border5_bottom_greg1 = 0x7f0800ce;

  public static final int border5_bottom_theme1 = 0x7f0800cf;

  public static final int border_black_edit_text = 0x7f0800d0;

  public static final int brvah_sample_footer_loading = 0x7f0800d1;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800d2;

  /**
   * The four btn_checkbox_ fields hold 0x7f0800d4 to 0x7f0800d7, and the four btn_radio_ fields
   * hold 0x7f0800d8 to 0x7f0800db. Checked, unchecked and the two transition entries are separate
   * ids. Code that swaps between states has to reference each field it uses.
   */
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
   * The eighteen common_google_signin_btn_ fields hold the consecutive ids 0x7f0800e7 through
   * 0x7f0800f8, since 0xf8 - 0xe7 + 1 = 18. That unbroken run is a property of this listing, not a
   * rule the class enforces. A range test such as id >= first && id <= last does not define a
   * group here.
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
   * This field is declared without a value, so it is a blank final rather than a constant
   * variable. The static block at the end sets it to 0x7f0800fe. Reads from other classes are not
   * inlined: they fetch the field at run time, and that first runs this class's static
   * initialization.
   */
  public static final int default_banner;

  /**
   * default_img_bg is an ordinary constant at 0x7f0800ff, directly after the 0x7f0800fe given to
   * default_banner in the static block. Both kinds of field share one numbering even though one is
   * copied into callers and the other is read at run time.
   */
  public static final int default_img_bg = 0x7f0800ff;

  public static final int design_bottom_navigation_item_background = 0x7f080101;

  public static final int design_fab_background = 0x7f080102;

  public static final int design_ic_visibility = 0x7f080103;

  public static final int design_ic_visibility_off = 0x7f080104;

  public static final int design_password_eye = 0x7f080105;

  public static final int design_snackbar_background = 0x7f080106;

  public static final int dialog_choose_country_bg = 0x7f080107;

  public static final int down_arrow_drawable = 0x7f080108;

  /**
   * The exo_controls_, exo_icon_, exo_notification_ and exo_styled_controls_ groups reuse suffixes
   * such as play, pause, next and rewind with different ids. exo_controls_play is 0x7f08010f,
   * exo_icon_play is 0x7f080130 and exo_styled_controls_play is 0x7f08014c. The full name picks
   * the value; the shared suffix does not.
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
   * flash_sale_table_index is 0x7f08015a, two above exo_styled_controls_vr at 0x7f080158.
   * goods_back then skips to 0x7f08015c, so 0x7f080159 and 0x7f08015b belong to no field here.
   */
  public static final int flash_sale_table_index = 0x7f08015a;

  public static final int goods_back = 0x7f08015c;

  public static final int googleg_disabled_color_18 = 0x7f08015e;

  public static final int googleg_standard_color_18 = 0x7f08015f;

  public static final int grid_bg = 0x7f080160;

  /**
   * This is another blank final, set to 0x7f080162 in the static block. Its neighbours are grid_bg
   * at 0x7f080160 and ic_account_normal at 0x7f080163. The value is not on the declaration, so
   * callers read the current value from this class at run time instead of a copy fixed when they
   * were compiled.
   */
  public static final int ic_account_login_arrow;

  /**
   * The _normal and _press pairs hold neighbouring ids here, 0x7f080163 and 0x7f080164 for
   * ic_account. That follows only from name order. The class has no mapping from one state to the
   * other, so code that chooses between them must reference both fields.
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

  public static final int ic_palm_bind = 0x7f080182;

  public static final int ic_service_normal = 0x7f080187;

  public static final int ic_service_press = 0x7f080188;

  public static final int ic_touch_bg = 0x7f080189;

  public static final int icon_loading = 0x7f08019a;

  public static final int icon_search = 0x7f0801a5;

  public static final int img_shadow = 0x7f0801b4;

  public static final int item_product_bg = 0x7f0801b6;

  public static final int loading_anim = 0x7f0801b8;

  public static final int loading_bg = 0x7f0801b9;

  public static final int loading_dialog_bg = 0x7f0801ba;

  public static final int loading_large = 0x7f0801bb;

  public static final int logistics_state1 = 0x7f0801bd;

  public static final int material_cursor_drawable = 0x7f0801be;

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
   * The mtrl_ fields from mtrl_dialog_background to mtrl_tabs_default_indicator run 0x7f0801c9 to
   * 0x7f0801d1 without a hole. They still sort away from the material_ and ic_mtrl_ fields,
   * because grouping follows the alphabetical order of the whole name.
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
   * The notification_ fields hold 0x7f0801d4 through 0x7f0801de, and
   * notify_panel_notification_icon_bg follows at 0x7f0801df. A name that merely looks related,
   * such as tpush_notification_btn_bg much further down, carries an unrelated id.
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
   * The os_ fields start here and end at os_xos_dialog_pos_btn_bg. There are 217 of them, holding
   * 0x7f0801e1 through 0x7f0802b9, since 0x2b9 - 0x1e1 + 1 = 217, with no unused number in
   * between. This is the largest unbroken run in the class.
   */
  public static final int os_actionbar_pop_bg = 0x7f0801e1;

  public static final int os_btn_bg_big = 0x7f0801e2;

  public static final int os_btn_bg_big_outline = 0x7f0801e3;

  public static final int os_btn_bg_big_outline_white = 0x7f0801e4;

  public static final int os_btn_bg_big_text = 0x7f0801e5;

  public static final int os_btn_bg_gray = 0x7f0801e6;

  public static final int os_btn_bg_no_stroke_dark = 0x7f0801e7;

  public static final int os_btn_bg_no_stroke_light = 0x7f0801e8;

  public static final int os_btn_bg_tiny = 0x7f0801e9;

  public static final int os_btn_bg_tiny_gray = 0x7f0801ea;

  public static final int os_btn_big = 0x7f0801eb;

  public static final int os_btn_big_gray = 0x7f0801ec;

  public static final int os_btn_big_gray_normal = 0x7f0801ed;

  public static final int os_btn_big_gray_press = 0x7f0801ee;

  public static final int os_btn_big_normal = 0x7f0801ef;

  public static final int os_btn_big_outline = 0x7f0801f0;

  public static final int os_btn_big_outline_normal = 0x7f0801f1;

  public static final int os_btn_big_outline_press = 0x7f0801f2;

  public static final int os_btn_big_outline_white = 0x7f0801f3;

  public static final int os_btn_big_outline_white_normal = 0x7f0801f4;

  public static final int os_btn_big_outline_white_press = 0x7f0801f5;

  public static final int os_btn_big_press = 0x7f0801f6;

  public static final int os_btn_big_text = 0x7f0801f7;

  public static final int os_btn_big_text_normal = 0x7f0801f8;

  public static final int os_btn_big_text_press = 0x7f0801f9;

  public static final int os_btn_check_material_anim = 0x7f0801fa;

  public static final int os_btn_check_material_anim_white = 0x7f0801fb;

  public static final int os_btn_light_shape_white = 0x7f0801fc;

  public static final int os_btn_material_light = 0x7f0801fd;

  public static final int os_btn_radio_material_anim = 0x7f0801fe;

  public static final int os_btn_switch_thumb_disable = 0x7f0801ff;

  public static final int os_btn_switch_thumb_enable = 0x7f080200;

  public static final int os_btn_switch_thumb_selector = 0x7f080201;

  public static final int os_btn_tiny = 0x7f080202;

  public static final int os_btn_tiny_gray = 0x7f080203;

  public static final int os_btn_tiny_gray_normal = 0x7f080204;

  public static final int os_btn_tiny_gray_press = 0x7f080205;

  public static final int os_btn_tiny_normal = 0x7f080206;

  public static final int os_btn_tiny_outline = 0x7f080207;

  public static final int os_btn_tiny_outline_normal = 0x7f080208;

  public static final int os_btn_tiny_outline_press = 0x7f080209;

  public static final int os_btn_tiny_outline_white = 0x7f08020a;

  public static final int os_btn_tiny_outline_white_normal = 0x7f08020b;

  public static final int os_btn_tiny_outline_white_press = 0x7f08020c;

  public static final int os_btn_tiny_press = 0x7f08020d;

  public static final int os_btn_tiny_text = 0x7f08020e;

  public static final int os_btn_tiny_text_normal = 0x7f08020f;

  public static final int os_btn_tiny_text_press = 0x7f080210;

  public static final int os_button_text_light_color = 0x7f080211;

  public static final int os_button_top_divider_background = 0x7f080212;

  public static final int os_check_drawable_checked_to_unchecked = 0x7f080213;

  public static final int os_check_drawable_checked_to_unchecked_white = 0x7f080214;

  public static final int os_check_drawable_end_checked = 0x7f080215;

  public static final int os_check_drawable_end_checked_white = 0x7f080216;

  public static final int os_check_drawable_start_unchecked = 0x7f080217;

  public static final int os_check_drawable_start_unchecked_white = 0x7f080218;

  public static final int os_check_drawable_unchecked_to_checked = 0x7f080219;

  public static final int os_checkbox_checked = 0x7f08021a;

  public static final int os_checkbox_checked_to_unchecked_animation = 0x7f08021b;

  public static final int os_checkbox_unchecked = 0x7f08021c;

  public static final int os_checkbox_unchecked_to_checked_animation = 0x7f08021d;

  public static final int os_control_background_32dp = 0x7f08021e;

  public static final int os_control_background_32dp_material_light_blue = 0x7f08021f;

  public static final int os_control_background_40dp = 0x7f080220;

  public static final int os_dialog_background = 0x7f080221;

  public static final int os_dialog_background_curve = 0x7f080222;

  public static final int os_dialog_background_land = 0x7f080223;

  public static final int os_dialog_background_land_curve = 0x7f080224;

  public static final int os_dialog_background_nav = 0x7f080225;

  public static final int os_dialog_background_nav_curve = 0x7f080226;

  public static final int os_dialog_background_nav_gone = 0x7f080227;

  public static final int os_dialog_background_nav_gone_curve = 0x7f080228;

  public static final int os_dialog_divider = 0x7f080229;

  public static final int os_dialog_edittext_bg = 0x7f08022a;

  public static final int os_dialog_negative_btn_background = 0x7f08022b;

  public static final int os_dialog_positive_btn_background = 0x7f08022c;

  public static final int os_dialog_split_top_line = 0x7f08022d;

  public static final int os_edit_text_background = 0x7f08022e;

  public static final int os_edit_text_cursor = 0x7f08022f;

  public static final int os_fab_add = 0x7f080230;

  public static final int os_fab_normal_bg = 0x7f080231;

  public static final int os_fab_pressed_bg = 0x7f080232;

  public static final int os_float_btn_bg_light = 0x7f080233;

  public static final int os_floating_center_button = 0x7f080234;

  public static final int os_floating_ova_btn_bg = 0x7f080235;

  public static final int os_foot_action_bar_background = 0x7f080236;

  public static final int os_foot_action_bar_btn_bg = 0x7f080237;

  public static final int os_foot_bar_anim_selector_more = 0x7f080238;

  public static final int os_foot_bar_anim_vector_arrow_to_point = 0x7f080239;

  public static final int os_foot_bar_anim_vector_point_to_arrow = 0x7f08023a;

  public static final int os_foot_operation_bar_btn_bg = 0x7f08023b;

  public static final int os_foot_opt_bar_background = 0x7f08023c;

  public static final int os_foot_opt_popup_background = 0x7f08023d;

  public static final int os_foot_opt_popup_background_curse_0_180 = 0x7f08023e;

  public static final int os_foot_opt_popup_background_curse_270 = 0x7f08023f;

  public static final int os_foot_opt_popup_background_curse_90 = 0x7f080240;

  public static final int os_foot_option_bar_item_bg = 0x7f080241;

  public static final int os_foot_option_bar_item_bg_normal = 0x7f080242;

  public static final int os_foot_option_bar_item_bg_press = 0x7f080243;

  /**
   * Several os_ic_ icons come as three fields suffixed _hios, _itel and _xos with consecutive ids:
   * 0x7f080244, 0x7f080245 and 0x7f080246 for os_ic_add_. Nothing in this class selects among the
   * three, so the caller makes the choice by naming one field.
   */
  public static final int os_ic_add_hios = 0x7f080244;

  public static final int os_ic_add_itel = 0x7f080245;

  public static final int os_ic_add_xos = 0x7f080246;

  public static final int os_ic_back_hios = 0x7f080247;

  public static final int os_ic_back_itel = 0x7f080248;

  public static final int os_ic_back_xos = 0x7f080249;

  public static final int os_ic_cancel = 0x7f08024a;

  public static final int os_ic_close_hios = 0x7f08024b;

  public static final int os_ic_close_itel = 0x7f08024c;

  public static final int os_ic_close_xos = 0x7f08024d;

  public static final int os_ic_edit_hios = 0x7f08024e;

  public static final int os_ic_edit_itel = 0x7f08024f;

  public static final int os_ic_edit_xos = 0x7f080250;

  public static final int os_ic_foot_more_hios = 0x7f080251;

  public static final int os_ic_foot_more_itel = 0x7f080252;

  public static final int os_ic_foot_more_xos = 0x7f080253;

  public static final int os_ic_menu_moreoverflow_material = 0x7f080254;

  public static final int os_ic_more_hios = 0x7f080255;

  public static final int os_ic_more_itel = 0x7f080256;

  public static final int os_ic_more_xos = 0x7f080257;

  public static final int os_ic_save_hios = 0x7f080258;

  public static final int os_ic_save_itel = 0x7f080259;

  public static final int os_ic_save_xos = 0x7f08025a;

  public static final int os_ic_search_bar_hios = 0x7f08025b;

  public static final int os_ic_search_hios = 0x7f08025c;

  public static final int os_ic_search_in_edit_text = 0x7f08025d;

  public static final int os_ic_search_itel = 0x7f08025e;

  public static final int os_ic_search_xos = 0x7f08025f;

  public static final int os_ic_settings_hios = 0x7f080260;

  public static final int os_ic_settings_itel = 0x7f080261;

  public static final int os_ic_settings_xos = 0x7f080262;

  public static final int os_ic_share = 0x7f080263;

  public static final int os_ic_swipmenu_default_delete = 0x7f080264;

  public static final int os_ic_swipmenu_default_read = 0x7f080265;

  public static final int os_ic_swipmenu_default_top = 0x7f080266;

  /**
   * The four os_input_dialog_background variants, 0x7f080267 to 0x7f08026a, mirror the names of
   * the os_dialog_background_nav_gone and _curve variants above. They are distinct ids, however,
   * and the two sets are not interchangeable by offset.
   */
  public static final int os_input_dialog_background = 0x7f080267;

  public static final int os_input_dialog_background_curve = 0x7f080268;

  public static final int os_input_dialog_background_nav_gone = 0x7f080269;

  public static final int os_input_dialog_background_nav_gone_curve = 0x7f08026a;

  public static final int os_item_background = 0x7f08026b;

  public static final int os_light_blue_selector = 0x7f08026c;

  public static final int os_list_divider = 0x7f08026d;

  public static final int os_list_item_view_bg_bottom_corners = 0x7f08026e;

  public static final int os_list_item_view_bg_bottom_corners_normal = 0x7f08026f;

  public static final int os_list_item_view_bg_bottom_corners_press = 0x7f080270;

  public static final int os_list_item_view_bg_corners = 0x7f080271;

  public static final int os_list_item_view_bg_corners_normal = 0x7f080272;

  public static final int os_list_item_view_bg_corners_press = 0x7f080273;

  public static final int os_list_item_view_bg_left_corners = 0x7f080274;

  public static final int os_list_item_view_bg_left_corners_normal = 0x7f080275;

  public static final int os_list_item_view_bg_left_corners_press = 0x7f080276;

  public static final int os_list_item_view_bg_rectangle = 0x7f080277;

  public static final int os_list_item_view_bg_rectangle_normal = 0x7f080278;

  public static final int os_list_item_view_bg_rectangle_press = 0x7f080279;

  public static final int os_list_item_view_bg_right_corners = 0x7f08027a;

  public static final int os_list_item_view_bg_right_corners_normal = 0x7f08027b;

  public static final int os_list_item_view_bg_right_corners_press = 0x7f08027c;

  public static final int os_list_item_view_bg_top_corners = 0x7f08027d;

  public static final int os_list_item_view_bg_top_corners_normal = 0x7f08027e;

  public static final int os_list_item_view_bg_top_corners_press = 0x7f08027f;

  public static final int os_loading_dialog_bg = 0x7f080280;

  public static final int os_loading_dialog_ims_bg = 0x7f080281;

  public static final int os_popup_background = 0x7f080282;

  public static final int os_popup_background_no_insets = 0x7f080283;

  public static final int os_popup_menu_background = 0x7f080284;

  public static final int os_popup_menu_background_curse_270 = 0x7f080285;

  public static final int os_popup_menu_background_curse_90 = 0x7f080286;

  public static final int os_press_primary_bg = 0x7f080287;

  public static final int os_press_primary_bg_bottom = 0x7f080288;

  public static final int os_press_primary_bg_bottom_press = 0x7f080289;

  public static final int os_press_primary_bg_normal = 0x7f08028a;

  public static final int os_press_primary_bg_press = 0x7f08028b;

  public static final int os_press_primary_bg_single = 0x7f08028c;

  public static final int os_press_primary_bg_single_press = 0x7f08028d;

  public static final int os_press_primary_bg_top = 0x7f08028e;

  public static final int os_press_primary_bg_top_press = 0x7f08028f;

  public static final int os_progress_bar_horizontal = 0x7f080290;

  public static final int os_progress_bar_horizontal_vector = 0x7f080291;

  public static final int os_progress_bar_medium_vector = 0x7f080292;

  public static final int os_progress_indeterminate_horizontal = 0x7f080293;

  public static final int os_progress_medium_material_anim = 0x7f080294;

  public static final int os_radio_drawable_checked_to_unchecked = 0x7f080295;

  public static final int os_radio_drawable_end_checked = 0x7f080296;

  public static final int os_radio_drawable_start_unchecked = 0x7f080297;

  public static final int os_radio_drawable_unchecked_to_checked = 0x7f080298;

  public static final int os_scrollbar_thumb_horizontal = 0x7f080299;

  public static final int os_scrollbar_thumb_vertical = 0x7f08029a;

  public static final int os_search_delete_vector = 0x7f08029b;

  public static final int os_search_icon_vector = 0x7f08029c;

  public static final int os_search_round_background = 0x7f08029d;

  public static final int os_seekbar_thumb_disabled = 0x7f08029e;

  public static final int os_seekbar_thumb_enabled = 0x7f08029f;

  public static final int os_seekbar_thumb_material_selector_light = 0x7f0802a0;

  public static final int os_seekbar_thumb_pressed = 0x7f0802a1;

  public static final int os_seekbar_track = 0x7f0802a2;

  public static final int os_smooth_corner20 = 0x7f0802a3;

  public static final int os_snackbar_background = 0x7f0802a4;

  public static final int os_spinner_background = 0x7f0802a5;

  public static final int os_spinner_background_material_blue_close = 0x7f0802a6;

  public static final int os_spinner_background_material_blue_open = 0x7f0802a7;

  public static final int os_spinner_down_icon = 0x7f0802a8;

  public static final int os_spinner_light_close = 0x7f0802a9;

  public static final int os_spinner_light_open = 0x7f0802aa;

  public static final int os_svg_radio_off = 0x7f0802ab;

  public static final int os_svg_radio_off_to_on = 0x7f0802ac;

  public static final int os_svg_radio_on = 0x7f0802ad;

  public static final int os_svg_radio_on_to_off = 0x7f0802ae;

  public static final int os_switch_track_material_light_blue = 0x7f0802af;

  public static final int os_tab_mask_left = 0x7f0802b0;

  public static final int os_tab_mask_right = 0x7f0802b1;

  public static final int os_tab_overflow_item_bg = 0x7f0802b2;

  public static final int os_tab_overflow_popup_bg = 0x7f0802b3;

  public static final int os_toast_background = 0x7f0802b4;

  public static final int os_vector_foot_opt_bar_arrow = 0x7f0802b5;

  public static final int os_vector_foot_opt_bar_points = 0x7f0802b6;

  public static final int os_window_backgroud_custom = 0x7f0802b7;

  public static final int os_window_background = 0x7f0802b8;

  public static final int os_xos_dialog_pos_btn_bg = 0x7f0802b9;

  /**
   * The ps_ fields start here. There are 62 of them, holding 0x7f0802c8 through 0x7f080305, since
   * 0x305 - 0x2c8 + 1 = 62, without a hole. The os_ run above ends at 0x7f0802b9, so 0x7f0802ba
   * through 0x7f0802c7 are held by no field in this class.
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
   * This is the first of three consecutive blank finals, assigned 0x7f080307, 0x7f080308 and
   * 0x7f080309 in the static block. ps_view_press above holds 0x7f080305, so 0x7f080306 belongs to
   * no field here. Until the static block runs, this field reads 0.
   */
  public static final int round10_bottom_white;

  /**
   * This field is assigned 0x7f080308 in the static block, one above round10_bottom_white. Like
   * the other blank finals, it cannot serve as a switch case label, and reading it from another
   * class triggers this class's initialization.
   */
  public static final int round10_top_white;

  /**
   * This is the last of the three round10_ blank finals, assigned 0x7f080309. round14_white_bg
   * below resumes the constant initializers at 0x7f08030a, so the round fields continue with no
   * unused number across the boundary between blank and constant fields.
   */
  public static final int round10_white_bg;

  public static final int round14_white_bg = 0x7f08030a;

  public static final int round15_border_theme = 0x7f08030b;

  public static final int round15_theme = 0x7f08030c;

  public static final int round20_border_theme = 0x7f08030d;

  public static final int round20_grey1_bg = 0x7f08030e;

  public static final int round20_pink_shade = 0x7f08030f;

  public static final int round20_theme_bg = 0x7f080310;

  public static final int round20_white = 0x7f080311;

  public static final int round22_border_theme = 0x7f080312;

  public static final int round22_theme_bg = 0x7f080313;

  public static final int round4_border_sgrey1 = 0x7f080314;

  public static final int round4_border_them = 0x7f080315;

  public static final int round4_pink_shade = 0x7f080316;

  public static final int round4_sgrey1_bg = 0x7f080317;

  public static final int round4_stheme1_bg = 0x7f080318;

  public static final int round5_greg1 = 0x7f080319;

  public static final int round5_sff9a44_to_fc6076 = 0x7f08031a;

  public static final int round5_top_greg1 = 0x7f08031b;

  public static final int round5_top_sff9a44_to_fc6076 = 0x7f08031c;

  public static final int round6_white_bg = 0x7f08031d;

  public static final int round_border_ff3200 = 0x7f08031e;

  public static final int rounded_progress_bar_drawable = 0x7f08031f;

  public static final int sdk_lite_customize_login_bg = 0x7f080322;

  public static final int sel_category = 0x7f080325;

  public static final int shade_blue = 0x7f08032c;

  public static final int shape_bg_new_black_4 = 0x7f08032f;

  public static final int shape_bg_new_red_4 = 0x7f080330;

  public static final int shape_border_ffe8e8e8_4 = 0x7f080332;

  public static final int shape_cart_number = 0x7f080333;

  public static final int shape_category_bg = 0x7f080334;

  /**
   * The shape_ fields do not run contiguously. shape_category_bg is 0x7f080334, but
   * shape_edit_search jumps to 0x7f08033c. Later steps are 2, 2, 1, 5, 5, 2, 1 and 5, so nothing
   * about the group can be computed from its first id.
   */
  public static final int shape_edit_search = 0x7f08033c;

  public static final int shape_flat_white = 0x7f08033e;

  public static final int shape_goods_detail_cartbtn = 0x7f080340;

  public static final int shape_home_search = 0x7f080342;

  public static final int shape_item = 0x7f080343;

  public static final int shape_register_edit = 0x7f080348;

  public static final int shape_skip = 0x7f08034d;

  public static final int shape_textview_tags_bg = 0x7f08034f;

  public static final int shape_title = 0x7f080350;

  public static final int shape_white_4_radius = 0x7f080355;

  public static final int show_more = 0x7f080358;

  public static final int show_password = 0x7f080359;

  /**
   * spalsh_logo at 0x7f08035a and splash_logo at 0x7f08035d are separate fields with different
   * ids. The compiler accepts a reference to either, so a caller must name the field it means;
   * each yields its own value.
   */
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
   * The tab_*_sel fields are not evenly spaced. tab_home_sel is 0x7f080368 but tab_mine_sel is
   * 0x7f08036a, so 0x7f080369 belongs to no field here. An index-based lookup over the tabs would
   * need its own table of these fields.
   */
  public static final int tab_cart_sel = 0x7f080366;

  public static final int tab_category_sel = 0x7f080367;

  public static final int tab_home_sel = 0x7f080368;

  public static final int tab_mine_sel = 0x7f08036a;

  public static final int tab_service_sel = 0x7f08036b;

  public static final int tab_title_ripple = 0x7f08036c;

  public static final int tab_xpark = 0x7f08036d;

  public static final int test_custom_background = 0x7f08036e;

  public static final int tooltip_frame_dark = 0x7f08036f;

  public static final int tooltip_frame_light = 0x7f080370;

  /**
   * The eight tpush_ fields hold 0x7f080371 through 0x7f080378 in name order, with no unused
   * number. up_arrow_drawable continues at 0x7f080379 and update_version at 0x7f08037a.
   */
  public static final int tpush_notification_action_btn_bg = 0x7f080371;

  public static final int tpush_notification_action_btn_disable = 0x7f080372;

  public static final int tpush_notification_action_btn_normal = 0x7f080373;

  public static final int tpush_notification_action_btn_press = 0x7f080374;

  public static final int tpush_notification_action_btn_text_color = 0x7f080375;

  public static final int tpush_notification_btn_bg = 0x7f080376;

  public static final int tpush_notification_point_red = 0x7f080377;

  public static final int tpush_notify_icon = 0x7f080378;

  public static final int up_arrow_drawable = 0x7f080379;

  public static final int update_version = 0x7f08037a;

  public static final int vector_file_copy_black_24 = 0x7f08037b;

  public static final int vector_info_white_24 = 0x7f08037c;

  /**
   * wheel_bg is 0x7f080382, six above vector_info_white_24 at 0x7f08037c. The xn_ fields begin at
   * 0x7f080384, so 0x7f080383 is also held by no field here.
   */
  public static final int wheel_bg = 0x7f080382;

  /**
   * The xn_ fields start here and run to the end of the declarations. There are 81 of them,
   * holding 0x7f080384 through 0x7f0803d4, since 0x3d4 - 0x384 + 1 = 81, with no hole.
   */
  public static final int xn_address_book = 0x7f080384;

  public static final int xn_arrow_down = 0x7f080385;

  public static final int xn_banner_bg = 0x7f080386;

  public static final int xn_behavior_progress_error = 0x7f080387;

  public static final int xn_behavior_progress_normal = 0x7f080388;

  public static final int xn_behavior_refresh = 0x7f080389;

  public static final int xn_behavior_ret_bg = 0x7f08038a;

  public static final int xn_behavior_retry = 0x7f08038b;

  public static final int xn_brand_radius_green_bg = 0x7f08038c;

  public static final int xn_brand_radius_grey_bg = 0x7f08038d;

  public static final int xn_brand_radius_red_bg = 0x7f08038e;

  public static final int xn_brand_radius_white_bg = 0x7f08038f;

  public static final int xn_cancel = 0x7f080390;

  public static final int xn_cancel_new = 0x7f080391;

  public static final int xn_close = 0x7f080392;

  public static final int xn_close_bg = 0x7f080393;

  public static final int xn_close_press = 0x7f080394;

  public static final int xn_cloud_service = 0x7f080395;

  public static final int xn_contact_person = 0x7f080396;

  public static final int xn_delete = 0x7f080397;

  public static final int xn_edit = 0x7f080398;

  public static final int xn_emergency_contact = 0x7f080399;

  public static final int xn_error = 0x7f08039a;

  public static final int xn_facebook = 0x7f08039b;

  public static final int xn_facebook_bg = 0x7f08039c;

  public static final int xn_facebook_press = 0x7f08039d;

  public static final int xn_get_code = 0x7f08039e;

  public static final int xn_google = 0x7f08039f;

  public static final int xn_google_bg = 0x7f0803a0;

  public static final int xn_google_press = 0x7f0803a1;

  public static final int xn_help_center = 0x7f0803a2;

  public static final int xn_icon_account = 0x7f0803a3;

  public static final int xn_icon_attention = 0x7f0803a4;

  public static final int xn_icon_captcha = 0x7f0803a5;

  public static final int xn_icon_code = 0x7f0803a6;

  public static final int xn_icon_email = 0x7f0803a7;

  public static final int xn_icon_menu = 0x7f0803a8;

  public static final int xn_icon_menu_press = 0x7f0803a9;

  public static final int xn_icon_more = 0x7f0803aa;

  public static final int xn_icon_password = 0x7f0803ab;

  public static final int xn_icon_question = 0x7f0803ac;

  public static final int xn_icon_question_press = 0x7f0803ad;

  public static final int xn_input_dialog_bg = 0x7f0803ae;

  public static final int xn_input_s = 0x7f0803af;

  public static final int xn_item_click = 0x7f0803b0;

  public static final int xn_label_background = 0x7f0803b1;

  public static final int xn_launcher = 0x7f0803b2;

  public static final int xn_line_bg = 0x7f0803b3;

  public static final int xn_line_logo = 0x7f0803b4;

  public static final int xn_login_close = 0x7f0803b5;

  public static final int xn_login_dialog_bg = 0x7f0803b6;

  public static final int xn_menu_bg = 0x7f0803b7;

  public static final int xn_next = 0x7f0803b8;

  public static final int xn_none_wifi = 0x7f0803b9;

  public static final int xn_os_dialog_background = 0x7f0803ba;

  public static final int xn_palm_prev_background = 0x7f0803bb;

  public static final int xn_palm_prev_close = 0x7f0803bc;

  public static final int xn_password_invisible = 0x7f0803bd;

  public static final int xn_password_visible = 0x7f0803be;

  public static final int xn_personal_info = 0x7f0803bf;

  public static final int xn_phone = 0x7f0803c0;

  public static final int xn_privacy_center = 0x7f0803c1;

  public static final int xn_question_bg = 0x7f0803c2;

  public static final int xn_radius_gray_bg = 0x7f0803c3;

  public static final int xn_radius_white_bg = 0x7f0803c4;

  public static final int xn_recycle = 0x7f0803c5;

  public static final int xn_red_point = 0x7f0803c6;

  public static final int xn_reduction = 0x7f0803c7;

  public static final int xn_rounded_border = 0x7f0803c8;

  public static final int xn_security_center = 0x7f0803c9;

  public static final int xn_shield = 0x7f0803ca;

  public static final int xn_slide_block_error = 0x7f0803cb;

  public static final int xn_slide_block_normal = 0x7f0803cc;

  public static final int xn_verify_logo = 0x7f0803cd;

  public static final int xn_verify_logo_fail = 0x7f0803ce;

  public static final int xn_verify_logo_success = 0x7f0803cf;

  public static final int xn_verify_placeholder_bg = 0x7f0803d0;

  public static final int xn_vk_bg = 0x7f0803d1;

  public static final int xn_vk_logo = 0x7f0803d2;

  public static final int xn_warranty_card = 0x7f0803d3;

  /**
   * This is the highest id in the class. Its entry index is 0x7f0803d4 & 0xFFFF = 0x03d4 = 980, so
   * its decimal value is 2131230720 + 980 = 2131231700. That stays well below Integer.MAX_VALUE,
   * so these ids can be compared or stored as int without overflow.
   */
  public static final int xn_wifi = 0x7f0803d4;

  static {
    // This block runs once, at class initialization, and assigns the five blank finals declared
    // without values above. Until it has run they read 0, which is not of the 0x7f08xxxx form.
    // Reading a constant such as app_bg from another class does not trigger initialization,
    // because the value is inlined there. Reading one of these five does trigger it.
    default_banner = 0x7f0800fe;
    // This assignment gives ic_account_login_arrow the id 0x7f080162. That fills the slot between
    // grid_bg at 0x7f080160 and ic_account_normal at 0x7f080163 in the numbering the constants
    // use.
    ic_account_login_arrow = 0x7f080162;
    // The three round10_ assignments give consecutive ids, 0x7f080307 to 0x7f080309. Each blank
    // final must be assigned exactly once here, or the class fails to compile.
    round10_bottom_white = 0x7f080307;
    // This assignment gives round10_top_white the id 0x7f080308. It is read at run time like the
    // other four blank finals rather than inlined.
    round10_top_white = 0x7f080308;
    // round10_white_bg gets 0x7f080309, directly below round14_white_bg at 0x7f08030a. That keeps
    // the round fields unbroken across the constant and blank-final declarations.
    round10_white_bg = 0x7f080309;
  }

  /**
   * The constructor is private and is never called inside the class, so other code cannot create
   * an instance with new. All access is through the static fields.
   */
  private R$drawable() {}
}
