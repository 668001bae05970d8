package com.zenvanix.library.mvvm.repository

/** A data source of a view model; released with it. */
interface MvvMRepository {
    fun onDestroy()
}
