/*
 * Shows the account tab: the user header, the promo code, shortcuts to order lists by status, an
 * optional advertising banner and a collapsible "our services" list. initView wires click handlers
 * that log an event through AthenaUtil and GAUtils and then navigate by ARouter path. onResume
 * fills the binding from cached SpCacheUtils values and asks AccountViewModel to refresh, and the
 * LiveData observers in addViewModelObserve then overwrite the header and rebuild the service
 * lists. allServices and shortServices are created in initView, filled by the service observer,
 * read by the expand toggle, and cleared and nulled in onDestroyView. A promo-code dialog lets the
 * user copy the code and, where allowed, submit a new one after a second confirmation dialog.
 */
package com.draletra.xpark.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.draletra.xpark.account.adapter.OurServiceAdapter
import com.draletra.xpark.account.databinding.FragmentAccountBinding
import com.draletra.xpark.common.entity.OurServiceBean
import com.draletra.xpark.common.entity.user.PromoCodeInfoBean
import com.draletra.xpark.common.utils.AthenaUtil
import com.draletra.xpark.common.utils.CalculateUtil
import com.draletra.xpark.common.utils.ClickUtils
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.GlideRoundTransform
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.utils.UIUtils
import com.draletra.xpark.common.utils.XparkUtils
import com.draletra.xpark.common.view.BaseFragment

import org.greenrobot.eventbus.ThreadMode

import unnamed.DensityUtils
import unnamed.LoginClickHelper
import unnamed.ProfileUpdatedEvent
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.Subscribe
import unnamed.TitleBarStyler
import unnamed.setClickDelay

/**
 * Registered under this ARouter path so other modules can obtain the fragment by route instead of
 * by class.
 */
@Route(path = "/account/HomeFragment")
class AccountFragment : BaseFragment<FragmentAccountBinding>() {
    /**
     * Created on first use; the same instance is bound to rvOurService and then refilled by both
     * the expand toggle and the service observer.
     */
    private val serviceAdapter by lazy { OurServiceAdapter() }
    /**
     * Created on first access; onResume, the observers and the promo-code dialog all share this
     * one instance.
     */
    private val viewModel by lazy { createViewModel(AccountViewModel::class.java) }

    /**
     * Full service list from the latest ourServiceLiveData emission; it is null before initView
     * and after onDestroyView, so every access goes through ?. calls.
     */
    private var allServices: ArrayList<OurServiceBean>? = null
    /**
     * Holds the first four entries of the service list, and only when that list has more than
     * four; otherwise it stays empty.
     */
    private var shortServices: ArrayList<OurServiceBean>? = null
    /**
     * True while the adapter shows allServices; the observer sets it back to false whenever it
     * switches the adapter to the short list.
     */
    private var expanded = false

    override fun getLayoutId() = R.layout.fragment_account

    /**
     * Turned on for userInfoEvent, the EventBus subscriber further down.
     */
    override val useEventBus: Boolean = true

