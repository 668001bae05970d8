/*
 * Holds three constants only: a gesture navigation mode value and two dp offsets for a modal's
 * position.
 */
package com.draletra.xpark.common.utils

class ServiceDialogUtils {

    companion object {
        /**
         * 手势导航模式值
         */
        const val NAV_MODE_GESTURE = 2

        // dp值单位
        const val MODAL_POSITION_DP = 126

        // dp值底部手势导航距离
        const val MODAL_POSITION_BOTTOM_GESTURE_DP = 28
    }

}
