/*
 * Maps drawable resource names to int IDs: 894 public static final int fields in a final class
 * that cannot be instantiated and that has no methods and no mutable state. The values rise by
 * exactly one per field in declaration order, from 2131230807 on the first field to 2131231700 on
 * the last, so no two names share an ID and each number in that range belongs to exactly one name.
 * Android's resource lookups take such an int and return the drawable filed under it, so a
 * constant here only identifies a drawable; it neither loads nor describes one. Because the fields
 * are compile-time constants, each referencing class gets its own copy of the number when it is
 * compiled, rather than reading it from here at run time, so a changed value reaches only code
 * compiled after the change.
 */
package com.draletra.xpark;

/**
 * Final, with a lone private constructor, so other classes can neither subclass it nor create
 * instances, and the only members they can use are the static fields, reached by qualified name
 * such as R$drawable.app_bg. The dollar sign is a legal character in a Java identifier, so the
 * class name must be written exactly as declared, dollar sign included.
 */
public final class R$drawable {
    /**
     * Empty and private: there is no instance state for an object to hold, and declaring any
     * constructor stops Java from adding the public no-argument one it would otherwise supply,
     * which is what keeps outside code from calling new on this class.
     */
    private R$drawable() {
    }

    /**
     * Lowest ID in the class. Each following field is one greater than the field above it, so any
     * field's value is 2131230807 plus its zero-based position; abc_btn_borderless_material, at
     * position 2, is 2131230807 + 2 = 2131230809. The abc_ names take positions 0 through 78.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230807;

    /**
     * Like every field here, this is a constant variable, a final primitive initialised with a
     * literal, so it can serve as a switch case label. Two case labels taken from this class can
     * never clash, because no two fields share a value.
     */
    public static final int abc_action_bar_item_background_material = 2131230808;

    public static final int abc_btn_borderless_material = 2131230809;

    /**
     * abc_btn_check_material and abc_btn_check_material_anim differ only by a suffix but are
     * separate IDs, 2131230810 and 2131230811. Both exist, so passing one where the other is meant
     * resolves without any failure and simply yields the other drawable.
     */
    public static final int abc_btn_check_material = 2131230810;

    public static final int abc_btn_check_material_anim = 2131230811;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230812;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230813;

    public static final int abc_btn_colored_material = 2131230814;

    public static final int abc_btn_default_mtrl_shape = 2131230815;

    public static final int abc_btn_radio_material = 2131230816;

    public static final int abc_btn_radio_material_anim = 2131230817;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230818;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230819;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230820;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230821;

    public static final int abc_cab_background_internal_bg = 2131230822;

    public static final int abc_cab_background_top_material = 2131230823;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230824;

    public static final int abc_control_background_material = 2131230825;

    public static final int abc_dialog_material_background = 2131230826;

    public static final int abc_edit_text_material = 2131230827;

    /**
     * The abc_ic_ run covers 13 consecutive IDs, 2131230828 through 2131230840. Any range check
     * over these numbers must stop there, since 2131230841 already belongs to
     * abc_item_background_holo_dark.
     */
    public static final int abc_ic_ab_back_material = 2131230828;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230829;

    public static final int abc_ic_clear_material = 2131230830;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230831;

    public static final int abc_ic_go_search_api_material = 2131230832;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230833;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230834;

    public static final int abc_ic_menu_overflow_material = 2131230835;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230836;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230837;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230838;

    public static final int abc_ic_search_api_material = 2131230839;

    public static final int abc_ic_voice_search_api_material = 2131230840;

    /**
     * Names ending in _dark and _light appear here as adjacent pairs, for example 2131230841 and
     * 2131230842. Choosing between them means choosing which constant to pass, because this class
     * offers no lookup by theme or by any other key.
     */
    public static final int abc_item_background_holo_dark = 2131230841;

    public static final int abc_item_background_holo_light = 2131230842;

    public static final int abc_list_divider_material = 2131230843;

    public static final int abc_list_divider_mtrl_alpha = 2131230844;

    public static final int abc_list_focused_holo = 2131230845;

    public static final int abc_list_longpressed_holo = 2131230846;

    public static final int abc_list_pressed_holo_dark = 2131230847;

    public static final int abc_list_pressed_holo_light = 2131230848;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230849;

    public static final int abc_list_selector_background_transition_holo_light = 2131230850;

    public static final int abc_list_selector_disabled_holo_dark = 2131230851;

    public static final int abc_list_selector_disabled_holo_light = 2131230852;

    public static final int abc_list_selector_holo_dark = 2131230853;

    public static final int abc_list_selector_holo_light = 2131230854;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230855;

    public static final int abc_popup_background_mtrl_mult = 2131230856;

    public static final int abc_ratingbar_indicator_material = 2131230857;

    public static final int abc_ratingbar_material = 2131230858;

    public static final int abc_ratingbar_small_material = 2131230859;

    /**
     * Five abc_scrubber_ IDs, 2131230860 through 2131230864, sit between the abc_ratingbar_ and
     * abc_seekbar_ runs. Their numbers reflect only where each field stands in the list, not any
     * link between the drawables they name.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230860;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230861;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230862;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230863;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230864;

    public static final int abc_seekbar_thumb_material = 2131230865;

    public static final int abc_seekbar_tick_mark_material = 2131230866;

    public static final int abc_seekbar_track_material = 2131230867;

    public static final int abc_spinner_mtrl_am_alpha = 2131230868;

    public static final int abc_spinner_textfield_background_material = 2131230869;

    public static final int abc_star_black_48dp = 2131230870;

    public static final int abc_star_half_black_48dp = 2131230871;

    public static final int abc_switch_thumb_material = 2131230872;

    public static final int abc_switch_track_mtrl_alpha = 2131230873;

    public static final int abc_tab_indicator_material = 2131230874;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230875;

    public static final int abc_text_cursor_material = 2131230876;

    public static final int abc_text_select_handle_left_mtrl = 2131230877;

    public static final int abc_text_select_handle_middle_mtrl = 2131230878;

    public static final int abc_text_select_handle_right_mtrl = 2131230879;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230880;

    public static final int abc_textfield_default_mtrl_alpha = 2131230881;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230882;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230883;

    public static final int abc_textfield_search_material = 2131230884;

    /**
     * Last abc_ field, at position 78, so 2131230807 + 78 = 2131230885. The next value,
     * 2131230886, goes to add_cart, which shows that all prefixes share one continuous sequence
     * and no group starts its own count.
     */
    public static final int abc_vector_test = 2131230885;

    /**
     * add_cart through avd_show_password are six IDs, 2131230886 through 2131230891. They carry no
     * shared prefix but continue the same numbering without a gap.
     */
    public static final int add_cart = 2131230886;

    public static final int agreement_select = 2131230887;

    public static final int amin_roate = 2131230888;

    public static final int app_bg = 2131230889;

    /**
     * avd_hide_password (2131230890) and avd_show_password (2131230891) sit one apart. Code that
     * switches between them should name both constants; working out one from the other by adding
     * or subtracting one relies on field order and fails as soon as a field is placed between
     * them.
     */
    public static final int avd_hide_password = 2131230890;

    public static final int avd_show_password = 2131230891;

    public static final int banner_info = 2131230892;

    /**
     * bbs_ covers 17 IDs, 2131230893 through 2131230909. banner_info, just above, holds
     * 2131230892, so the first bbs_ value is that number plus one.
     */
    public static final int bbs_back = 2131230893;

    public static final int bbs_bg = 2131230894;

    public static final int bbs_default = 2131230895;

    public static final int bbs_default_bg = 2131230896;

    public static final int bbs_delete = 2131230897;

    public static final int bbs_edit = 2131230898;

    public static final int bbs_eye = 2131230899;

    public static final int bbs_follow = 2131230900;

    public static final int bbs_fun = 2131230901;

    public static final int bbs_header = 2131230902;

    public static final int bbs_message = 2131230903;

