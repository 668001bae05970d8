/*
 * Sends a single request to add the product in the launching intent to the favorites or to remove
 * it, then closes with no window animation once the answer arrives. The TYPE extra picks the
 * action, and the view model's favoriteState carries the outcome back to the observer here. Only a
 * successful request sets a result for the caller.
 */
package com.draletra.xpark.account.favorite

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.ActivityFavoriteActionBinding
import com.draletra.xpark.common.view.BaseActivity
import com.zenvanix.library.tools.lifecycle.LifecycleHandler
import unnamed.ImmersiveBarHelper

@Route(path = "/account/FavoriteAddToActivity")
class FavoriteActionActivity : BaseActivity<ActivityFavoriteActionBinding>() {

    internal val viewModel: FavoriteActionViewModel by lazy { createViewModel(FavoriteActionViewModel::class.java) }
    /**
     * True means add and false means remove; a missing extra counts as add.
     */
    private val actionType: Boolean by lazy { intent.getBooleanExtra("TYPE", true) }
    override fun getLayoutId() = R.layout.activity_favorite_action

    override fun addViewModelObserve() {
        viewModel.favoriteState.observe(this, Observer { complete ->
            complete?:return@Observer
            binding.progressBar.visibility = View.GONE
            if(complete){
                // The launching intent is returned with TYPE echoed and DATA set to true, so the
                // caller can tell which action finished.
                setResult(Activity.RESULT_OK, intent.putExtra("TYPE", actionType).putExtra("DATA", true))
                finish()
                overridePendingTransition(0, 0)
            }else{
                // On failure the screen closes after a 400 ms delay instead of at once, and no
                // result is set.
                val handler = LifecycleHandler(this)
                handler.postDelayed(Runnable {finish();overridePendingTransition(0, 0) }, 400L)
            }
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveBarHelper.applyFullScreen(this, true, false, false, false, null, null)
        val productId = intent.getStringExtra("PRODUCT_ID") ?: ""
        // Without a product id, no request is made and the screen closes at once.
        if(TextUtils.isEmpty(productId)){
            finish()
            overridePendingTransition(0, 0)
            return
        }
        if(actionType){
            viewModel.addToFavorite(productId)
        }else{
            viewModel.cancelFavorite(productId)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back closes the screen without waiting for the request and without setting a result.
        if(KeyEvent.KEYCODE_BACK == keyCode){
            finish()
            overridePendingTransition(0, 0)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
