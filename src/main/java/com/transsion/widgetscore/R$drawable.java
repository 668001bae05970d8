package com.transsion.widgetscore;

/**
 * Holds int constants naming list item background drawables for five shapes: all corners, top,
 * bottom, left and right corners, plus a plain rectangle. Each shape has a base entry plus _normal
 * and _press forms, and all three are declared next to each other. The private constructor keeps
 * the class from being instantiated.
 */
public final class R$drawable {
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

    private R$drawable() {
    }
}
