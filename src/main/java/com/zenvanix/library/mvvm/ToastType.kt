package com.zenvanix.library.mvvm

/** A toast that a view model asks its screen to show: a text or a string resource. */
sealed class ToastType

class TextToast(val value: String?) : ToastType()

class ResIdToast(val value: Int) : ToastType()