    public static final int bbs_reply = 2131230904;

    public static final int bbs_setting = 2131230905;

    /**
     * bbs_star_normal and bbs_star_red are 2131230906 and 2131230907. A stored ID can be compared
     * with == against either constant to tell which one was set, since each value occurs only once
     * in this class.
     */
    public static final int bbs_star_normal = 2131230906;

    public static final int bbs_star_red = 2131230907;

    public static final int bbs_start = 2131230908;

    public static final int bbs_tag = 2131230909;

    /**
     * bg_ spans 15 IDs, 2131230910 through 2131230924, and ends directly before blurring_shape at
     * 2131230925.
     */
    public static final int bg_category_search = 2131230910;

    public static final int bg_crowd_funding = 2131230911;

    public static final int bg_crowd_funding_text = 2131230912;

    public static final int bg_divider_border = 2131230913;

    public static final int bg_fast_scroll_bar_thumb = 2131230914;

    public static final int bg_fast_scroll_bar_track = 2131230915;

    public static final int bg_goodslist_recyclerview = 2131230916;

    /**
     * bg_option_normal (2131230917) and bg_option_select (2131230918) are adjacent, distinct IDs.
     * Swapping them swaps the drawables, and nothing in this class ties either one to a state.
     */
    public static final int bg_option_normal = 2131230917;

    public static final int bg_option_select = 2131230918;

    public static final int bg_progress = 2131230919;

    public static final int bg_scroll_bar = 2131230920;

    public static final int bg_shape_banner = 2131230921;

    public static final int bg_shape_category = 2131230922;

    public static final int bg_shape_goods = 2131230923;

    public static final int bg_shape_item = 2131230924;

    public static final int blurring_shape = 2131230925;

    public static final int border5_bottom_greg1 = 2131230926;

    public static final int border5_bottom_theme1 = 2131230927;

    public static final int border_black_edit_text = 2131230928;

    public static final int brvah_sample_footer_loading = 2131230929;

    public static final int brvah_sample_footer_loading_progress = 2131230930;

    /**
     * btn_ runs for ten IDs, 2131230931 through 2131230940, from btn_addcart_bg to btn_red_shape.
     * The eight btn_checkbox_ and btn_radio_ names inside it end in _mtrl or _mtrl_animation, and
     * each of those is a separate ID.
     */
    public static final int btn_addcart_bg = 2131230931;

    public static final int btn_checkbox_checked_mtrl = 2131230932;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230933;

    public static final int btn_checkbox_unchecked_mtrl = 2131230934;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230935;

    public static final int btn_radio_off_mtrl = 2131230936;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230937;

    public static final int btn_radio_on_mtrl = 2131230938;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230939;

    public static final int btn_red_shape = 2131230940;

    /**
     * cart_select holds 2131230941. It is distinct from tab_cart_sel (2131231590) and from
     * coupon_select (2131230970), so similar names elsewhere in the list never resolve to this
     * drawable.
     */
    public static final int cart_select = 2131230941;

    public static final int category_line = 2131230942;

    /**
     * The three circle_ names are consecutive, 2131230943 through 2131230945.
     */
    public static final int circle_black_60 = 2131230943;

    public static final int circle_them = 2131230944;

    public static final int circle_white = 2131230945;

    public static final int close_spec = 2131230946;

    public static final int collect_press = 2131230947;

    public static final int comments_tab = 2131230948;

    public static final int commit_bg = 2131230949;

    /**
     * The common_ names take 19 IDs, 2131230950 through 2131230968. Eighteen of them share one
     * long prefix and split into an icon set and a text set of nine each: dark and light entries,
     * each with _focused, _normal and _normal_background forms, plus one _disabled entry per set.
     */
    public static final int common_full_open_on_phone = 2131230950;

    public static final int common_google_signin_btn_icon_dark = 2131230951;

    public static final int common_google_signin_btn_icon_dark_focused = 2131230952;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230953;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230954;

    public static final int common_google_signin_btn_icon_disabled = 2131230955;

    public static final int common_google_signin_btn_icon_light = 2131230956;

    public static final int common_google_signin_btn_icon_light_focused = 2131230957;

    public static final int common_google_signin_btn_icon_light_normal = 2131230958;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230959;

    public static final int common_google_signin_btn_text_dark = 2131230960;

    public static final int common_google_signin_btn_text_dark_focused = 2131230961;

    public static final int common_google_signin_btn_text_dark_normal = 2131230962;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131230963;

    public static final int common_google_signin_btn_text_disabled = 2131230964;

    public static final int common_google_signin_btn_text_light = 2131230965;

    public static final int common_google_signin_btn_text_light_focused = 2131230966;

    public static final int common_google_signin_btn_text_light_normal = 2131230967;

    public static final int common_google_signin_btn_text_light_normal_background = 2131230968;

    public static final int coupon_obtained_label_bg = 2131230969;

    public static final int coupon_select = 2131230970;

    public static final int crowdfunding_progress = 2131230971;

    public static final int custom_scrollbar = 2131230972;

    /**
     * The default_ trio holds 2131230973 through 2131230975. default_banner is a separate ID from
     * xn_banner_bg and banner_info, so no fallback between them happens through this class.
     */
    public static final int default_avator = 2131230973;

    public static final int default_banner = 2131230974;

    public static final int default_img_bg = 2131230975;

    public static final int delete_photo = 2131230976;

    /**
     * design_ holds six IDs, 2131230977 through 2131230982. design_ic_visibility and
     * design_ic_visibility_off sit one apart, 2131230979 and 2131230980.
     */
    public static final int design_bottom_navigation_item_background = 2131230977;

    public static final int design_fab_background = 2131230978;

    public static final int design_ic_visibility = 2131230979;

    public static final int design_ic_visibility_off = 2131230980;

    public static final int design_password_eye = 2131230981;

    public static final int design_snackbar_background = 2131230982;

    public static final int dialog_choose_country_bg = 2131230983;

    public static final int down_arrow_drawable = 2131230984;

    public static final int edit_cursor = 2131230985;

    /**
     * The exo_ names fill 79 IDs, 2131230986 through 2131231064, the same count as abc_. Within
     * it, exo_controls_ holds 14, exo_ic_ 17, exo_icon_ 16, exo_notification_ 8 and
     * exo_styled_controls_ 22, and exo_edit_mode_logo and exo_rounded_rectangle make up the
     * remaining two.
     */
    public static final int exo_controls_fastforward = 2131230986;

    public static final int exo_controls_fullscreen_enter = 2131230987;

    public static final int exo_controls_fullscreen_exit = 2131230988;

    public static final int exo_controls_next = 2131230989;

    public static final int exo_controls_pause = 2131230990;

    public static final int exo_controls_play = 2131230991;

    public static final int exo_controls_previous = 2131230992;

    public static final int exo_controls_repeat_all = 2131230993;

    public static final int exo_controls_repeat_off = 2131230994;

    public static final int exo_controls_repeat_one = 2131230995;

    public static final int exo_controls_rewind = 2131230996;

    public static final int exo_controls_shuffle_off = 2131230997;

    public static final int exo_controls_shuffle_on = 2131230998;

    public static final int exo_controls_vr = 2131230999;

    public static final int exo_edit_mode_logo = 2131231000;

    /**
     * exo_ic_ covers 2131231001 through 2131231017, 17 IDs, starting right after
     * exo_edit_mode_logo at 2131231000.
     */
    public static final int exo_ic_audiotrack = 2131231001;

    public static final int exo_ic_check = 2131231002;

    public static final int exo_ic_chevron_left = 2131231003;

    public static final int exo_ic_chevron_right = 2131231004;

    public static final int exo_ic_default_album_image = 2131231005;

    public static final int exo_ic_forward = 2131231006;

