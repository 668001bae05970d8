/*
 * Ship method scope; the dialog picks its title string from it.
 */
package com.draletra.xpark.cart.dialog

enum class ShipMethodType {
    INTERNATIONAL, DOMESTIC
}
