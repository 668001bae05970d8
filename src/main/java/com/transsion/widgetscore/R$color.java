package com.transsion.widgetscore;

/**
 * Within each group the constants are declared in ascending numeric order, with gaps where no
 * constant is declared.
 */
public final class R$color {
    public static final int os_altitude_primary_color = 2131099888;
    public static final int os_altitude_primary_ims_color = 2131099889;
    public static final int os_altitude_primary_oled_color = 2131099890;
    public static final int os_altitude_quaternary_color = 2131099891;
    public static final int os_altitude_secondary_color = 2131099892;
    public static final int os_altitude_tertiary_color = 2131099893;
    public static final int os_gray_fifth_color = 2131099991;
    public static final int os_gray_primary_color = 2131099992;
    public static final int os_gray_quaternary_color = 2131099993;
    public static final int os_gray_quinary_color = 2131099994;
    public static final int os_gray_secondary_color = 2131099995;
    public static final int os_gray_solid_primary_color = 2131099996;
    public static final int os_gray_solid_secondary_color = 2131100000;
    public static final int os_gray_solid_tertiary_color = 2131100001;
    public static final int os_gray_tertiary_color = 2131100002;
    public static final int os_liv_hios_normal = 2131100009;
    /**
     * The platform colours come in sets that share a base name and differ only by the suffix
     * _hios, _itel or _xos, for example os_platform_basic_color_hios, os_platform_basic_color_itel
     * and os_platform_basic_color_xos. Not every base name has every suffix: the ims forms exist
     * only for hios and xos, and os_platform_disabled_ims_solid_color_hios has no _xos twin.
     */
    public static final int os_platform_basic_color_hios = 2131100012;
    public static final int os_platform_basic_color_itel = 2131100013;
    public static final int os_platform_basic_color_xos = 2131100016;
    public static final int os_platform_basic_ims_color_hios = 2131100017;
    public static final int os_platform_basic_ims_color_xos = 2131100018;
    public static final int os_platform_clickable_color_hios = 2131100020;
    public static final int os_platform_clickable_color_itel = 2131100021;
    public static final int os_platform_clickable_color_xos = 2131100022;
    public static final int os_platform_disabled_color_hios = 2131100023;
    public static final int os_platform_disabled_color_itel = 2131100024;
    public static final int os_platform_disabled_color_xos = 2131100025;
    public static final int os_platform_disabled_ims_color_hios = 2131100026;
    public static final int os_platform_disabled_ims_color_xos = 2131100027;
    public static final int os_platform_disabled_ims_solid_color_hios = 2131100028;
    /**
     * The solid disabled colours appear both with and without the ims infix, and the infix sits in
     * a different place per suffix: disabled_ims_solid for hios, disabled_solid_ims for xos.
     */
    public static final int os_platform_disabled_solid_color_hios = 2131100029;
    public static final int os_platform_disabled_solid_color_itel = 2131100030;
    public static final int os_platform_disabled_solid_color_xos = 2131100031;
    public static final int os_platform_disabled_solid_ims_color_xos = 2131100032;
    public static final int os_platform_ripple_color_hios = 2131100034;
    public static final int os_platform_ripple_color_itel = 2131100035;
    public static final int os_platform_ripple_color_xos = 2131100036;
    public static final int os_press_primary_color = 2131100039;
    public static final int os_red_basic_color = 2131100054;
    public static final int os_red_disabled_color = 2131100055;
    public static final int os_searchbar_input_area_color = 2131100066;
    /**
     * Most text colours pair with an _ims form, but os_text_quinary_color has none.
     */
    public static final int os_text_primary_color = 2131100085;
    public static final int os_text_primary_ims_color = 2131100086;
    public static final int os_text_quaternary_color = 2131100087;
    public static final int os_text_quaternary_ims_color = 2131100088;
    public static final int os_text_quinary_color = 2131100089;
    public static final int os_text_secondary_color = 2131100090;
    public static final int os_text_secondary_ims_color = 2131100091;
    public static final int os_text_tertiary_color = 2131100092;
    public static final int os_text_tertiary_ims_color = 2131100093;

    /**
     * The constructor is private, so the class only holds constants and is never instantiated.
     */
    private R$color() {
    }
}
