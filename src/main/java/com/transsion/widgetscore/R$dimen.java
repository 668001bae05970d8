package com.transsion.widgetscore;

/**
 * Holds int constants naming the dimension resources for list items: padding, corner radii and
 * minimum heights. The private constructor keeps it from being instantiated.
 */
public final class R$dimen {
    public static final int os_list_item_bg_inset_padding = 2131166183;
    public static final int os_list_item_content_min_height = 2131166184;
    public static final int os_list_item_corners_radius = 2131166185;
    public static final int os_list_item_corners_radius_inset = 2131166186;
    public static final int os_list_item_padding = 2131166188;
    public static final int os_list_item_padding_xos = 2131166189;
    public static final int os_list_item_title_min_height = 2131166190;

    private R$dimen() {
    }
}
