/*
 * Shows the saved delivery addresses in a list, opens the edit screen for a new or tapped address,
 * and reloads the list when that screen returns success. The view model's addressList LiveData
 * feeds the adapter. Both adding and editing launch with request code 100, so onActivityResult
 * handles them the same way by calling loadAddresses.
 */
package com.draletra.xpark.account.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.ActivityAddressBookBinding
import com.draletra.xpark.common.adapter.AddressBookAdapter
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.view.BaseActivity
import unnamed.ImmersiveBarHelper
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 收货地址簿 Activity
 */
@Route(path = "/account/AddressBookActivity")
class AddressBookActivity : BaseActivity<ActivityAddressBookBinding>() {

    private val viewModel: AddressBookViewModel by lazy {
        createViewModel(AddressBookViewModel::class.java)
    }

    private val adapter: AddressBookAdapter by lazy {
        AddressBookAdapter(0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_address_book
    }

    override fun addViewModelObserve() {
        // Null values are skipped so the adapter keeps its previous contents; on a failed load the
        // view model posts an empty list, not null, which clears it.
        viewModel.addressList.observe(this) {
            if (it == null) {
                return@observe
            }
            adapter.setList(it)
        }
        binding.setViewModel(viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // the remaining arguments keep their default values
        ImmersiveBarHelper.applyFullScreen(
            this,
            true,
            isDarkNavIcon = true,
            statusView = binding.titleBarView
        )

        binding.titleBarView.setOnBackListener {
            finish()
        }

        binding.btnAddNew.setOnClickListener {
            // Request code 100 must match the check in onActivityResult, or the list will not
            // refresh after a save.
            ARouter.getInstance().build("/account/AddressEditActivity").navigation(this, 100)
        }

        // The tapped entry is passed under the key "DATA"; position indexes adapter.data, which is
        // the list last set by the observer.
        adapter.setOnItemChildClickListener { _, _, position ->
            ARouter.getInstance().build("/account/AddressEditActivity")
                .withSerializable("DATA", adapter.data[position])
                .navigation(this, 100)
        }

        binding.rvAddressList.adapter = adapter

        GAUtils.gaOpenScreen(this, "ADDRESS_BOOK", "APP_ADDRESS")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 &&
            resultCode == Activity.RESULT_OK
        ) {
            // Any other result, such as a cancelled edit, leaves the current list unchanged.
            viewModel.loadAddresses()
        }
    }
}
