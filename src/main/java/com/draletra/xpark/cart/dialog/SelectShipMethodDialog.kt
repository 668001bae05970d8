package com.draletra.xpark.cart.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.draletra.xpark.cart.R
import com.draletra.xpark.cart.adapter.ShipMethodAdapter
import com.draletra.xpark.cart.databinding.DialogSelectShipMethodBinding
import com.draletra.xpark.common.entity.ShipMethodBean
import unnamed.ImmersiveBarHelper
import unnamed.DensityUtils

/**
 * Bottom sheet listing ship methods. Needs args "DATA" (list) and optional "CONTENT" (current
 * method); reports a new pick through selectListener. The defaults give the no-argument constructor
 * the system uses to restore the dialog; a restored dialog has no listener and closes at once.
 */
class SelectShipMethodDialog(private val isAlibabaProduct: Int = 0, private val type: ShipMethodType = ShipMethodType.DOMESTIC) : DialogFragment() {

    private var selectListener: ((ShipMethodBean) -> Unit)? = null

    fun setSelectListener(listener: (ShipMethodBean) -> Unit) {
        selectListener = listener
    }

    private lateinit var binding: DialogSelectShipMethodBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen style lets onStart size the window itself.
        setStyle(STYLE_NORMAL, R.style.dialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<DialogSelectShipMethodBinding>(
        inflater, R.layout.dialog_select_ship_method, container, false
    ).also { binding = it }.root

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setWindowAnimations(R.style.Animation_Bottom_Alpha)

            val lp = attributes.apply {
                width = DensityUtils.getScreenWidth()
                gravity = Gravity.BOTTOM
            }
            // Reassigning attributes is what makes the window apply the new width and gravity.
            attributes = lp
            // binding is set by this point because onCreateView runs before onStart.
            ImmersiveBarHelper.setupEdgeToEdge(this, binding.rootLayout)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only Alibaba products (flag 1) show the international or domestic title.
        if (isAlibabaProduct == 1) {
            binding.titleView.setText(
                if (type == ShipMethodType.INTERNATIONAL) {
                    R.string.Checkout_IntlShip
                } else {
                    R.string.Checkout_DomesticShip
                }
            )
        }
        // "DATA" must be supplied; a missing argument fails this cast. An empty list, or no
        // listener to report a pick to, closes the dialog at once.
        val list = arguments?.getSerializable("DATA") as ArrayList<ShipMethodBean>
        if (list.isEmpty() || selectListener == null) {
            dismiss()
            return
        }
        val currentShipMethod = arguments?.getSerializable("CONTENT") as ShipMethodBean?
        binding.btnClose.setOnClickListener { dismiss() }
        // Marks as selected only the bean whose code matches the current method.
        list.forEach { it.selected = it.code == (currentShipMethod?.code ?: "") }
        val adapter = ShipMethodAdapter(list)
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            // Picking the already selected method does nothing
            if (!bean.selected) {
                // Listener runs before dismiss.
                selectListener?.invoke(bean)
                dismiss()
            }
        }
        binding.shipMethodsList.adapter = adapter
    }

}