    override fun initView(view: View, savedInstanceState: Bundle?) {
        TitleBarStyler.style(binding.titleBarView)

        // Places the avatar the status bar height plus 15 dp from the top; the cast requires the
        // avatar's parent to be a RelativeLayout.
        val params = binding.ivAvatar.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = DensityUtils.getStatusBarHeight() + DensityUtils.dpToPx(15)
        binding.ivAvatar.layoutParams = params

        // Created here, not at declaration, so that a view recreated after onDestroyView nulled
        // them gets fresh lists before the observer writes into them.
        allServices = ArrayList()
        shortServices = ArrayList()

        binding.setBadgeCount(R.mipmap.default_head)

        initAdBanner()

        // Inside this block, onCheckLoginClickListener comes from LoginClickHelper; ivExpand and
        // btnSetting use other listeners instead.
        with(LoginClickHelper) {
            binding.ivAvatar.onCheckLoginClickListener {
                AthenaUtil.eventPersonCenter("ACCOUNT", "APP_ACCOUNT")
                GAUtils.gaUserCenter(activity, "ACCOUNT", "APP_ACCOUNT")
                ARouter.getInstance().build("/account/ProfileActivity").navigation()
            }
            // Switches between the two lists the observer keeps filled, so toggling needs no
            // reload; notifyDataSetChanged rebinds every row.
            binding.ivExpand.setOnClickListener {
                if (expanded) {
                    serviceAdapter.setList(shortServices)
                    serviceAdapter.notifyDataSetChanged()
                } else {
                    serviceAdapter.setList(allServices)
                    serviceAdapter.notifyDataSetChanged()
                }
                expanded = !expanded
            }

            //我的收藏
            binding.btnFavorite.onCheckLoginClickListener {
                AthenaUtil.eventPersonCenter("Favorite", "APP_ACCOUNT")
                GAUtils.gaUserCenter(activity, "FAVORITE", "APP_ACCOUNT")
                ARouter.getInstance().build("/account/FavoriteListActivity").navigation()
            }

            // The coupon button gets a handler only when the selected country enables the card
            // bag; otherwise no click listener is set on it here.
            if (SpCacheUtils.selectCountry?.enableCardBag() == true) {
                binding.btnCoupon.onCheckLoginClickListener {
                    AthenaUtil.eventPersonCenter("Coupon", "APP_ACCOUNT")
                    GAUtils.gaUserCenter(activity, "COUPON", "APP_ACCOUNT")
                    ARouter.getInstance().build("/account/CouponActivity")
                        .navigation()
                }
            }

            //积分
            if (SpCacheUtils.selectCountry?.enableCardBag() == true) {
                // Set under the same card-bag condition as the coupon button.
                binding.btnPoint.onCheckLoginClickListener {
                    AthenaUtil.eventPersonCenter("Point", "APP_ACCOUNT")
                    GAUtils.gaUserCenter(activity, "POINT", "APP_ACCOUNT")
                    ARouter.getInstance().build("/account/PointExchangeActivity")
                        .navigation()
                }
            }
            //设置
            binding.btnSetting.setClickDelay {
                AthenaUtil.eventPersonCenter("Setting", "APP_ACCOUNT")
                GAUtils.gaUserCenter(activity, "SETTING", "APP_ACCOUNT")
                ARouter.getInstance().build("/main/SettingActivity").navigation()
            }

            //编辑
            binding.llPromoCode.onCheckLoginClickListener {
                // Opens the promo-code dialog described below.
                showPromoCodeDialog(this.context)
            }

            //我的订单
            binding.btnAllOrder.onCheckLoginClickListener {
                // Every order shortcut opens the same list screen and differs only in the DATA
                // extra: 0 all, 1 pending, 2 processing, 3 completed, 4 canceled, matching the
                // event labels.
                AthenaUtil.eventPersonCenter("Order", "APP_ACCOUNT")
                GAUtils.gaUserCenter(activity, "ORDER", "APP_ACCOUNT")
                ARouter.getInstance().build("/account/OrderListActivity")
                    .withInt("DATA", 0)
                    .navigation()
            }
            //待付款
            binding.btnPending.onCheckLoginClickListener {

                AthenaUtil.eventPersonCenter("Pending", "APP_ACCOUNT")
                GAUtils.gaUserCenter(activity, "PENDING", "APP_ACCOUNT")
                ARouter.getInstance().build("/account/OrderListActivity")
                    .withInt("DATA", 1)
                    .navigation()
            }
            //在途
            binding.btnProcess.onCheckLoginClickListener {

                AthenaUtil.eventPersonCenter("Processing", "APP_ACCOUNT")
                GAUtils.gaUserCenter(activity, "PROCESSING", "APP_ACCOUNT")
                ARouter.getInstance().build("/account/OrderListActivity")
                    .withInt("DATA", 2)
                    .navigation()
            }
            //已完成
            binding.btnComplete.onCheckLoginClickListener {
                AthenaUtil.eventPersonCenter("Completed", "APP_ACCOUNT")
                GAUtils.gaUserCenter(activity, "COMPLETED", "APP_ACCOUNT")
                ARouter.getInstance().build("/account/OrderListActivity")
                    .withInt("DATA", 3)
                    .navigation()
            }
            //已取消
            binding.btnCancel.onCheckLoginClickListener {
                AthenaUtil.eventPersonCenter("Canceled", "APP_ACCOUNT")
                GAUtils.gaUserCenter(activity, "CANCELED", "APP_ACCOUNT")
                ARouter.getInstance().build("/account/OrderListActivity")
                    .withInt("DATA", 4)
                    .navigation()
            }
        }

        //我们的服务
        (binding.rvOurService.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations were turned off just above, so rebinding rows after a list swap does
        // not flash them.
        binding.rvOurService.adapter = serviceAdapter.apply {
            // The position indexes the adapter's current data, which is shortServices or
            // allServices depending on expanded.
            setOnItemClickListener { _, _, position ->
                val bean = serviceAdapter.data[position]
                // A native value of "1" selects a fixed in-app route keyed by target, and an entry
                // with an unmatched target does nothing; any other value is passed on as a link.
                when (bean.native) {
                    "1" -> {
                        when (bean.target) {
                            "points" -> {
                                GAUtils.gaUserCenter(
                                    activity,
                                    "POINTS",
                                    "APP_ACCOUNT"
                                )
                                AthenaUtil.eventPersonCenter(
                                    "Points",
                                    "APP_ACCOUNT"
                                )
                                // Unlike the header buttons, these items check
                                // SpCacheUtils.loginStatus themselves and send logged-out users to
                                // the login route.
                                if (SpCacheUtils.loginStatus) {
                                    ARouter.getInstance().build("/account/PointExchangeActivity")
                                        .navigation()
                                } else {
                                    ARouter.getInstance().build("/account/infinixLoginActivity")
                                        .navigation()
                                }
                            }
                            "addressbook" -> {
                                GAUtils.gaUserCenter(
                                    activity,
                                    "ADDRESS_BOOK",
                                    "APP_ACCOUNT"
                                )
                                AthenaUtil.eventPersonCenter(
                                    "addressBook",
                                    "APP_ACCOUNT"
                                )
                                if (SpCacheUtils.loginStatus) {
                                    ARouter.getInstance().build("/account/AddressBookActivity")
                                        .navigation()
                                } else {
                                    ARouter.getInstance().build("/account/infinixLoginActivity")
                                        .navigation()
                                }
                            }
                            "wishlist" -> {
                                GAUtils.gaUserCenter(
                                    activity,
                                    "WISHLIST",
                                    "APP_ACCOUNT"
                                )
                                AthenaUtil.eventPersonCenter(
                                    "WishList",
                                    "APP_ACCOUNT"
                                )
                                if (SpCacheUtils.loginStatus) {
                                    ARouter.getInstance().build("/account/FavoriteListActivity")
                                        .navigation()
                                } else {
                                    ARouter.getInstance().build("/account/infinixLoginActivity")
                                        .navigation()
                                }
                            }
                            "accountinfo" -> {
                                GAUtils.gaUserCenter(
                                    activity,
                                    "ACCOUNT_INFO",
                                    "APP_ACCOUNT"
                                )
                                AthenaUtil.eventPersonCenter(
                                    "AccountInfo",
                                    "APP_ACCOUNT"
                                )
                                if (SpCacheUtils.loginStatus) {
                                    ARouter.getInstance().build("/account/ProfileActivity")
                                        .navigation()
                                } else {
                                    ARouter.getInstance().build("/account/infinixLoginActivity")
                                        .navigation()
                                }
                            }
                        }
                    }
                    else -> {
                        // An empty or null target skips both logging and dispatch, which is what
                        // keeps the !! below from throwing; a null urlType is passed as "".
                        if (!TextUtils.isEmpty(bean.target)) {
                            AthenaUtil.eventPersonCenter(bean.title, "APP_ACCOUNT")
                            GAUtils.gaUserCenter(activity, bean.title, "APP_ACCOUNT")
                            XparkUtils.dispatchUrlType(
                                requireContext(),
                                bean.urlType ?: "",
                                bean.target!!,
                                bean.title,
                                bean.code
                            )
                        }
                    }
                }
            }
        }

        // Logged once per view creation in initView, not on every resume.
        GAUtils.gaOpenScreen(activity, "USER_CENTER", "APP_ACCOUNT")

    }

    /**
     * The lists go away with the view; initView creates new ones when the view is rebuilt.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        allServices?.clear()
        shortServices?.clear()
        allServices = null
        shortServices = null
    }


    /**
     * Runs each time the tab resumes: cached values fill the header at once, then the view model
     * fetches fresh data that arrives through the observers. Logged-out users get null bindings,
     * and services load in both cases.
     */
    override fun onResume() {
        super.onResume()
        if (SpCacheUtils.loginStatus) {
            binding.setUserInfo(SpCacheUtils.userInfo)
            binding.setPromoCode(SpCacheUtils.promoCodeInfo)
            viewModel.loadUserInfo()
            viewModel.loadPromoCodeInfo()
        } else {
            binding.setUserInfo(null)
            binding.setPromoCode(null)
        }

        viewModel.loadOurService()
    }

    /**
     * Bound to viewLifecycleOwner so the observers stop with the view and are attached again when
     * it is recreated.
     */
    override fun addViewModelObserve() {
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            binding.setUserInfo(it)
        }
        // Example: six services show ivExpand, put items 0–3 in shortServices and all six in
        // allServices, show four rows and reset expanded to false. With four or fewer, ivExpand is
        // hidden, the full list is shown and expanded is left as it was.
        viewModel.ourServiceLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val data: ArrayList<OurServiceBean> = it
            allServices?.clear()
            shortServices?.clear()
            if (data.size <= 4) {
                binding.ivExpand.visibility = View.GONE
                allServices?.addAll(data)
                serviceAdapter.setList(allServices)
            } else {
                binding.ivExpand.visibility = View.VISIBLE
                for (i in 0 until 4) {
                    shortServices?.add(data[i])
                }
                allServices?.addAll(data)
                serviceAdapter.setList(shortServices)
                expanded = false
            }
            binding.rlService.visibility = View.VISIBLE
        }
        viewModel.promoCodeInfoLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            binding.setPromoCode(it)
        }
        // Any value other than false shows the success toast.
        viewModel.promoCodeUpdatingLiveData.observe(viewLifecycleOwner) {
            if (it == false) return@observe
            showToast(R.string.UCenter_UpdatePromoCodeSuccessAlert)
        }
    }
    /**
     * Delivered on the main thread because it writes to the binding; it ignores the event's
     * contents and reads the cached user info instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userInfoEvent(event: ProfileUpdatedEvent) {
        if (SpCacheUtils.loginStatus) {
            binding.setUserInfo(SpCacheUtils.userInfo)
        } else {
            binding.setUserInfo(null)
        }
    }

    /**
     * Reads countryConfig.accountAdInfo on every call; when it is absent the banner is hidden and
     * gets no click listener.
     */
    fun initAdBanner() {
        if (SpCacheUtils.countryConfig?.accountAdInfo != null) {
            binding.imgBanner.visibility = View.VISIBLE
            val params = binding.imgBanner.layoutParams
            val width = SpCacheUtils.countryConfig?.accountAdInfo?.image_width
            val height = SpCacheUtils.countryConfig?.accountAdInfo?.image_height
            // A width or height of zero falls back to a fixed 145 dp height, which also avoids
            // dividing by zero below.
            if ((width != null && width == 0) || (height != null && height == 0)) {
                params.height = UIUtils.dp2px(145f)
            } else {
                // Otherwise the height keeps the image's aspect ratio across the screen width
                // minus 15 dp on each side. Example: image 750×300, screen 1080 px and dp2px(15) =
                // 45 give w = 990 and height 300 × 990 / 750 = 396. A result under 145 is replaced
                // by 145 dp.
                val w: Int = UIUtils.getScreenWidth() - UIUtils.dp2px(15f) * 2

                val h = CalculateUtil.mul(height!!.toDouble(), w.toDouble())
                val res = CalculateUtil.divide(h, width!!.toDouble(), true).toInt()

                if (res < 145) {
                    params.height = UIUtils.dp2px(145f)
                } else {
                    params.height = res
                }

            }
            // The click target is captured once here, so later config changes reach the listener
            // only when initAdBanner runs again.
            val urlType = SpCacheUtils.countryConfig?.accountAdInfo?.url_type
            val target = SpCacheUtils.countryConfig?.accountAdInfo?.target
            val urlTypeCode = SpCacheUtils.countryConfig?.accountAdInfo?.url_type_code

            // Center-crops first and then rounds the corners with GlideRoundTransform(5), showing
            // default_banner until the image cross-fades in.
            Glide.with(this)
                .load(SpCacheUtils.countryConfig?.accountAdInfo?.image_url)
                .transform(
                    CenterCrop(),
                    GlideRoundTransform(requireContext(), 5)
                )
                .placeholder(R.drawable.default_banner)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imgBanner)

            binding.imgBanner.setOnClickListener {
                ClickUtils.goTo(context, urlType, target, "",urlTypeCode)
            }
        } else {
            binding.imgBanner.visibility = View.GONE
        }
    }

    /**
     * Builds a new dialog on each call. The dialog variable is assigned only after show(), and the
     * close and agree handlers read it when they run, not when they are created.
     */
    private fun showPromoCodeDialog(context: Context) {
        var dialog: AlertDialog? = null
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_code, null)
        val ivClose: ImageView = view.findViewById(R.id.ivClose)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val llCopyPromoCode: LinearLayout = view.findViewById(R.id.llCopyPromoCode)
        val cbChangeCode: CheckBox = view.findViewById(R.id.cbChangeCode)
        val etPromoCode: EditText = view.findViewById(R.id.etPromoCode)
        val btnUpdate: TextView = view.findViewById(R.id.btnUpdate)
        // The first filter drops the whole inserted chunk if any character in it is not a letter
        // or digit (returning "" inserts nothing, null keeps it), and the second caps the length
        // at 9. For example, pasting "AB-12" adds nothing.
        etPromoCode.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                for (i in start until end) {
                    if (!Character.isLetterOrDigit(source[i])) {
                        return@InputFilter ""
                    }
                }
                return@InputFilter null
            },
            InputFilter.LengthFilter(9)
        )
        builder.setView(view)

        // Uses the view model's latest value if there is one, otherwise the cached value; the code
        // string itself falls back to "".
        val promoCodeInfo: PromoCodeInfoBean?
        promoCodeInfo =
            viewModel.promoCodeInfoLiveData.value ?: SpCacheUtils.promoCodeInfo

        val promoCode = promoCodeInfo?.promoCode
            ?: SpCacheUtils.promoCodeInfo?.promoCode ?: ""

        val text = String.format(getString(R.string.UCenter_PromoCode), promoCode)
        val textSpannableStringBuilder = SpannableString(text)
        // Makes the first place the code appears in the formatted title bold; if the code is not
        // found there, the title stays plain.
        val index = text.indexOf(promoCode)
        if (index >= 0) {
            textSpannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                index,
                index + promoCode.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tvTitle.text = textSpannableStringBuilder
        ivClose.setOnClickListener {
            dialog?.dismiss()
        }
        // Copies the code to the clipboard as plain text labelled promoCode; no confirmation is
        // shown.
        llCopyPromoCode.setOnClickListener {
            val clipboardManager = ContextCompat.getSystemService(
                context,
                ClipboardManager::class.java
            )
            val clip =
                ClipData.newPlainText(
                    "promoCode",
                    promoCode
                )
            clipboardManager?.setPrimaryClip(clip)
        }
        // The checkbox appears only when canChange is "1"; checking it shows the input field and
        // the update button, and unchecking hides them again.
        cbChangeCode.visibility =
            if (promoCodeInfo?.canChange == "1") View.VISIBLE else View.GONE
        cbChangeCode.setOnCheckedChangeListener { _, isChecked ->
            etPromoCode.visibility = if (isChecked) View.VISIBLE else View.GONE
            btnUpdate.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // Empty input is ignored. Otherwise a confirmation dialog opens, and Agree submits the
        // field's text as it is at that moment and closes both dialogs; the result comes back
        // through promoCodeUpdatingLiveData.
        btnUpdate.setOnClickListener {
            val newPromoCode = etPromoCode.text
            if (newPromoCode.isEmpty()) return@setOnClickListener
            var confirmDialog: AlertDialog? = null
            val confirmBuilder = AlertDialog.Builder(context)
            val confirmView =
                LayoutInflater.from(context).inflate(R.layout.dialog_edit_code_confirm, null)
            confirmBuilder.setView(confirmView)
            confirmView.findViewById<ImageView>(R.id.ivClose)
                .setOnClickListener {
                    confirmDialog?.dismiss()
                }
            confirmView.findViewById<Button>(R.id.btnCancel).setOnClickListener {
                confirmDialog?.dismiss()
            }
            confirmView.findViewById<Button>(R.id.btnAgree).setOnClickListener {
                viewModel.updatePromoCode(etPromoCode.text.toString())
                confirmDialog?.dismiss()
                dialog?.dismiss()
            }
            // Assigned from show(), which the close, cancel and agree handlers above depend on to
            // dismiss this dialog.
            confirmDialog = confirmBuilder.show()
        }

        dialog = builder.show()
    }
}
