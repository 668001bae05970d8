/*
 * Edits or creates a customer address and submits it either as a shipping address or as an
 * address-book entry, closing with RESULT_OK once the view model reports success. bindDefaultData
 * fills the form from the AddressBean passed in the DATA extra; for a new address it fills the
 * region, city, district and area fields from the cache instead. The region picker opened from the
 * address label writes new values into those same four fields through onActivityResult.
 * submitAddress checks the form, builds the request from the edited address and the four fields,
 * and sends it by the TYPE extra to saveShipAddress or editAddress; the observers in
 * addViewModelObserve then close the screen.
 */
package com.draletra.xpark.account.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.draletra.xpark.account.R
import com.draletra.xpark.account.databinding.ActivityAddressEditBinding
import com.draletra.xpark.common.entity.AddressBean
import com.draletra.xpark.common.entity.region.AreaBean
import com.draletra.xpark.common.entity.region.CityBean
import com.draletra.xpark.common.entity.region.DistrictBean
import com.draletra.xpark.common.entity.region.RegionBean
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.view.BaseActivity
import unnamed.ActivityStackManager
import unnamed.EmailValidator
import unnamed.ImmersiveBarHelper
import unnamed.RequestParams
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.setClickDelay

@Route(path = "/account/AddressEditActivity")
class AddressEditActivity : BaseActivity<ActivityAddressEditBinding>() {

    /**
     * Read from the TYPE extra on first access; false when the extra is absent, which selects the
     * address-book path in submitAddress.
     */
    private val shipAddressFlag by lazy {
        intent.getBooleanExtra("TYPE", false)
    }
    val isShipAddress: Boolean
        get() = this.shipAddressFlag
    private val viewModel by lazy {
        createViewModel(AddressEditViewModel::class.java)
    }
    /**
     * Current region selection, set from the cache for a new address or from the picker result;
     * when region and city are both set at submit time they replace the edited address's region
     * and city.
     */
    private var city: CityBean? = null
    private var region: RegionBean? = null
    private var district: DistrictBean? = null
    private var area: AreaBean? = null