    /**
     * Four similar names resolve to four different IDs: exo_controls_fullscreen_enter 2131230987,
     * exo_ic_fullscreen_enter 2131231007, exo_icon_fullscreen_enter 2131231020 and
     * exo_styled_controls_fullscreen_enter 2131231046. Code must pick the exact constant it needs.
     */
    public static final int exo_ic_fullscreen_enter = 2131231007;

    public static final int exo_ic_fullscreen_exit = 2131231008;

    public static final int exo_ic_pause_circle_filled = 2131231009;

    public static final int exo_ic_play_circle_filled = 2131231010;

    public static final int exo_ic_rewind = 2131231011;

    public static final int exo_ic_settings = 2131231012;

    public static final int exo_ic_skip_next = 2131231013;

    public static final int exo_ic_skip_previous = 2131231014;

    public static final int exo_ic_speed = 2131231015;

    public static final int exo_ic_subtitle_off = 2131231016;

    public static final int exo_ic_subtitle_on = 2131231017;

    /**
     * exo_icon_ covers 16 IDs, 2131231018 through 2131231033, from exo_icon_circular_play to
     * exo_icon_vr.
     */
    public static final int exo_icon_circular_play = 2131231018;

    public static final int exo_icon_fastforward = 2131231019;

    public static final int exo_icon_fullscreen_enter = 2131231020;

    public static final int exo_icon_fullscreen_exit = 2131231021;

    public static final int exo_icon_next = 2131231022;

    public static final int exo_icon_pause = 2131231023;

    public static final int exo_icon_play = 2131231024;

    public static final int exo_icon_previous = 2131231025;

    public static final int exo_icon_repeat_all = 2131231026;

    public static final int exo_icon_repeat_off = 2131231027;

    public static final int exo_icon_repeat_one = 2131231028;

    public static final int exo_icon_rewind = 2131231029;

    public static final int exo_icon_shuffle_off = 2131231030;

    public static final int exo_icon_shuffle_on = 2131231031;

    public static final int exo_icon_stop = 2131231032;

    public static final int exo_icon_vr = 2131231033;

    /**
     * exo_notification_ holds eight IDs, 2131231034 through 2131231041. They share no values with
     * the exo_icon_ names of the same action, for example exo_icon_play at 2131231024 and
     * exo_notification_play at 2131231037.
     */
    public static final int exo_notification_fastforward = 2131231034;

    public static final int exo_notification_next = 2131231035;

    public static final int exo_notification_pause = 2131231036;

    public static final int exo_notification_play = 2131231037;

    public static final int exo_notification_previous = 2131231038;

    public static final int exo_notification_rewind = 2131231039;

    public static final int exo_notification_small_icon = 2131231040;

    public static final int exo_notification_stop = 2131231041;

    public static final int exo_rounded_rectangle = 2131231042;

    /**
     * exo_styled_controls_ spans 22 IDs, 2131231043 through 2131231064. Its overflow_hide and
     * overflow_show pair sits at 2131231049 and 2131231050.
     */
    public static final int exo_styled_controls_audiotrack = 2131231043;

    public static final int exo_styled_controls_check = 2131231044;

    public static final int exo_styled_controls_fastforward = 2131231045;

    public static final int exo_styled_controls_fullscreen_enter = 2131231046;

    public static final int exo_styled_controls_fullscreen_exit = 2131231047;

    public static final int exo_styled_controls_next = 2131231048;

    public static final int exo_styled_controls_overflow_hide = 2131231049;

    public static final int exo_styled_controls_overflow_show = 2131231050;

    public static final int exo_styled_controls_pause = 2131231051;

    public static final int exo_styled_controls_play = 2131231052;

    public static final int exo_styled_controls_previous = 2131231053;

    public static final int exo_styled_controls_repeat_all = 2131231054;

    public static final int exo_styled_controls_repeat_off = 2131231055;

    public static final int exo_styled_controls_repeat_one = 2131231056;

    public static final int exo_styled_controls_rewind = 2131231057;

    public static final int exo_styled_controls_settings = 2131231058;

    public static final int exo_styled_controls_shuffle_off = 2131231059;

    public static final int exo_styled_controls_shuffle_on = 2131231060;

    public static final int exo_styled_controls_speed = 2131231061;

    public static final int exo_styled_controls_subtitle_off = 2131231062;

    public static final int exo_styled_controls_subtitle_on = 2131231063;

    public static final int exo_styled_controls_vr = 2131231064;

    /**
     * flash_bg (2131231065) and flashsale_bg (2131231067) are different IDs, with
     * flash_sale_table_index (2131231066) between them.
     */
    public static final int flash_bg = 2131231065;

    public static final int flash_sale_table_index = 2131231066;

    public static final int flashsale_bg = 2131231067;

    public static final int goods_back = 2131231068;

    public static final int goods_cart = 2131231069;

    public static final int googleg_disabled_color_18 = 2131231070;

    public static final int googleg_standard_color_18 = 2131231071;

    public static final int grid_bg = 2131231072;

    public static final int home_title_bg = 2131231073;

    /**
     * ic_ holds 47 IDs, 2131231074 through 2131231120. Seven names inside it come as
     * _normal/_press pairs one apart: account, cart, category, down, home, service and up. For
     * example ic_account_normal is 2131231075 and ic_account_press is 2131231076, while
     * ic_account_login_arrow comes first at 2131231074.
     */
    public static final int ic_account_login_arrow = 2131231074;

    public static final int ic_account_normal = 2131231075;

    public static final int ic_account_press = 2131231076;

    public static final int ic_back_black = 2131231077;

    public static final int ic_back_white = 2131231078;

    public static final int ic_camera = 2131231079;

    public static final int ic_car = 2131231080;

    public static final int ic_cart_normal = 2131231081;

    public static final int ic_cart_press = 2131231082;

    public static final int ic_category_normal = 2131231083;

    public static final int ic_category_press = 2131231084;

    public static final int ic_checked = 2131231085;

    public static final int ic_clock_black_24dp = 2131231086;

    public static final int ic_close_picture = 2131231087;

    public static final int ic_comment = 2131231088;

    public static final int ic_down_normal = 2131231089;

    public static final int ic_down_press = 2131231090;

    public static final int ic_edit = 2131231091;

    public static final int ic_home_normal = 2131231092;

    public static final int ic_home_press = 2131231093;

    public static final int ic_hot = 2131231094;

    public static final int ic_hourglass = 2131231095;

    public static final int ic_keyboard_black_24dp = 2131231096;

    public static final int ic_launcher_background = 2131231097;

    public static final int ic_min_black = 2131231098;

    public static final int ic_min_grey = 2131231099;

    public static final int ic_mtrl_checked_circle = 2131231100;

    public static final int ic_mtrl_chip_checked_black = 2131231101;

    public static final int ic_mtrl_chip_checked_circle = 2131231102;

    public static final int ic_mtrl_chip_close_circle = 2131231103;

    public static final int ic_next_black = 2131231104;

    public static final int ic_next_white = 2131231105;

    public static final int ic_palm_bind = 2131231106;

    public static final int ic_plus = 2131231107;

    public static final int ic_product_tag = 2131231108;

    public static final int ic_remove = 2131231109;

    public static final int ic_review = 2131231110;

    public static final int ic_service_normal = 2131231111;

    public static final int ic_service_press = 2131231112;

    public static final int ic_touch_bg = 2131231113;

    public static final int ic_unchecked = 2131231114;

    public static final int ic_up_normal = 2131231115;

    public static final int ic_up_press = 2131231116;

    public static final int ic_x = 2131231117;

    public static final int ic_xclub = 2131231118;

    public static final int ic_xpark = 2131231119;

    public static final int ic_xpark_update = 2131231120;

    /**
     * icon_ holds 35 IDs, 2131231121 through 2131231155. Several of its names echo ic_ names but
     * resolve elsewhere: icon_cart 2131231122 against ic_cart_normal 2131231081, icon_edit
     * 2131231126 against ic_edit 2131231091, and icon_hot 2131231127 against ic_hot 2131231094.
     */
    public static final int icon_add_nice_digest = 2131231121;

