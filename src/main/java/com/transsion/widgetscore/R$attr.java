/*
 * Holds int constants that name attribute resources, grouped by prefix into the Os layout
 * attributes and the os_platform colour attributes. Code refers to them by name, never by value.
 * The private constructor keeps the class from being instantiated.
 */
package com.transsion.widgetscore;

public final class R$attr {
    public static final int OsActionBarPaddingEnd = 2130968576;
    public static final int OsActionBarPaddingStart = 2130968577;
    public static final int OsAltitudePrimary = 2130968578;
    public static final int OsBgPrimary = 2130968579;
    public static final int OsContentPaddingEnd = 2130968580;
    public static final int OsContentPaddingStart = 2130968581;
    public static final int OsListItemBgNormalColor = 2130968585;
    public static final int OsListItemCornersRadius = 2130968586;
    public static final int OsListItemCornersRadiusInset = 2130968587;
    public static final int OsListItemInsetPadding = 2130968588;
    public static final int OsListItemPaddingLR = 2130968589;
    public static final int OsWindowBgPaddingEnd = 2130968592;
    public static final int OsWindowBgPaddingStart = 2130968593;
    public static final int os_platform_basic_color = 2130969505;
    public static final int os_platform_clickable_color = 2130969506;
    public static final int os_platform_disabled_color = 2130969507;
    public static final int os_platform_disabled_solid_color = 2130969508;
    public static final int os_platform_ripple_color = 2130969509;

    private R$attr() {
    }
}
