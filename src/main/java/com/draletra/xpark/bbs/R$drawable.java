/*
 * Maps names to fixed int identifiers: each of the 470 public static final int fields binds one
 * name to one value, and the class holds no other state. No field depends on another and no call
 * order applies; callers refer to a value through the class name, since the private constructor
 * leaves nothing to instantiate. Each field is a compile-time constant, so javac copies its value
 * into any class that reads it, and a changed value here reaches such a class only after it is
 * recompiled. Values climb with the names' sorted order, from 2131230807 to 2131231619, with gaps
 * between some neighbours.
 */
package com.draletra.xpark.bbs;

/**
 * Being final with only a private constructor, the class cannot be subclassed or created and
 * serves purely as a namespace for constants. Because every field is a constant expression, any of
 * them can be a case label in a switch. The values strictly increase down the list, so no two
 * fields share a value and each value maps back to exactly one name here.
 */
public final class R$drawable {

    /**
     * This is the lowest value in the class. The abc_ fields from here to abc_vector_test take
     * consecutive integers, 2131230807 through 2131230885, a run of 79 values for 79 fields.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230807;
    /**
     * Keep these ids in int or long. A float is 128 apart near 2^31, so 2131230807 and 2131230808
     * round to the same float and two different names would compare equal after such a conversion.
     */
    public static final int abc_action_bar_item_background_material = 2131230808;
    public static final int abc_btn_borderless_material = 2131230809;
    public static final int abc_btn_check_material = 2131230810;
    public static final int abc_btn_check_material_anim = 2131230811;
    /**
     * The trailing 000 and 015 are only part of the name. The ids are 2131230812 and 2131230813,
     * so no frame's id can be computed from those digits.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230812;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230813;
    public static final int abc_btn_colored_material = 2131230814;
    public static final int abc_btn_default_mtrl_shape = 2131230815;
    public static final int abc_btn_radio_material = 2131230816;
    public static final int abc_btn_radio_material_anim = 2131230817;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230818;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230819;
    /**
     * The suffixes 00001 and 00012 differ by eleven, but the ids 2131230820 and 2131230821 differ
     * by one. Any code that needs both must name both constants.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230820;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230821;
    public static final int abc_cab_background_internal_bg = 2131230822;
    public static final int abc_cab_background_top_material = 2131230823;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230824;
    public static final int abc_control_background_material = 2131230825;
    public static final int abc_dialog_material_background = 2131230826;
    public static final int abc_edit_text_material = 2131230827;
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
    public static final int abc_vector_test = 2131230885;
    /**
     * This value is 2131230887, two past abc_vector_test at 2131230885. No field here holds
     * 2131230886, so stepping from one id to the next by adding 1 can land on a value with no name
     * in this class.
     */
    public static final int agreement_select = 2131230887;
    public static final int amin_roate = 2131230888;
    public static final int app_bg = 2131230889;
    public static final int avd_hide_password = 2131230890;
    public static final int avd_show_password = 2131230891;
    public static final int banner_info = 2131230892;
    /**
     * The bbs_ fields run from 2131230893 to bbs_tag at 2131230909, 17 consecutive values for 17
     * names. Their order follows the names, not any grouping by use.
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
     * The pair bbs_star_normal 2131230906 and bbs_star_red 2131230907 happens to be adjacent only
     * because the names sort next to each other. Select between them by naming the constant, since
     * other pairs below are not one apart.
     */
    public static final int bbs_star_normal = 2131230906;
    public static final int bbs_star_red = 2131230907;
    public static final int bbs_start = 2131230908;
    public static final int bbs_tag = 2131230909;
    public static final int bg_category_search = 2131230910;
    /**
     * This is 2131230913, three past bg_category_search at 2131230910. The bg_ fields are spaced
     * 910, 913, 916, 919, 921, so their ids cannot be derived from a base id by a fixed stride.
     */
    public static final int bg_divider_border = 2131230913;
    public static final int bg_goodslist_recyclerview = 2131230916;
    public static final int bg_progress = 2131230919;
    public static final int bg_shape_banner = 2131230921;
    public static final int bg_shape_category = 2131230922;
    public static final int bg_shape_goods = 2131230923;
    public static final int bg_shape_item = 2131230924;
    /**
     * border5_ sorts before border_black_edit_text because the character '5' orders before '_'.
     * That is why this id, 2131230926, is below border_black_edit_text at 2131230928.
     */
    public static final int border5_bottom_greg1 = 2131230926;
    public static final int border5_bottom_theme1 = 2131230927;
    public static final int border_black_edit_text = 2131230928;
    public static final int brvah_sample_footer_loading = 2131230929;
    public static final int brvah_sample_footer_loading_progress = 2131230930;
    public static final int btn_checkbox_checked_mtrl = 2131230932;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230933;
    public static final int btn_checkbox_unchecked_mtrl = 2131230934;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230935;
    public static final int btn_radio_off_mtrl = 2131230936;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230937;
    public static final int btn_radio_on_mtrl = 2131230938;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230939;
    public static final int btn_red_shape = 2131230940;
    public static final int cart_select = 2131230941;
    /**
     * The 60 in circle_black_60 is only name text. Its id, 2131230943, is two past cart_select at
     * 2131230941.
     */
    public static final int circle_black_60 = 2131230943;
    public static final int circle_them = 2131230944;
    public static final int circle_white = 2131230945;
    public static final int commit_bg = 2131230949;
    public static final int common_full_open_on_phone = 2131230950;
    /**
     * The common_ fields from here through the _light_normal_background entry take 18 consecutive
     * values, 2131230951 to 2131230968. Each _focused, _normal and _normal_background variant is a
     * separate id chosen by name.
     */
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
    public static final int default_img_bg = 2131230975;
    public static final int design_bottom_navigation_item_background = 2131230977;
    public static final int design_fab_background = 2131230978;
    public static final int design_ic_visibility = 2131230979;
    public static final int design_ic_visibility_off = 2131230980;
    public static final int design_password_eye = 2131230981;
    public static final int design_snackbar_background = 2131230982;
    public static final int dialog_choose_country_bg = 2131230983;
    public static final int edit_cursor = 2131230985;
    /**
     * The exo_ fields run unbroken from 2131230986 to exo_styled_controls_vr at 2131231064, 79
     * values for 79 names. The controls_, ic_, icon_, notification_ and styled_controls_ variants
     * with the same ending, such as play, each carry a different id.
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
    public static final int exo_ic_audiotrack = 2131231001;
    public static final int exo_ic_check = 2131231002;
    public static final int exo_ic_chevron_left = 2131231003;
    public static final int exo_ic_chevron_right = 2131231004;
    public static final int exo_ic_default_album_image = 2131231005;
    public static final int exo_ic_forward = 2131231006;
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
    public static final int exo_notification_fastforward = 2131231034;
    public static final int exo_notification_next = 2131231035;
    public static final int exo_notification_pause = 2131231036;
    public static final int exo_notification_play = 2131231037;
    public static final int exo_notification_previous = 2131231038;
    public static final int exo_notification_rewind = 2131231039;
    public static final int exo_notification_small_icon = 2131231040;
    public static final int exo_notification_stop = 2131231041;
    public static final int exo_rounded_rectangle = 2131231042;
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
     * flash_sale_table_index is 2131231066, two past the last exo_ value 2131231064. From here the
     * ids thin out, so nearby names are often several integers apart.
     */
    public static final int flash_sale_table_index = 2131231066;
    public static final int goods_back = 2131231068;
    public static final int googleg_disabled_color_18 = 2131231070;
    public static final int googleg_standard_color_18 = 2131231071;
    public static final int grid_bg = 2131231072;
    /**
     * The ic_ fields span 2131231075 to 2131231112, a range of 38 values holding only 18 names.
     * The _normal and _press pairs are adjacent here, but that holds only for these sorted
     * neighbours.
     */
    public static final int ic_account_normal = 2131231075;
    public static final int ic_account_press = 2131231076;
    public static final int ic_camera = 2131231079;
    public static final int ic_cart_normal = 2131231081;
    public static final int ic_cart_press = 2131231082;
    public static final int ic_category_normal = 2131231083;
    public static final int ic_category_press = 2131231084;
    public static final int ic_clock_black_24dp = 2131231086;
    public static final int ic_comment = 2131231088;
    public static final int ic_home_normal = 2131231092;
    public static final int ic_home_press = 2131231093;
    public static final int ic_keyboard_black_24dp = 2131231096;
    public static final int ic_launcher_background = 2131231097;
    public static final int ic_mtrl_checked_circle = 2131231100;
    public static final int ic_mtrl_chip_checked_black = 2131231101;
    public static final int ic_mtrl_chip_checked_circle = 2131231102;
    public static final int ic_mtrl_chip_close_circle = 2131231103;
    public static final int ic_service_normal = 2131231111;
    public static final int ic_service_press = 2131231112;
    /**
     * icon_hot at 2131231127 is 15 past ic_service_press at 2131231112. ic_ sorts before icon
     * because '_' orders before 'o', which puts the two families in separate blocks.
     */
    public static final int icon_hot = 2131231127;
    public static final int icon_like_black = 2131231128;
    public static final int icon_like_red = 2131231129;
    public static final int icon_loading = 2131231130;
    public static final int icon_search = 2131231141;
    public static final int icon_share = 2131231144;
    public static final int icon_write = 2131231155;
    public static final int item_delete = 2131231157;
    public static final int item_product_bg = 2131231158;
    public static final int loading_anim = 2131231160;
    public static final int loading_bg = 2131231161;
    public static final int loading_dialog_bg = 2131231162;
    public static final int loading_large = 2131231163;
    public static final int logistics_state1 = 2131231165;
    /**
     * The material_ fields take 2131231166 to 2131231175 consecutively. The neighbouring
     * method_select, mtrl_, navigation_, new_push, notification_, notify_ and order_tab_bg fields
     * continue the same unbroken run up to 2131231200.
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
     * os_smooth_corner20 is 2131231395, 195 past order_tab_bg at 2131231200. This is the widest
     * gap between neighbouring fields in the class.
     */
    public static final int os_smooth_corner20 = 2131231395;
    /**
     * The ps_ fields run from 2131231432 to ps_view_press at 2131231493 without a break, 62 values
     * for 62 names. ps_album_bg itself starts 37 past os_smooth_corner20.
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
    /**
     * ps_original_wechat_normal 2131231482 and ps_original_wechat_selected 2131231483 are distinct
     * ids. ps_original_checkbox at 2131231481 sits just before them in the sorted order.
     */
    public static final int ps_original_wechat_normal = 2131231482;
    public static final int ps_original_wechat_selected = 2131231483;
    public static final int ps_preview_checkbox_selector = 2131231484;
    public static final int ps_preview_gallery_bg = 2131231485;
    public static final int ps_preview_gallery_frame = 2131231486;
    public static final int ps_seek_bar_thumb_normal = 2131231487;
    public static final int ps_seek_bar_thumb_pressed = 2131231488;
    public static final int ps_select_complete_bg = 2131231489;
    public static final int ps_select_complete_normal_bg = 2131231490;
    public static final int ps_transparent_space = 2131231491;
    public static final int ps_view_normal = 2131231492;
    public static final int ps_view_press = 2131231493;
    /**
     * The round fields take 25 consecutive values, 2131231495 to rounded_progress_bar_drawable at
     * 2131231519. Digits in the names sort character by character, so round4_ and round5_ come
     * after round22_ and do not follow numeric order.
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
    /**
     * round_border_ff3200 sorts after round6_white_bg because '_' orders after every digit, giving
     * it 2131231518. rounded_progress_bar_drawable follows at 2131231519 because 'e' orders after
     * '_'.
     */
    public static final int round_border_ff3200 = 2131231518;
    public static final int rounded_progress_bar_drawable = 2131231519;
    /**
     * sel_category is 2131231525, six past rounded_progress_bar_drawable at 2131231519. The two
     * sel_ fields are the only ones in that stretch.
     */
    public static final int sel_category = 2131231525;
    public static final int sel_check = 2131231526;
    public static final int shade_blue = 2131231532;
    public static final int shape_author = 2131231533;
    public static final int shape_bg_item = 2131231534;
    public static final int shape_bg_new_black_4 = 2131231535;
    public static final int shape_bg_new_red_4 = 2131231536;
    /**
     * This is 2131231538, two past shape_bg_new_red_4 at 2131231536, so the shape_ fields are not
     * one consecutive block. The _4 endings on these names are text and play no part in the value.
     */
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
    public static final int shape_flat_white = 2131231550;
    public static final int shape_followed = 2131231551;
    public static final int shape_goods_detail_cartbtn = 2131231552;
    public static final int shape_grey = 2131231553;
    public static final int shape_home_search = 2131231554;
    public static final int shape_item = 2131231555;
    public static final int shape_light_point = 2131231556;
    public static final int shape_red = 2131231558;
    public static final int shape_redline = 2131231559;
    public static final int shape_register_edit = 2131231560;
    public static final int shape_reply = 2131231561;
    public static final int shape_search = 2131231562;
    /**
     * shape_skip is 2131231565, three past shape_search at 2131231562. The shape_ run then
     * continues with gaps at 2131231566, 2131231568, 2131231572 and 2131231573.
     */
    public static final int shape_skip = 2131231565;
    public static final int shape_survey_bg = 2131231566;
    public static final int shape_title = 2131231568;
    public static final int shape_un_follow = 2131231572;
    public static final int shape_white_4_radius = 2131231573;
    public static final int show_more = 2131231576;
    public static final int show_password = 2131231577;
    /**
     * spalsh_logo 2131231578 and splash_logo 2131231581 are separate constants with different
     * values. Referring to one does not reach whatever the other identifies.
     */
    public static final int spalsh_logo = 2131231578;
    public static final int splash_background = 2131231579;
    public static final int splash_bg = 2131231580;
    public static final int splash_logo = 2131231581;
    public static final int submit_bg = 2131231583;
    public static final int switch_button_thumb = 2131231584;
    public static final int switch_button_track = 2131231585;
    /**
     * switch_off_thumb is 2131231586 and switch_on_thumb is 2131231588. Sorting places
     * switch_off_track between them, so code toggling a thumb must name both constants rather than
     * add an offset.
     */
    public static final int switch_off_thumb = 2131231586;
    public static final int switch_off_track = 2131231587;
    public static final int switch_on_thumb = 2131231588;
    public static final int switch_on_track = 2131231589;
    public static final int tab_cart_sel = 2131231590;
    public static final int tab_category_sel = 2131231591;
    public static final int tab_home_sel = 2131231592;
    /**
     * tab_mine_sel is 2131231594, two past tab_home_sel at 2131231592. tab_xpark at 2131231597
     * also sits two past tab_service_sel.
     */
    public static final int tab_mine_sel = 2131231594;
    public static final int tab_service_sel = 2131231595;
    public static final int tab_xpark = 2131231597;
    public static final int test_custom_background = 2131231598;
    public static final int tooltip_frame_dark = 2131231599;
    public static final int tooltip_frame_light = 2131231600;
    /**
     * The tpush_ fields take eight consecutive values, 2131231601 to tpush_notify_icon at
     * 2131231608.
     */
    public static final int tpush_notification_action_btn_bg = 2131231601;
    public static final int tpush_notification_action_btn_disable = 2131231602;
    public static final int tpush_notification_action_btn_normal = 2131231603;
    public static final int tpush_notification_action_btn_press = 2131231604;
    public static final int tpush_notification_action_btn_text_color = 2131231605;
    public static final int tpush_notification_btn_bg = 2131231606;
    public static final int tpush_notification_point_red = 2131231607;
    public static final int tpush_notify_icon = 2131231608;
    public static final int update_version = 2131231610;
    public static final int vector_file_copy_black_24 = 2131231611;
    public static final int vector_info_white_24 = 2131231612;
    public static final int video_logo = 2131231614;
    /**
     * This is the highest value in the class. The 470 fields occupy 2131230807 to 2131231619, a
     * span of 813 integers, so 343 values in that range have no name here. The maximum int lies
     * 16252028 above this value.
     */
    public static final int white_back = 2131231619;

    /**
     * Declaring this private suppresses the public no-argument constructor that Java would
     * otherwise add. With no instance fields, an instance would carry nothing, and outside code
     * cannot create one.
     */
    private R$drawable() {
    }
}