    public static final int icon_cart = 2131231122;

    public static final int icon_clear = 2131231123;

    public static final int icon_down_black = 2131231124;

    public static final int icon_earth = 2131231125;

    public static final int icon_edit = 2131231126;

    public static final int icon_hot = 2131231127;

    public static final int icon_like_black = 2131231128;

    public static final int icon_like_red = 2131231129;

    public static final int icon_loading = 2131231130;

    public static final int icon_location = 2131231131;

    public static final int icon_menu = 2131231132;

    public static final int icon_min = 2131231133;

    public static final int icon_more = 2131231134;

    public static final int icon_name = 2131231135;

    public static final int icon_phone = 2131231136;

    public static final int icon_plus = 2131231137;

    public static final int icon_points = 2131231138;

    public static final int icon_pullup = 2131231139;

    public static final int icon_radio_normal = 2131231140;

    public static final int icon_search = 2131231141;

    public static final int icon_service = 2131231142;

    public static final int icon_settings = 2131231143;

    public static final int icon_share = 2131231144;

    public static final int icon_shop = 2131231145;

    /**
     * Four star names run 2131231146 through 2131231149: icon_star, icon_star_orange,
     * icon_star_orange_h and icon_star_white. They are separate again from bbs_star_normal
     * (2131230906) and star_normal (2131231582).
     */
    public static final int icon_star = 2131231146;

    public static final int icon_star_orange = 2131231147;

    public static final int icon_star_orange_h = 2131231148;

    public static final int icon_star_white = 2131231149;

    public static final int icon_topic = 2131231150;

    public static final int icon_topic_gift = 2131231151;

    public static final int icon_topic_xcoin = 2131231152;

    public static final int icon_up_black = 2131231153;

    public static final int icon_vip = 2131231154;

    public static final int icon_write = 2131231155;

    public static final int img_shadow = 2131231156;

    public static final int item_delete = 2131231157;

    public static final int item_product_bg = 2131231158;

    /**
     * The loading group holds six IDs, 2131231159 through 2131231164. The similarly named
     * icon_loading (2131231130), page_loading (2131231419) and os_loading_dialog_bg (2131231360)
     * are separate, so, for instance, loading_dialog_bg at 2131231162 never resolves to the os_
     * dialog background.
     */
    public static final int loading = 2131231159;

    public static final int loading_anim = 2131231160;

    public static final int loading_bg = 2131231161;

    public static final int loading_dialog_bg = 2131231162;

    public static final int loading_large = 2131231163;

    public static final int loading_more = 2131231164;

    public static final int logistics_state1 = 2131231165;

    /**
     * material_ spans ten IDs, 2131231166 through 2131231175, ending just before method_select.
     */
    public static final int material_cursor_drawable = 2131231166;

    public static final int material_ic_calendar_black_24dp = 2131231167;

    public static final int material_ic_clear_black_24dp = 2131231168;

    public static final int material_ic_edit_black_24dp = 2131231169;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231170;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231171;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231172;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231173;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231174;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231175;

    public static final int method_select = 2131231176;

    /**
     * mtrl_ holds nine IDs, 2131231177 through 2131231185. mtrl_ic_arrow_drop_down and
     * mtrl_ic_arrow_drop_up sit at 2131231179 and 2131231180.
     */
    public static final int mtrl_dialog_background = 2131231177;

    public static final int mtrl_dropdown_arrow = 2131231178;

    public static final int mtrl_ic_arrow_drop_down = 2131231179;

    public static final int mtrl_ic_arrow_drop_up = 2131231180;

    public static final int mtrl_ic_cancel = 2131231181;

    public static final int mtrl_ic_error = 2131231182;

    public static final int mtrl_popupmenu_background = 2131231183;

    public static final int mtrl_popupmenu_background_dark = 2131231184;

    public static final int mtrl_tabs_default_indicator = 2131231185;

    public static final int navigation_empty_icon = 2131231186;

    public static final int new_push = 2131231187;

    /**
     * notification_ covers 11 IDs, 2131231188 through 2131231198, and
     * notify_panel_notification_icon_bg follows at 2131231199.
     */
    public static final int notification_action_background = 2131231188;

    public static final int notification_bg = 2131231189;

    public static final int notification_bg_low = 2131231190;

    public static final int notification_bg_low_normal = 2131231191;

    public static final int notification_bg_low_pressed = 2131231192;

    public static final int notification_bg_normal = 2131231193;

    public static final int notification_bg_normal_pressed = 2131231194;

    public static final int notification_icon_background = 2131231195;

    public static final int notification_template_icon_bg = 2131231196;

    public static final int notification_template_icon_low_bg = 2131231197;

    public static final int notification_tile_bg = 2131231198;

    public static final int notify_panel_notification_icon_bg = 2131231199;

    public static final int order_tab_bg = 2131231200;

    /**
     * os_ is the largest group: 217 IDs, 2131231201 through 2131231417, just under a quarter of
     * the 894 fields. Its first value is order_tab_bg's 2131231200 plus one.
     */
    public static final int os_actionbar_pop_bg = 2131231201;

    public static final int os_btn_bg_big = 2131231202;

    public static final int os_btn_bg_big_outline = 2131231203;

    public static final int os_btn_bg_big_outline_white = 2131231204;

    public static final int os_btn_bg_big_text = 2131231205;

    public static final int os_btn_bg_gray = 2131231206;

    public static final int os_btn_bg_no_stroke_dark = 2131231207;

    public static final int os_btn_bg_no_stroke_light = 2131231208;

    public static final int os_btn_bg_tiny = 2131231209;

    public static final int os_btn_bg_tiny_gray = 2131231210;

    /**
     * The os_btn_big family holds 15 IDs, 2131231211 through 2131231225: five bases, each with
     * _normal and _press forms. A base and its forms are not adjacent; os_btn_big is 2131231211,
     * os_btn_big_normal 2131231215 and os_btn_big_press 2131231222, so each form must be
     * referenced by name rather than by an offset from the base.
     */
    public static final int os_btn_big = 2131231211;

    public static final int os_btn_big_gray = 2131231212;

    public static final int os_btn_big_gray_normal = 2131231213;

    public static final int os_btn_big_gray_press = 2131231214;

    public static final int os_btn_big_normal = 2131231215;

    public static final int os_btn_big_outline = 2131231216;

    public static final int os_btn_big_outline_normal = 2131231217;

    public static final int os_btn_big_outline_press = 2131231218;

    public static final int os_btn_big_outline_white = 2131231219;

    public static final int os_btn_big_outline_white_normal = 2131231220;

    public static final int os_btn_big_outline_white_press = 2131231221;

    public static final int os_btn_big_press = 2131231222;

    public static final int os_btn_big_text = 2131231223;

    public static final int os_btn_big_text_normal = 2131231224;

    public static final int os_btn_big_text_press = 2131231225;

    public static final int os_btn_check_material_anim = 2131231226;

    public static final int os_btn_check_material_anim_white = 2131231227;

    public static final int os_btn_light_shape_white = 2131231228;

    public static final int os_btn_material_light = 2131231229;

    public static final int os_btn_radio_material_anim = 2131231230;

    public static final int os_btn_switch_thumb_disable = 2131231231;

    public static final int os_btn_switch_thumb_enable = 2131231232;

    public static final int os_btn_switch_thumb_selector = 2131231233;

    /**
     * The os_btn_tiny family mirrors the big one with 15 IDs, 2131231234 through 2131231248.
     * os_btn_tiny is 2131231234, os_btn_tiny_normal 2131231238 and os_btn_tiny_press 2131231245.
     */
    public static final int os_btn_tiny = 2131231234;

    public static final int os_btn_tiny_gray = 2131231235;

    public static final int os_btn_tiny_gray_normal = 2131231236;

    public static final int os_btn_tiny_gray_press = 2131231237;

    public static final int os_btn_tiny_normal = 2131231238;

