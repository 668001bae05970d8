/*
 * Shows a bottom sheet that lists the addresses passed in under the "DATA" argument and hands the
 * tapped one to a caller-supplied listener. The caller sets the listener and arguments before
 * showing the dialog. onCreateView builds the binding, onStart sizes the window, and onViewCreated
 * fills the adapter and wires the clicks. Adding or editing an address opens the edit screen for a
 * result on the host activity and closes the dialog.
 */
package com.draletra.xpark.cart.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.draletra.xpark.cart.R
import com.draletra.xpark.cart.databinding.DialogSelectAddressBinding
import com.draletra.xpark.common.adapter.AddressBookAdapter
import com.draletra.xpark.common.entity.AddressBean
import unnamed.ImmersiveBarHelper
import unnamed.DensityUtils

class SelectAddressDialog : DialogFragment() {
    private lateinit var binding: DialogSelectAddressBinding
    /**
     * Held only in memory; when null, picking an address just dismisses the dialog.
     */
    private var listener: ((address: AddressBean) -> Unit)? = null
    fun setListener(listener: (address: AddressBean) -> Unit) {
        this.listener = listener
    }

    private val addressAdapter: AddressBookAdapter by lazy { AddressBookAdapter(1) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_address, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only after the dialog is created, so sizing happens here: full
        // screen width, pinned to the bottom. binding must already be set by onCreateView.
        dialog?.window?.let {
            it.setWindowAnimations(R.style.Animation_Bottom_Alpha)
            val params = it.attributes
            params.width = DensityUtils.getScreenWidth()
            params.gravity = Gravity.BOTTOM
            it.attributes = params
            ImmersiveBarHelper.setupEdgeToEdge(it, binding.rootLayout)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = arguments?.getSerializable("DATA") as ArrayList<AddressBean>?
        binding.btnClose.setOnClickListener(this::onCancelClick)
        binding.btnAddNew.setOnClickListener(this::onAddClick)
        addressAdapter.setList(data)
        addressAdapter.setOnItemClickListener(this::onItemSelected)
        addressAdapter.setOnItemChildClickListener(this::onItemEditClick)
        binding.rvAddressList.adapter = addressAdapter
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onAddClick(v: View) {
        ARouter.getInstance().build("/account/AddressEditActivity")
            .withBoolean("TYPE", true).navigation(activity, 101)
        dismiss()
    }

    private fun onItemSelected(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        val item = addressAdapter.data[position]
        // Tapping the address already marked selected leaves the dialog open and does not call the
        // listener.
        if (item.selected) {
            // 當前已選中地址
            return
        }
        listener?.invoke(item)
        dismiss()
    }

    private fun onItemEditClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        ARouter.getInstance().build("/account/AddressEditActivity")
            .withSerializable("DATA", addressAdapter.data[position])
            .withBoolean("TYPE", true).navigation(activity, 101)
        dismiss()
    }
}
