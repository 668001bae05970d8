/*
 * Shows a bottom sheet for choosing one ExchangeBean from the list passed under "DATA". Tapping a
 * row only moves the selection flag and records the choice on the adapter. The listener hears
 * about the choice when the title is clicked, and then the dialog closes. The close icon dismisses
 * without reporting anything.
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
import com.draletra.xpark.cart.R
import com.draletra.xpark.cart.adapter.CoinsAdapter
import com.draletra.xpark.cart.databinding.DialogSelectCoinsBinding
import com.draletra.xpark.common.entity.ExchangeBean
import unnamed.ImmersiveBarHelper
import unnamed.DensityUtils

class SelectCoinsDialog : DialogFragment() {
    private lateinit var binding: DialogSelectCoinsBinding
    private var listener: ((bean: ExchangeBean) -> Unit)? = null
    fun setListener(listener: (bean: ExchangeBean) -> Unit) {
        this.listener = listener
    }

    /**
     * Public so callers can read selectedCoin, which only onItemClick sets and nothing here
     * clears.
     */
    val coinsAdapter: CoinsAdapter by lazy { CoinsAdapter() }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_coins, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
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
        val data = arguments?.getSerializable("DATA") as ArrayList<ExchangeBean>?
        binding.ivClose.setOnClickListener(this::onCancelClick)
        binding.tvTitle.setOnClickListener(this::onConfirmClick)
        coinsAdapter.setList(data)
        coinsAdapter.setOnItemClickListener(this::onItemClick)
        binding.rvCoinsList.adapter = coinsAdapter
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        val selectCoin = coinsAdapter.selectedCoin
        // If no row was ever tapped, selectedCoin is null and the dialog closes without calling
        // the listener.
        if (selectCoin != null) {
            listener?.invoke(selectCoin)
        }
        dismiss()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // Makes the tapped row the only selected one. Example: three rows with row 0 selected,
        // then a tap on row 1: row 0 is cleared, row 1 is set and stored as selectedCoin, and row
        // 2 is cleared. Tapping a row that is already selected still clears every other row but
        // leaves selectedCoin as it was.
        for (i in 0 until coinsAdapter.data.size) {
            if (i == position) {
                // 重複點擊
                if (coinsAdapter.data[i].selectedBoolean) {
                    continue
                }
                coinsAdapter.data[i].selectedBoolean = true
                coinsAdapter.selectedCoin = coinsAdapter.data[i]
                continue
            }
            coinsAdapter.data[i].selectedBoolean = false
        }
    }
}