    public static final int os_btn_tiny_outline = 2131231239;

    public static final int os_btn_tiny_outline_normal = 2131231240;

    public static final int os_btn_tiny_outline_press = 2131231241;

    public static final int os_btn_tiny_outline_white = 2131231242;

    public static final int os_btn_tiny_outline_white_normal = 2131231243;

    public static final int os_btn_tiny_outline_white_press = 2131231244;

    public static final int os_btn_tiny_press = 2131231245;

    public static final int os_btn_tiny_text = 2131231246;

    public static final int os_btn_tiny_text_normal = 2131231247;

    public static final int os_btn_tiny_text_press = 2131231248;

    public static final int os_button_text_light_color = 2131231249;

    public static final int os_button_top_divider_background = 2131231250;

    public static final int os_check_drawable_checked_to_unchecked = 2131231251;

    public static final int os_check_drawable_checked_to_unchecked_white = 2131231252;

    public static final int os_check_drawable_end_checked = 2131231253;

    public static final int os_check_drawable_end_checked_white = 2131231254;

    public static final int os_check_drawable_start_unchecked = 2131231255;

    public static final int os_check_drawable_start_unchecked_white = 2131231256;

    public static final int os_check_drawable_unchecked_to_checked = 2131231257;

    /**
     * os_checkbox_ holds four IDs, 2131231258 through 2131231261. They differ from the
     * btn_checkbox_ set at 2131230932 through 2131230935, so choosing a prefix chooses a different
     * set of drawables.
     */
    public static final int os_checkbox_checked = 2131231258;

    public static final int os_checkbox_checked_to_unchecked_animation = 2131231259;

    public static final int os_checkbox_unchecked = 2131231260;

    public static final int os_checkbox_unchecked_to_checked_animation = 2131231261;

    public static final int os_control_background_32dp = 2131231262;

    public static final int os_control_background_32dp_material_light_blue = 2131231263;

    public static final int os_control_background_40dp = 2131231264;

    public static final int os_dialog_background = 2131231265;

    public static final int os_dialog_background_curve = 2131231266;

    public static final int os_dialog_background_land = 2131231267;

    public static final int os_dialog_background_land_curve = 2131231268;

    public static final int os_dialog_background_nav = 2131231269;

    public static final int os_dialog_background_nav_curve = 2131231270;

    public static final int os_dialog_background_nav_gone = 2131231271;

    public static final int os_dialog_background_nav_gone_curve = 2131231272;

    public static final int os_dialog_divider = 2131231273;

    public static final int os_dialog_edittext_bg = 2131231274;

    public static final int os_dialog_negative_btn_background = 2131231275;

    public static final int os_dialog_positive_btn_background = 2131231276;

    public static final int os_dialog_split_top_line = 2131231277;

    public static final int os_edit_text_background = 2131231278;

    public static final int os_edit_text_cursor = 2131231279;

    public static final int os_fab_add = 2131231280;

    public static final int os_fab_normal_bg = 2131231281;

    public static final int os_fab_pressed_bg = 2131231282;

    public static final int os_float_btn_bg_light = 2131231283;

    public static final int os_floating_center_button = 2131231284;

    public static final int os_floating_ova_btn_bg = 2131231285;

    public static final int os_foot_action_bar_background = 2131231286;

    public static final int os_foot_action_bar_btn_bg = 2131231287;

    public static final int os_foot_bar_anim_selector_more = 2131231288;

    public static final int os_foot_bar_anim_vector_arrow_to_point = 2131231289;

    public static final int os_foot_bar_anim_vector_point_to_arrow = 2131231290;

    public static final int os_foot_operation_bar_btn_bg = 2131231291;

    public static final int os_foot_opt_bar_background = 2131231292;

    public static final int os_foot_opt_popup_background = 2131231293;

    public static final int os_foot_opt_popup_background_curse_0_180 = 2131231294;

    public static final int os_foot_opt_popup_background_curse_270 = 2131231295;

    public static final int os_foot_opt_popup_background_curse_90 = 2131231296;

    public static final int os_foot_option_bar_item_bg = 2131231297;

    public static final int os_foot_option_bar_item_bg_normal = 2131231298;

    public static final int os_foot_option_bar_item_bg_press = 2131231299;

    /**
     * os_ic_ spans 35 IDs, 2131231300 through 2131231334. Many of its icons come in three
     * consecutive variants that differ only in the final suffix, for example the three os_ic_add_
     * IDs 2131231300 through 2131231302. Nothing here chooses among the variants; code has to name
     * the one it wants.
     */
    public static final int os_ic_add_hios = 2131231300;

    public static final int os_ic_add_itel = 2131231301;

    public static final int os_ic_add_xos = 2131231302;

    public static final int os_ic_back_hios = 2131231303;

    public static final int os_ic_back_itel = 2131231304;

    public static final int os_ic_back_xos = 2131231305;

    public static final int os_ic_cancel = 2131231306;

    public static final int os_ic_close_hios = 2131231307;

    public static final int os_ic_close_itel = 2131231308;

    public static final int os_ic_close_xos = 2131231309;

    public static final int os_ic_edit_hios = 2131231310;

    public static final int os_ic_edit_itel = 2131231311;

    public static final int os_ic_edit_xos = 2131231312;

    public static final int os_ic_foot_more_hios = 2131231313;

    public static final int os_ic_foot_more_itel = 2131231314;

    public static final int os_ic_foot_more_xos = 2131231315;

    public static final int os_ic_menu_moreoverflow_material = 2131231316;

    public static final int os_ic_more_hios = 2131231317;

    public static final int os_ic_more_itel = 2131231318;

    public static final int os_ic_more_xos = 2131231319;

    public static final int os_ic_save_hios = 2131231320;

    public static final int os_ic_save_itel = 2131231321;

    public static final int os_ic_save_xos = 2131231322;

    public static final int os_ic_search_bar_hios = 2131231323;

    public static final int os_ic_search_hios = 2131231324;

    public static final int os_ic_search_in_edit_text = 2131231325;

    public static final int os_ic_search_itel = 2131231326;

    public static final int os_ic_search_xos = 2131231327;

    public static final int os_ic_settings_hios = 2131231328;

    public static final int os_ic_settings_itel = 2131231329;

    public static final int os_ic_settings_xos = 2131231330;

    public static final int os_ic_share = 2131231331;

    /**
     * The three os_ic_swipmenu_default_ IDs, 2131231332 through 2131231334, close the os_ic_ run;
     * os_input_dialog_background follows at 2131231335.
     */
    public static final int os_ic_swipmenu_default_delete = 2131231332;

    public static final int os_ic_swipmenu_default_read = 2131231333;

    public static final int os_ic_swipmenu_default_top = 2131231334;

    public static final int os_input_dialog_background = 2131231335;

    public static final int os_input_dialog_background_curve = 2131231336;

    public static final int os_input_dialog_background_nav_gone = 2131231337;

    public static final int os_input_dialog_background_nav_gone_curve = 2131231338;

    public static final int os_item_background = 2131231339;

    public static final int os_light_blue_selector = 2131231340;

    public static final int os_list_divider = 2131231341;

    /**
     * os_list_item_view_bg_ holds 18 IDs, 2131231342 through 2131231359: six shapes
     * (bottom_corners, corners, left_corners, rectangle, right_corners, top_corners), each as a
     * base name with _normal and _press forms.
     */
    public static final int os_list_item_view_bg_bottom_corners = 2131231342;

    public static final int os_list_item_view_bg_bottom_corners_normal = 2131231343;

    public static final int os_list_item_view_bg_bottom_corners_press = 2131231344;

    public static final int os_list_item_view_bg_corners = 2131231345;

    public static final int os_list_item_view_bg_corners_normal = 2131231346;

    public static final int os_list_item_view_bg_corners_press = 2131231347;

    public static final int os_list_item_view_bg_left_corners = 2131231348;

