/*
 * Opens URLs through a browser chooser and switches among fragments in one container by hiding
 * every visible fragment, then showing or adding the target. Fragments are tagged by class simple
 * name, so two instances of one class share a tag. Every transaction uses commitAllowingStateLoss
 * and is committed on its own.
 */
package com.draletra.xpark.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * @Description:fragment工具
 *
 */

object FragmentUtils {

    /**
     * 使用系统浏览器打开指定的网址
     * @param url 浏览器网址
     * @param title 标题
     */
    fun openSystemBrowser(context:Context, url: String, title: String = "", result:((Int)->Unit)? = null) {
        val action = Intent(Intent.ACTION_VIEW)
        action.data = Uri.parse(url)
        action.addCategory(Intent.CATEGORY_BROWSABLE)
        try {
            context.startActivity(Intent.createChooser(action, title))
            // 200 only means the chooser was started; any exception from startActivity reports
            // 404.
            result?.invoke(200)
        } catch (e: Exception) {
            result?.invoke(404)
        }
    }

    /**
     * 切换fragment
     * @param fm Fragment管理器
     * @param contentId 替换的布局id
     * @param target 需要显示的fragment
     */
    fun switchFragment(fm: FragmentManager, contentId: Int, target: Fragment?) {
        if (target == null) return
        val simpleTag = target.javaClass.simpleName
        switchFragment(fm, contentId, target, simpleTag)
    }

    /**
     * 切换fragment
     * @param fm Fragment管理器
     * @param contentId 替换的布局id
     * @param target 需要显示的fragment
     * @param targetTag 需要显示的fragment的tag
     */
    private fun switchFragment(
        fm: FragmentManager,
        contentId: Int,
        target: Fragment?,
        targetTag: String
    ) {
        if (target == null) return

        // Ends as the last visible fragment in fm.fragments order; if that is the target, it is
        // already shown and nothing more is done.
        var targetHide: Fragment? = null
        for (fragment: Fragment in fm.fragments) {
            if (!fragment.isHidden) {
                targetHide = fragment
                // The target itself is never hidden, so it stays visible if it already was.
                if (fragment != target) fm.beginTransaction().hide(fragment).commitAllowingStateLoss()
            }
        }

        if (targetHide === target) return

        // The target is added only when neither its tag nor the instance is known to the manager;
        // otherwise it is shown.
        if (fm.findFragmentByTag(targetTag) == null && !target.isAdded) {
            fm.beginTransaction().add(contentId, target, targetTag).commitAllowingStateLoss()
        } else {
            fm.beginTransaction().show(target).commitAllowingStateLoss()
        }
    }
}