    /**
     * All three observers close the screen with RESULT_OK, and only the ship result passes data
     * back, as the DATA extra; a false edit or delete result keeps the screen open.
     */
    override fun addViewModelObserve() {
        viewModel.getEditResult().observe(this) {
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        viewModel.getDeleteResult().observe(this) {
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        viewModel.getShipResult().observe(this) {
            if (it != null) {
                setResult(Activity.RESULT_OK, Intent().putExtra("DATA", it))
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_address_edit
    }

    override fun bindDefaultData() {
        binding.setIsDefault(SpCacheUtils.loginStatus)
        val address = intent.getSerializableExtra("DATA") as AddressBean?
        if (address?.defaultAddress() == true) {
            // The checkbox is locked for an address that is already the default.
            binding.checkBoxDefault.isEnabled = false
        }
        binding.address = address
        // Delete is shown only to a logged-in user editing an existing non-default address; for a
        // new address or the default one the button is hidden.
        binding.btnDelAddress.visibility =
            if (SpCacheUtils.loginStatus && address != null && !address.defaultAddress())
                View.VISIBLE
            else
                View.GONE

        // A new address starts from the cached region selection
        if (address == null) {
            region = SpCacheUtils.region
            city = SpCacheUtils.city
            district = SpCacheUtils.district
            area = SpCacheUtils.area

            // The label shows all four names only when every level is cached, and only region and
            // city when those two are the only levels set; otherwise it is not set here.
            if (region != null && city != null && area != null && district != null) {
                binding.labelAddressData.setValue("${region!!.name} ${city!!.name} ${district!!.name} ${area!!.name}")
            } else if (region != null && city != null) {
                binding.labelAddressData.setValue("${region!!.name} ${city!!.name}")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ActivityStackManager.addActivity(this)
        // 导航栏状态栏 沉浸式
        ImmersiveBarHelper.applyFullScreen(
            this,
            isDarkFont = true,
            isDarkNavIcon = true,
            statusView = binding.titleBarView
        )
        binding.titleBarView.setOnBackListener { finish() }

        binding.btnSaveThis.setOnClickListener(::submitAddress)
        binding.labelAddressData.setOnValueClickListener {
            SpCacheUtils.regionMode = "5"
            ARouter.getInstance().build("/main/ChooseRegionActivity")
                .withSerializable("REGION", region).withSerializable("CITY", city)
                .navigation(this, 100)
        }
        // Deletes only when the bound address has a non-empty id; for a new address the tap does
        // nothing.
        binding.btnDelAddress.setClickDelay {
            val id = binding.address?.id ?: ""
            if (id != "") {
                viewModel.deleteAddress(id)
            }
        }

        GAUtils.gaOpenScreen(this, "ADDRESS_EDIT", "APP_ADDRESS")
    }

    /**
     * Checks stop at the first failing field with a toast, in this order: first name, last name,
     * email, telephone, area, street; the postcode is optional and sent as entered.
     */
    private fun submitAddress(v: View) {
        val firstname = binding.labelFirstName.getValue()
        if (TextUtils.isEmpty(firstname)) {
            showToast(R.string.First_NameHit)
            return
        }
        val lastname = binding.labelLastName.getValue()
        if (TextUtils.isEmpty(lastname)) {
            showToast(R.string.Last_NameHit)
            return
        }
        var email = binding.labelEmail.getValue()
        // Fall back to the account email when logged in
        if (TextUtils.isEmpty(email)) {
            if (SpCacheUtils.loginStatus) {
                email = SpCacheUtils.email()
            }
        }
        if (TextUtils.isEmpty(email)) {
            showToast(R.string.Email_Hit)
            return
        }
        // Only a non-empty email reaches this check, so a logged-out user who leaves email blank
        // gets the missing-email toast rather than the invalid-email one.
        if (!EmailValidator.isValid(email)) {
            showToast(R.string.Email_Error)
            return
        }
        val telephone = binding.labelTelephone.getValue()
        if (TextUtils.isEmpty(telephone)) {
            showToast(R.string.Phone_NumberHit)
            return
        }
        val postcode = binding.labelPostcode.getValue()
        val addressData = binding.labelAddressData.getValue()
        if (TextUtils.isEmpty(addressData)) {
            showToast(R.string.Address_AreaHit)
            return
        }
        val addressStreetData = binding.labelStreetData.getValue()
        if (TextUtils.isEmpty(addressStreetData)) {
            showToast(R.string.Address_StreetHit)
            return
        }

        // Sent as the string "1" or "0", not as a boolean.
        val isDefault = if (binding.checkBoxDefault.isChecked) "1" else "0"

        val reqAddress = RequestParams(false).addParam("firstname", firstname)
            .addParam("lastname", lastname).addParam("telephone", telephone)
            .addParam("postcode", postcode).addParam("is_default", isDefault)

        // Carries the edited address's country, region and city so that a save without a new
        // selection sends them again; a missing city id is sent as an empty string.
        binding.address?.let {
            reqAddress.addParam("country_id", it.countryId)
                .addParam("region_id", it.regionId)
                .addParam("region", it.region)
                .addParam("city_id", it.cityId ?: "")
                .addParam("city", it.city)

        }
        // A newly chosen region overrides the one of the edited address
        if (region != null && city != null) {
            // The country comes from the cached country code, not from the edited address.
            reqAddress.addParam("country_id", SpCacheUtils.getCountryCode())
                .addParam("region_id", region!!.id)
                .addParam("region", region!!.name)
                .addParam("city_id", city!!.id).addParam("city", city!!.name)
        }

        // District and area go into a nested ext_data map; each level uses the current selection
        // if there is one, else the edited address's extData value, else it is left out. For
        // example, a picker result with a district but no area sends the new district with the old
        // area.
        val reqExtData = RequestParams(false)
        if (district != null) {
            reqExtData.addParam("district_id", district!!.id)
                .addParam("district", district!!.name)
        } else if (binding.address?.extData != null) {
            reqExtData.addParam("district_id", binding.address?.extData?.districtId ?: "")
                .addParam("district", binding.address?.extData?.district ?: "")
        }
        if (area != null) {
            reqExtData.addParam("area_id", area!!.id).addParam("area", area!!.name)
        } else if (binding.address?.extData != null) {
            reqExtData.addParam("area_id", binding.address?.extData?.areaId ?: "")
                .addParam("area", binding.address?.extData?.area ?: "")
        }

        reqAddress.addParam("ext_data", reqExtData.params)

        val id = binding.address?.id ?: ""
        // The two paths build different requests: the ship request adds email, sends street as a
        // one-item list and adds customer_address_id only when editing. The address-book request
        // sends street as a plain string, leaves out email and passes the id, empty for a new
        // address, as its own argument.
        if (isShipAddress) {
            reqAddress.addParam("email", email)
            reqAddress.addParam("street", listOf(addressStreetData))
            if (id != "") {
                reqAddress.addParam("customer_address_id", id)
            }
            viewModel.saveShipAddress(reqAddress.params)
        } else {
            reqAddress.addParam("street", addressStreetData)
            viewModel.editAddress(reqAddress.params, id)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker opened with request code 100 is handled; a cancelled picker keeps the
        // previous selection.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            region = data.getSerializableExtra("REGION") as RegionBean
            city = data.getSerializableExtra("CITY") as CityBean
            // District and area may be missing from the result and become null, which cuts the
            // label to two names and makes submit fall back to the edited address's extData.
            district = data.getSerializableExtra("DISTRICT") as DistrictBean?
            area = data.getSerializableExtra("AREA") as AreaBean?

            if (region != null && city != null && district != null && area != null) {
                binding.labelAddressData.setValue("${region!!.name} ${city!!.name} ${district!!.name} ${area!!.name}")
            } else if (region != null && city != null) {
                binding.labelAddressData.setValue("${region!!.name} ${city!!.name}")
            }

            // Choosing an area overwrites any typed postcode with that area's postal code; without
            // an area the postcode is kept.
            if (area != null) {
                binding.labelPostcode.setValue(area!!.postalCode)
            }
        }
    }


}