    public static final int os_list_item_view_bg_left_corners_normal = 2131231349;

    public static final int os_list_item_view_bg_left_corners_press = 2131231350;

    public static final int os_list_item_view_bg_rectangle = 2131231351;

    public static final int os_list_item_view_bg_rectangle_normal = 2131231352;

    public static final int os_list_item_view_bg_rectangle_press = 2131231353;

    public static final int os_list_item_view_bg_right_corners = 2131231354;

    public static final int os_list_item_view_bg_right_corners_normal = 2131231355;

    public static final int os_list_item_view_bg_right_corners_press = 2131231356;

    public static final int os_list_item_view_bg_top_corners = 2131231357;

    public static final int os_list_item_view_bg_top_corners_normal = 2131231358;

    public static final int os_list_item_view_bg_top_corners_press = 2131231359;

    public static final int os_loading_dialog_bg = 2131231360;

    public static final int os_loading_dialog_ims_bg = 2131231361;

    public static final int os_popup_background = 2131231362;

    public static final int os_popup_background_no_insets = 2131231363;

    public static final int os_popup_menu_background = 2131231364;

    public static final int os_popup_menu_background_curse_270 = 2131231365;

    public static final int os_popup_menu_background_curse_90 = 2131231366;

    public static final int os_press_primary_bg = 2131231367;

    public static final int os_press_primary_bg_bottom = 2131231368;

    public static final int os_press_primary_bg_bottom_press = 2131231369;

    public static final int os_press_primary_bg_normal = 2131231370;

    public static final int os_press_primary_bg_press = 2131231371;

    public static final int os_press_primary_bg_single = 2131231372;

    public static final int os_press_primary_bg_single_press = 2131231373;

    public static final int os_press_primary_bg_top = 2131231374;

    public static final int os_press_primary_bg_top_press = 2131231375;

    /**
     * The five os_progress_ names run 2131231376 through 2131231380. os_progress_bar_horizontal
     * and os_progress_bar_horizontal_vector are distinct IDs, one apart.
     */
    public static final int os_progress_bar_horizontal = 2131231376;

    public static final int os_progress_bar_horizontal_vector = 2131231377;

    public static final int os_progress_bar_medium_vector = 2131231378;

    public static final int os_progress_indeterminate_horizontal = 2131231379;

    public static final int os_progress_medium_material_anim = 2131231380;

    public static final int os_radio_drawable_checked_to_unchecked = 2131231381;

    public static final int os_radio_drawable_end_checked = 2131231382;

    public static final int os_radio_drawable_start_unchecked = 2131231383;

    public static final int os_radio_drawable_unchecked_to_checked = 2131231384;

    public static final int os_scrollbar_thumb_horizontal = 2131231385;

    public static final int os_scrollbar_thumb_vertical = 2131231386;

    public static final int os_search_delete_vector = 2131231387;

    public static final int os_search_icon_vector = 2131231388;

    public static final int os_search_round_background = 2131231389;

    public static final int os_seekbar_thumb_disabled = 2131231390;

    public static final int os_seekbar_thumb_enabled = 2131231391;

    public static final int os_seekbar_thumb_material_selector_light = 2131231392;

    public static final int os_seekbar_thumb_pressed = 2131231393;

    public static final int os_seekbar_track = 2131231394;

    public static final int os_smooth_corner20 = 2131231395;

    public static final int os_snackbar_background = 2131231396;

    public static final int os_spinner_background = 2131231397;

    public static final int os_spinner_background_material_blue_close = 2131231398;

    public static final int os_spinner_background_material_blue_open = 2131231399;

    public static final int os_spinner_down_icon = 2131231400;

    public static final int os_spinner_light_close = 2131231401;

    public static final int os_spinner_light_open = 2131231402;

    /**
     * os_svg_radio_ holds four IDs, 2131231403 through 2131231406. These are separate from both
     * the btn_radio_ set and the os_radio_drawable_ set.
     */
    public static final int os_svg_radio_off = 2131231403;

    public static final int os_svg_radio_off_to_on = 2131231404;

    public static final int os_svg_radio_on = 2131231405;

    public static final int os_svg_radio_on_to_off = 2131231406;

    public static final int os_switch_track_material_light_blue = 2131231407;

    public static final int os_tab_mask_left = 2131231408;

    public static final int os_tab_mask_right = 2131231409;

    public static final int os_tab_overflow_item_bg = 2131231410;

    public static final int os_tab_overflow_popup_bg = 2131231411;

    public static final int os_toast_background = 2131231412;

    public static final int os_vector_foot_opt_bar_arrow = 2131231413;

    public static final int os_vector_foot_opt_bar_points = 2131231414;

    public static final int os_window_backgroud_custom = 2131231415;

    public static final int os_window_background = 2131231416;

    /**
     * Last os_ field, at position 610, so 2131230807 + 610 = 2131231417. page_bg follows with
     * 2131231418.
     */
    public static final int os_xos_dialog_pos_btn_bg = 2131231417;

    /**
     * page_ holds four IDs, 2131231418 through 2131231421. page_normal and page_select sit at
     * 2131231420 and 2131231421.
     */
    public static final int page_bg = 2131231418;

    public static final int page_loading = 2131231419;

    public static final int page_normal = 2131231420;

    public static final int page_select = 2131231421;

    /**
     * ppshop_ spans seven IDs, 2131231422 through 2131231428. ppshop_down (2131231423) and
     * ppshop_up (2131231427) are not adjacent, so neither can be reached from the other by a fixed
     * step.
     */
    public static final int ppshop_bg = 2131231422;

    public static final int ppshop_down = 2131231423;

    public static final int ppshop_location = 2131231424;

    public static final int ppshop_logo = 2131231425;

    public static final int ppshop_mobile = 2131231426;

    public static final int ppshop_up = 2131231427;

    public static final int ppshop_view = 2131231428;

    public static final int preview_bg = 2131231429;

    public static final int product_blue_bg = 2131231430;

    public static final int product_tag_bg = 2131231431;

    /**
     * ps_ holds 62 IDs, 2131231432 through 2131231493, the fourth-largest group after os_, xn_ and
     * the tie between abc_ and exo_.
     */
    public static final int ps_album_bg = 2131231432;

    public static final int ps_anim_progress = 2131231433;

    public static final int ps_audio_placeholder = 2131231434;

    public static final int ps_btn_left_bottom_selector = 2131231435;

    public static final int ps_btn_left_normal = 2131231436;

    public static final int ps_btn_left_select = 2131231437;

    public static final int ps_btn_right_bottom_selector = 2131231438;

    public static final int ps_btn_right_normal = 2131231439;

    public static final int ps_btn_right_select = 2131231440;

    public static final int ps_btn_selector = 2131231441;

    public static final int ps_cancel_default_bg = 2131231442;

    public static final int ps_checkbox_selector = 2131231443;

    public static final int ps_default_num_oval_normal = 2131231444;

    public static final int ps_default_num_oval_selected = 2131231445;

    public static final int ps_default_num_selector = 2131231446;

    public static final int ps_dialog_loading_bg = 2131231447;

    public static final int ps_dialog_shadow = 2131231448;

    public static final int ps_gif_tag = 2131231449;

    /**
     * ps_ic_ is a run of 26 IDs, 2131231450 through 2131231475. ps_ic_audio_placeholder
     * (2131231451) is separate from ps_audio_placeholder (2131231434), even though only the ic_
     * part of the name differs.
     */
    public static final int ps_ic_audio = 2131231450;

    public static final int ps_ic_audio_placeholder = 2131231451;

    public static final int ps_ic_audio_play = 2131231452;

    public static final int ps_ic_audio_play_cover = 2131231453;

    public static final int ps_ic_audio_stop = 2131231454;

    public static final int ps_ic_back = 2131231455;

    public static final int ps_ic_black_back = 2131231456;

    public static final int ps_ic_camera = 2131231457;

    public static final int ps_ic_default_arrow = 2131231458;

