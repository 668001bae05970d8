/*
 * Declares one int constant per drawable resource; Android code can pass these IDs to APIs such as
 * setImageResource or a notification's small icon to pick an image, and the class has no logic.
 */
package com.transsion.push;

/**
 * A final class whose constructor is private, so it only serves as a holder of static constants.
 * The fields appear in ascending order of both name and value.
 */
public final class R$drawable
{
    /**
     * Each value follows the Android resource ID layout of package byte, type byte and a 16-bit
     * entry. For example, 2131230807 is 0x7F080057: package 0x7F, type 0x08, entry 0x0057 = 87.
     * Every field here lies between 0x7F080057 and 0x7F080378, so all of them share the 0x7F08
     * prefix. Because each field is a static final int set to a literal, javac copies the number
     * into any class that reads it, so a changed value only reaches a caller after that caller is
     * recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230807;
    public static final int abc_action_bar_item_background_material = 2131230808;
    public static final int abc_btn_borderless_material = 2131230809;
    public static final int abc_btn_check_material = 2131230810;
    public static final int abc_btn_check_material_anim = 2131230811;
    /**
     * The suffixes _000 and _015 are part of the names only. These two IDs are 2131230812 and
     * 2131230813, one apart, so no frame number or offset can be worked out from a suffix.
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
     * As with the check and radio pairs above, the _00001 and _00012 suffixes do not match the
     * numeric distance between the IDs, which are 2131230820 and 2131230821.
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
    /**
     * The build step assigns these numbers, so a value written to storage or sent off the device
     * can refer to a different drawable after a rebuild. Keeping the resource name and resolving
     * it at run time avoids that.
     */
    public static final int abc_vector_test = 2131230885;
    /**
     * The numbering is not contiguous. No field here holds 2131230886 through 2131230889, so code
     * must never step from one ID to the next by adding 1.
     */
    public static final int avd_hide_password = 2131230890;
    public static final int avd_show_password = 2131230891;
    /**
     * The values jump from 2131230891 to 2131230932 here, another 40 numbers that no field in this
     * class holds.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230932;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230933;
    public static final int btn_checkbox_unchecked_mtrl = 2131230934;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230935;
    public static final int btn_radio_off_mtrl = 2131230936;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230937;
    public static final int btn_radio_on_mtrl = 2131230938;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230939;
    /**
     * The nineteen common_google_signin_ and common_full_open_on_phone fields run without a gap
     * from 2131230950 to 2131230968. Code still has to name each field rather than index into the
     * block, because the contiguity ends at 2131230978.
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
    public static final int design_fab_background = 2131230978;
    public static final int design_ic_visibility = 2131230979;
    public static final int design_ic_visibility_off = 2131230980;
    public static final int design_password_eye = 2131230981;
    public static final int design_snackbar_background = 2131230982;
    /**
     * After design_snackbar_background at 2131230982 the next value is 2131231070, a gap of 88.
     * Each ID has to be taken from its own field.
     */
    public static final int googleg_disabled_color_18 = 2131231070;
    public static final int googleg_standard_color_18 = 2131231071;
    public static final int ic_clock_black_24dp = 2131231086;
    public static final int ic_keyboard_black_24dp = 2131231096;
    public static final int ic_mtrl_checked_circle = 2131231100;
    public static final int ic_mtrl_chip_checked_black = 2131231101;
    public static final int ic_mtrl_chip_checked_circle = 2131231102;
    public static final int ic_mtrl_chip_close_circle = 2131231103;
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
    /**
     * Within the mtrl_ fields, 2131231184 is skipped between mtrl_popupmenu_background and
     * mtrl_tabs_default_indicator, so even a run that looks consecutive by name has holes.
     */
    public static final int mtrl_dialog_background = 2131231177;
    public static final int mtrl_dropdown_arrow = 2131231178;
    public static final int mtrl_ic_arrow_drop_down = 2131231179;
    public static final int mtrl_ic_arrow_drop_up = 2131231180;
    public static final int mtrl_ic_cancel = 2131231181;
    public static final int mtrl_ic_error = 2131231182;
    public static final int mtrl_popupmenu_background = 2131231183;
    public static final int mtrl_tabs_default_indicator = 2131231185;
    /**
     * Every value here is positive and nonzero. Android treats resource ID 0 as no resource, so a
     * 0 held by a caller never matches any field of this class.
     */
    public static final int navigation_empty_icon = 2131231186;
    /**
     * The twelve notification_ and notify_ fields are consecutive, 2131231188 to 2131231199.
     * navigation_empty_icon just above sits at 2131231186, with 2131231187 unassigned here.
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
    /**
     * The values jump from 2131231199 to 2131231598, a gap of 399. This marks the end of the
     * preceding run, so a range check such as id <= notify_panel_notification_icon_bg would
     * exclude the last four groups.
     */
    public static final int test_custom_background = 2131231598;
    public static final int tooltip_frame_dark = 2131231599;
    public static final int tooltip_frame_light = 2131231600;
    /**
     * The eight tpush_ fields take the highest values in the class, 2131231601 to 2131231608. The
     * last one is 0x7F080378, entry 888 under the 0x7F08 prefix.
     */
    public static final int tpush_notification_action_btn_bg = 2131231601;
    public static final int tpush_notification_action_btn_disable = 2131231602;
    public static final int tpush_notification_action_btn_normal = 2131231603;
    public static final int tpush_notification_action_btn_press = 2131231604;
    /**
     * tpush_notification_action_btn_text_color is declared among the drawable IDs despite its
     * name. Code should pass it wherever a drawable resource ID is expected, not to an API that
     * takes a color resource from a separate type.
     */
    public static final int tpush_notification_action_btn_text_color = 2131231605;
    public static final int tpush_notification_btn_bg = 2131231606;
    public static final int tpush_notification_point_red = 2131231607;
    public static final int tpush_notify_icon = 2131231608;

    /**
     * The private constructor keeps other classes from creating instances. Because it is the only
     * constructor, the compiler rejects any subclass, on top of the final modifier. Code reads the
     * constants statically, as R$drawable.name.
     */
    private R$drawable()
    {
    }
}
