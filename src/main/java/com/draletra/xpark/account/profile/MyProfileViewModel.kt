/*
 * Submits profile changes. On success it copies the sent first name, last name, email and new
 * password into the SpCacheUtils cache, posts ProfileUpdatedEvent and closes the page. On failure
 * it hides the loading indicator and passes the code and message to handleError.
 */
package com.draletra.xpark.account.profile

import androidx.databinding.ObservableField
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.ProfileUpdatedEvent

class MyProfileViewModel : BaseViewModel() {
    val status = ObservableField<Boolean>()
    val error = ObservableField<Boolean>()

    fun submitProfile(params: Map<String, Any?>) {
        showLoading("")
        createRepository(MyProfileRepository::class.java).updateProfile(params, {
            dismissLoading()
            // Only keys present with non-null values overwrite cached fields; a null cached user
            // stays null and is written back as null.
            SpCacheUtils.run {
                val userInfoBean = userInfo
                params["first_name"]?.let { firstName ->
                    userInfoBean?.firstName = firstName.toString()
                }
                params["last_name"]?.let { lastName ->
                    userInfoBean?.lastName = lastName.toString()
                }
                params["email"]?.let { email -> userInfoBean?.email = email.toString() }
                userInfo = userInfoBean
                params["new_password"]?.let { passWord -> currentPWD = passWord.toString() }
            }
            EventBus.getDefault().post(ProfileUpdatedEvent())
            finishPage()
        }, { code, message ->
            dismissLoading()
            handleError(code, message)
        })
    }
}