    public static final int ps_ic_delete = 2131231459;

    public static final int ps_ic_editor = 2131231460;

    public static final int ps_ic_fast_play = 2131231461;

    public static final int ps_ic_grey_arrow = 2131231462;

    public static final int ps_ic_no_data = 2131231463;

    public static final int ps_ic_normal = 2131231464;

    public static final int ps_ic_normal_back = 2131231465;

    public static final int ps_ic_placeholder = 2131231466;

    public static final int ps_ic_preview_selected = 2131231467;

    public static final int ps_ic_progress = 2131231468;

    public static final int ps_ic_seek_bar_thumb = 2131231469;

    public static final int ps_ic_selected = 2131231470;

    public static final int ps_ic_shadow_bg = 2131231471;

    public static final int ps_ic_slow_audio = 2131231472;

    public static final int ps_ic_trans_1px = 2131231473;

    public static final int ps_ic_video = 2131231474;

    public static final int ps_ic_video_play = 2131231475;

    public static final int ps_image_placeholder = 2131231476;

    public static final int ps_item_select_bg = 2131231477;

    public static final int ps_layer_progress = 2131231478;

    public static final int ps_num_oval = 2131231479;

    public static final int ps_orange_oval = 2131231480;

    public static final int ps_original_checkbox = 2131231481;

    public static final int ps_original_wechat_normal = 2131231482;

    public static final int ps_original_wechat_selected = 2131231483;

    public static final int ps_preview_checkbox_selector = 2131231484;

    public static final int ps_preview_gallery_bg = 2131231485;

    public static final int ps_preview_gallery_frame = 2131231486;

    /**
     * ps_seek_bar_thumb_normal and ps_seek_bar_thumb_pressed are 2131231487 and 2131231488, apart
     * from ps_ic_seek_bar_thumb at 2131231469.
     */
    public static final int ps_seek_bar_thumb_normal = 2131231487;

    public static final int ps_seek_bar_thumb_pressed = 2131231488;

    public static final int ps_select_complete_bg = 2131231489;

    public static final int ps_select_complete_normal_bg = 2131231490;

    public static final int ps_transparent_space = 2131231491;

    public static final int ps_view_normal = 2131231492;

    public static final int ps_view_press = 2131231493;

    public static final int review_check = 2131231494;

    /**
     * The round names take 24 IDs, 2131231495 through 2131231518, and
     * rounded_progress_bar_drawable follows at 2131231519.
     */
    public static final int round10_bottom_white = 2131231495;

    public static final int round10_top_white = 2131231496;

    public static final int round10_white_bg = 2131231497;

    public static final int round14_white_bg = 2131231498;

    public static final int round15_border_theme = 2131231499;

    public static final int round15_theme = 2131231500;

    public static final int round20_border_theme = 2131231501;

    public static final int round20_grey1_bg = 2131231502;

    public static final int round20_pink_shade = 2131231503;

    public static final int round20_theme_bg = 2131231504;

    public static final int round20_white = 2131231505;

    public static final int round22_border_theme = 2131231506;

    public static final int round22_theme_bg = 2131231507;

    public static final int round4_border_sgrey1 = 2131231508;

    public static final int round4_border_them = 2131231509;

    public static final int round4_pink_shade = 2131231510;

    public static final int round4_sgrey1_bg = 2131231511;

    public static final int round4_stheme1_bg = 2131231512;

    public static final int round5_greg1 = 2131231513;

    public static final int round5_sff9a44_to_fc6076 = 2131231514;

    public static final int round5_top_greg1 = 2131231515;

    public static final int round5_top_sff9a44_to_fc6076 = 2131231516;

    public static final int round6_white_bg = 2131231517;

    public static final int round_border_ff3200 = 2131231518;

    public static final int rounded_progress_bar_drawable = 2131231519;

    /**
     * scroll_bar_thumb (2131231520) and scroll_bar_track (2131231521) differ from bg_scroll_bar
     * (2131230920) and bg_fast_scroll_bar_thumb (2131230914). Replacing one name with a look-alike
     * changes which drawable is returned.
     */
    public static final int scroll_bar_thumb = 2131231520;

    public static final int scroll_bar_track = 2131231521;

    public static final int sdk_lite_customize_login_bg = 2131231522;

    public static final int search_btn_bg = 2131231523;

    public static final int search_history_bg = 2131231524;

    public static final int sel_category = 2131231525;

    public static final int sel_check = 2131231526;

    public static final int selector_gray_button = 2131231527;

    public static final int selector_gray_text_button = 2131231528;

    public static final int selector_os_gray_text_button = 2131231529;

    public static final int selector_theme_button = 2131231530;

    public static final int selector_theme_text_button = 2131231531;

    public static final int shade_blue = 2131231532;

    /**
     * shape_ holds 42 IDs, 2131231533 through 2131231574, from shape_author to
     * shape_white_corners_16.
     */
    public static final int shape_author = 2131231533;

    public static final int shape_bg_item = 2131231534;

    public static final int shape_bg_new_black_4 = 2131231535;

    public static final int shape_bg_new_red_4 = 2131231536;

    public static final int shape_black_corners_17 = 2131231537;

    public static final int shape_border_ffe8e8e8_4 = 2131231538;

    public static final int shape_cart_number = 2131231539;

    public static final int shape_category_bg = 2131231540;

    public static final int shape_choose = 2131231541;

    public static final int shape_cicle_point = 2131231542;

    public static final int shape_circle_bg = 2131231543;

    public static final int shape_comment_bg = 2131231544;

    public static final int shape_crowdfunding = 2131231545;

    public static final int shape_dialog_bg = 2131231546;

    public static final int shape_edit_bg = 2131231547;

    public static final int shape_edit_search = 2131231548;

    public static final int shape_f3f3f3_coners4 = 2131231549;

    public static final int shape_flat_white = 2131231550;

    public static final int shape_followed = 2131231551;

    public static final int shape_goods_detail_cartbtn = 2131231552;

    public static final int shape_grey = 2131231553;

    public static final int shape_home_search = 2131231554;

    public static final int shape_item = 2131231555;

    public static final int shape_light_point = 2131231556;

    public static final int shape_ppshop = 2131231557;

    public static final int shape_red = 2131231558;

    public static final int shape_redline = 2131231559;

    public static final int shape_register_edit = 2131231560;

    public static final int shape_reply = 2131231561;

    public static final int shape_search = 2131231562;

    public static final int shape_search_bg = 2131231563;

    public static final int shape_search_btn = 2131231564;

    public static final int shape_skip = 2131231565;

    public static final int shape_survey_bg = 2131231566;

    public static final int shape_textview_tags_bg = 2131231567;

    public static final int shape_title = 2131231568;

    public static final int shape_top_cover = 2131231569;

    /**
     * shape_topic_normal and shape_topic_selected sit at 2131231570 and 2131231571, while
     * shape_followed (2131231551) and shape_un_follow (2131231572) are far apart despite their
     * related names.
     */
    public static final int shape_topic_normal = 2131231570;

    public static final int shape_topic_selected = 2131231571;

    public static final int shape_un_follow = 2131231572;

    public static final int shape_white_4_radius = 2131231573;

    public static final int shape_white_corners_16 = 2131231574;

    public static final int share_bg = 2131231575;

    public static final int show_more = 2131231576;

    public static final int show_password = 2131231577;

    public static final int spalsh_logo = 2131231578;

    /**
     * splash_background and splash_bg are separate IDs, 2131231579 and 2131231580, and each
     * resolves to its own drawable.
     */
    public static final int splash_background = 2131231579;

    public static final int splash_bg = 2131231580;

    public static final int splash_logo = 2131231581;

    public static final int star_normal = 2131231582;

    public static final int submit_bg = 2131231583;

    /**
     * switch_ spans six IDs, 2131231584 through 2131231589, as thumb/track pairs for the button,
     * off and on names.
     */
    public static final int switch_button_thumb = 2131231584;

    public static final int switch_button_track = 2131231585;

    public static final int switch_off_thumb = 2131231586;

    public static final int switch_off_track = 2131231587;

    public static final int switch_on_thumb = 2131231588;

    public static final int switch_on_track = 2131231589;

    /**
     * tab_ holds eight IDs, 2131231590 through 2131231597.
     */
    public static final int tab_cart_sel = 2131231590;

    public static final int tab_category_sel = 2131231591;

    public static final int tab_home_sel = 2131231592;

    public static final int tab_line = 2131231593;

    public static final int tab_mine_sel = 2131231594;

    public static final int tab_service_sel = 2131231595;

    public static final int tab_title_ripple = 2131231596;

    public static final int tab_xpark = 2131231597;

    public static final int test_custom_background = 2131231598;

    public static final int tooltip_frame_dark = 2131231599;

    public static final int tooltip_frame_light = 2131231600;

    /**
     * The tpush_ names take eight IDs, 2131231601 through 2131231608. Their action_btn forms (bg,
     * disable, normal, press, text_color) are five distinct values, 2131231601 through 2131231605.
     */
    public static final int tpush_notification_action_btn_bg = 2131231601;

    public static final int tpush_notification_action_btn_disable = 2131231602;

    public static final int tpush_notification_action_btn_normal = 2131231603;

    public static final int tpush_notification_action_btn_press = 2131231604;

    public static final int tpush_notification_action_btn_text_color = 2131231605;

    public static final int tpush_notification_btn_bg = 2131231606;

    public static final int tpush_notification_point_red = 2131231607;

    public static final int tpush_notify_icon = 2131231608;

    public static final int up_arrow_drawable = 2131231609;

    public static final int update_version = 2131231610;

    /**
     * The three vector_ IDs, 2131231611 through 2131231613, sit between update_version and
     * video_logo.
     */
    public static final int vector_file_copy_black_24 = 2131231611;

    public static final int vector_info_white_24 = 2131231612;

    public static final int vector_pin_top = 2131231613;

    public static final int video_logo = 2131231614;

    /**
     * view_bg_white_ holds three IDs, 2131231615 through 2131231617, for the bottom, top and
     * top_bottom names.
     */
    public static final int view_bg_white_bottom = 2131231615;

    public static final int view_bg_white_top = 2131231616;

    public static final int view_bg_white_top_bottom = 2131231617;

    public static final int wheel_bg = 2131231618;

    public static final int white_back = 2131231619;

    /**
     * xn_ is the last group and the second largest: 81 IDs, 2131231620 through 2131231700. It runs
     * to the end of the class.
     */
    public static final int xn_address_book = 2131231620;

    public static final int xn_arrow_down = 2131231621;

    public static final int xn_banner_bg = 2131231622;

    public static final int xn_behavior_progress_error = 2131231623;

    public static final int xn_behavior_progress_normal = 2131231624;

    public static final int xn_behavior_refresh = 2131231625;

    public static final int xn_behavior_ret_bg = 2131231626;

    public static final int xn_behavior_retry = 2131231627;

    public static final int xn_brand_radius_green_bg = 2131231628;

    public static final int xn_brand_radius_grey_bg = 2131231629;

    public static final int xn_brand_radius_red_bg = 2131231630;

    public static final int xn_brand_radius_white_bg = 2131231631;

    public static final int xn_cancel = 2131231632;

    public static final int xn_cancel_new = 2131231633;

    public static final int xn_close = 2131231634;

    /**
     * xn_close, xn_close_bg and xn_close_press are 2131231634 through 2131231636. xn_login_close,
     * at 2131231669, is a fourth, unrelated ID.
     */
    public static final int xn_close_bg = 2131231635;

    public static final int xn_close_press = 2131231636;

    public static final int xn_cloud_service = 2131231637;

    public static final int xn_contact_person = 2131231638;

    public static final int xn_delete = 2131231639;

    public static final int xn_edit = 2131231640;

    public static final int xn_emergency_contact = 2131231641;

    public static final int xn_error = 2131231642;

    public static final int xn_facebook = 2131231643;

    public static final int xn_facebook_bg = 2131231644;

    public static final int xn_facebook_press = 2131231645;

    public static final int xn_get_code = 2131231646;

    public static final int xn_google = 2131231647;

    public static final int xn_google_bg = 2131231648;

    public static final int xn_google_press = 2131231649;

    public static final int xn_help_center = 2131231650;

    public static final int xn_icon_account = 2131231651;

    public static final int xn_icon_attention = 2131231652;

    public static final int xn_icon_captcha = 2131231653;

    public static final int xn_icon_code = 2131231654;

    public static final int xn_icon_email = 2131231655;

    /**
     * Two xn_icon_ base/_press pairs appear here, menu at 2131231656 and 2131231657, and question
     * at 2131231660 and 2131231661. In each pair the two values sit one apart.
     */
    public static final int xn_icon_menu = 2131231656;

    public static final int xn_icon_menu_press = 2131231657;

    public static final int xn_icon_more = 2131231658;

    public static final int xn_icon_password = 2131231659;

    public static final int xn_icon_question = 2131231660;

    public static final int xn_icon_question_press = 2131231661;

    public static final int xn_input_dialog_bg = 2131231662;

    public static final int xn_input_s = 2131231663;

    public static final int xn_item_click = 2131231664;

    public static final int xn_label_background = 2131231665;

    public static final int xn_launcher = 2131231666;

    public static final int xn_line_bg = 2131231667;

    public static final int xn_line_logo = 2131231668;

    public static final int xn_login_close = 2131231669;

    public static final int xn_login_dialog_bg = 2131231670;

    public static final int xn_menu_bg = 2131231671;

    public static final int xn_next = 2131231672;

    public static final int xn_none_wifi = 2131231673;

    public static final int xn_os_dialog_background = 2131231674;

    public static final int xn_palm_prev_background = 2131231675;

    public static final int xn_palm_prev_close = 2131231676;

    /**
     * xn_password_invisible (2131231677) and xn_password_visible (2131231678) are distinct from
     * show_password (2131231577) and from the avd_ pair, so each of these sets has to be handled
     * on its own.
     */
    public static final int xn_password_invisible = 2131231677;

    public static final int xn_password_visible = 2131231678;

    public static final int xn_personal_info = 2131231679;

    public static final int xn_phone = 2131231680;

    public static final int xn_privacy_center = 2131231681;

    public static final int xn_question_bg = 2131231682;

    public static final int xn_radius_gray_bg = 2131231683;

    public static final int xn_radius_white_bg = 2131231684;

    public static final int xn_recycle = 2131231685;

    public static final int xn_red_point = 2131231686;

    public static final int xn_reduction = 2131231687;

    public static final int xn_rounded_border = 2131231688;

    public static final int xn_security_center = 2131231689;

    public static final int xn_shield = 2131231690;

    /**
     * xn_slide_block_error and xn_slide_block_normal are 2131231691 and 2131231692.
     */
    public static final int xn_slide_block_error = 2131231691;

    public static final int xn_slide_block_normal = 2131231692;

    /**
     * The three xn_verify_logo names, plain, _fail and _success, take 2131231693 through
     * 2131231695, and xn_verify_placeholder_bg follows at 2131231696.
     */
    public static final int xn_verify_logo = 2131231693;

    public static final int xn_verify_logo_fail = 2131231694;

    public static final int xn_verify_logo_success = 2131231695;

    public static final int xn_verify_placeholder_bg = 2131231696;

    public static final int xn_vk_bg = 2131231697;

    public static final int xn_vk_logo = 2131231698;

    public static final int xn_warranty_card = 2131231699;

    /**
     * Last and highest field, at position 893, so 2131230807 + 893 = 2131231700. That leaves
     * 2147483647 − 2131231700 = 16251947 below the int maximum, and no value in the class is zero
     * or negative.
     */
    public static final int xn_wifi = 2131231700;
}
