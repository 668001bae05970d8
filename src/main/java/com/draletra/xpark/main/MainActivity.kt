/*
 * Hosts the app's five bottom-navigation tabs, building each tab's fragment through ARouter on
 * first selection and then reusing it in the fragment container. A cached country config in
 * SpCacheUtils can replace tab icons and titles and attach a link that opens when a tab is chosen;
 * without a five-entry config, built-in drawables and strings are used. MainViewModel LiveData
 * drives the cart badge and the update dialog, and EventBus handlers react to login, cart, tab,
 * recreate and video events. Incoming intents and Firebase dynamic links are routed to
 * DeeplinkActivity. A cached ad video is checked at startup and downloaded again when it is
 * missing or unreadable.
 */
package com.draletra.xpark.main

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.draletra.xpark.common.entity.VersionBean
import com.draletra.xpark.common.entity.country.BottomBarBean
import com.draletra.xpark.common.permission.PermissionDialog
import com.draletra.xpark.common.utils.ClickUtils
import com.draletra.xpark.common.utils.FileUtil
import com.draletra.xpark.common.utils.GAUtils
import com.draletra.xpark.common.utils.RemoteConfigUtil
import com.draletra.xpark.common.utils.SpCacheUtils
import com.draletra.xpark.common.utils.XparkUtils
import com.draletra.xpark.common.view.BaseActivity
import com.draletra.xpark.common.widget.badge.QBadgeView
import com.draletra.xpark.main.databinding.ActivityMainBinding
import com.draletra.xpark.main.dialog.UpdateDialog
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppUtils2
import unnamed.BadgeView
import unnamed.CartCountEvent
import unnamed.DensityUtils
import unnamed.FinishMainEvent
import unnamed.GoLoginEvent
import unnamed.ImmersiveBarHelper
import unnamed.LoginEvent
import unnamed.LoginSuccessEvent
import unnamed.NavIconHelper
import unnamed.PermissionHelper
import unnamed.RecreateEvent
import unnamed.RefreshCartEvent
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SwitchCountryEvent
import unnamed.VideoChangeEvent
import unnamed.VideoDownloader
import org.greenrobot.eventbus.Subscribe

/**
 * ARouter registers this path, so other screens can open this activity by path string instead of
 * by class.
 */
@Route(path = "/main/MainActivity")
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Lazy, so the ViewModel is created on first use, whether that is in initView or in the
     * observers.
     */
    private val viewModel by lazy { createViewModel(MainViewModel::class.java) }

    /**
     * Created once, on the first cart count to arrive, then reused for every later count; set to
     * null in onDestroy.
     */
    private var badgeView: BadgeView? = null

    /**
     * Each tab fragment is built only when its tab is first selected; the isInitialized checks in
     * switchFragment keep one instance per tab for showFragment to reuse.
     */
    private lateinit var homeFragment: Fragment
    private lateinit var categoryFragment: Fragment
    private lateinit var cartFragment: Fragment
    private lateinit var accountFragment: Fragment
    private lateinit var serviceFragment: Fragment

    override val useEventBus: Boolean
        get() = true
    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * Menu item ids in the order the menu shows them (Home, Category, Cart, Service, Account),
     * which is the same 0..4 order the index-based tab code relies on.
     */
    private val navigationIds = arrayListOf(
        R.id.navigationHome,R.id.navigationCategory, R.id.navigationCart,
        R.id.navigationService,R.id.navigationAccount
    )
    override fun initView(savedInstanceState: Bundle?) {
        // The callback receives the system bar heights and uses them to size the bottom bar and
        // the content area.
        ImmersiveBarHelper.applyFullScreen(this, false,
            true,  false,  false,
            null, object : ImmersiveBarHelper.InsetsCallback {
                override fun getStatusAndNavBarHeight(
                    statusBarHeight: Int,
                    navigationBarHeight: Int
                ) {
                    // Worked example: if dp_50 resolves to 150 px and the navigation bar is 63 px,
                    // the bottom bar becomes 213 px tall, the container gets a 213 px bottom
                    // margin, and 63 px of bottom padding keeps the tab items in the upper 150 px.
                    val height = resources.getDimensionPixelSize(R.dimen.dp_50)
                    val nLayoutParams: ViewGroup.LayoutParams = binding.bottomNav.layoutParams
                    val sLayoutParams: ViewGroup.LayoutParams = binding.fragmentContainer.layoutParams
                    // This cast only succeeds if fragmentContainer sits inside a FrameLayout; any
                    // other parent throws ClassCastException.
                    val sFrameLayoutParams = sLayoutParams as FrameLayout.LayoutParams
                    //设置底部菜单的高度+偏移高度
                    nLayoutParams.height = height + navigationBarHeight
                    val allHeight = nLayoutParams.height
                    binding.bottomNav.layoutParams = nLayoutParams

                    //设置FragmentContainer容器布局的底部margin，避免内容被导航栏遮挡
                    sFrameLayoutParams.bottomMargin = allHeight
                    binding.fragmentContainer.setLayoutParams(sFrameLayoutParams)

                    // The padding lifts the tab items above the system navigation bar while the
                    // bottom bar's background still extends underneath it.
                    binding.bottomNav.setPaddingRelative(0, 0, 0, navigationBarHeight)
                }

                override fun getImeHeight(height: Int) {

                }
            })
        RemoteConfigUtil.getInstance().init(this)
        window.statusBarColor = resources.getColor(R.color.black)
        // With no tint list, the icons keep their own colours, both the local normal/pressed
        // drawables and the images from the remote config.
        binding.bottomNav.itemIconTintList = null
        // Returning true tells the view to mark the tapped item as selected.
        binding.bottomNav.setOnNavigationItemSelectedListener { item ->
            switchFragment(item.itemId)
            true
        }
        XparkUtils.clearBottomNavigationToast(binding.bottomNav, navigationIds)
        // Setting the listener does not fire it for the item that is selected by default, so Home
        // is shown here directly.
        switchFragment(R.id.navigationHome)
        // This runs after Home is shown because handleIntentLink may also reset the selected tab.
        handleIntentLink(intent)
        if (SpCacheUtils.loginStatus) viewModel.loadBbsUserInfo()
        // The remote tab config is used only when it has exactly five entries, one per menu item;
        // any other size keeps the built-in icons and titles.
        if (SpCacheUtils.countryConfig?.bottomBar != null && SpCacheUtils.countryConfig!!.bottomBar?.size == 5) {
            shouldUpdateTabImmediately()
        } else {
            resetBottomItems()
        }
        // Runs on an IO coroutine, so it does not block initView.
        checkAdFile()

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); on older
        // versions no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionHelper()
                .setActivity(this)
                .setPermissions("android.permission.POST_NOTIFICATIONS")
                .setRationale {
                    // permNotification moves from 0 to 1 the first time the rationale shows, so
                    // the explanation dialog appears at most once for that stored value.
                    if(SpCacheUtils.permNotification == 0) {
                        SpCacheUtils.permNotification = 1
                        val dialog = PermissionDialog.newInstance("NOTIFICATION")
                        dialog.show(supportFragmentManager, "MainActivity")
                    }
                }
                .request()
        }
        handleDynamicLink()
    }

    /**
     * Adds a count badge to the cart tab, or updates the one already there.
     */
    private fun showCartBadge(cartCount: Int) {
        if (badgeView == null) {
            // Depends on the BottomNavigationView's first child being its menu view, and on the
            // cart item sitting at position 2.
            val menu = binding.bottomNav.getChildAt(0) as BottomNavigationMenuView
            val cartView = menu.getChildAt(2)
            val weakReference = WeakReference(this)
            val context = weakReference.get()
            if (context != null) {
                badgeView = QBadgeView(context)
                    .bindTarget(cartView)
                    .setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.new_red))
                    .setBadgePadding(3f, true)
                    .setShowShadow(false)
                    .setBadgeTextSize(11f, true)
                    .setGravityOffset(12f, 6f, true)
            }
        }
        badgeView?.setBadgeNumber(cartCount)
    }


    /**
     * Each branch sets the status bar look, builds the tab's fragment if needed, shows it, and
     * then opens that tab's configured link when a five-entry config exists. Category is the one
     * branch with light bar icons on a white status bar. Service opens no config link, so config
     * entry 3 is never used here.
     */
    private fun switchFragment(menuItemId: Int) {
        if (menuItemId == R.id.navigationHome) {
            ImmersiveBarHelper.setAppearanceLightBars(this, false, true)
            window.statusBarColor = resources.getColor(R.color.black)
            if (!::homeFragment.isInitialized) homeFragment = ARouter.getInstance().build("/product/HomeFragment").navigation() as Fragment
            AppUtils2.showFragment(supportFragmentManager, R.id.fragmentContainer, homeFragment)
            if (SpCacheUtils.countryConfig?.bottomBar != null && SpCacheUtils.countryConfig!!.bottomBar?.size == 5) {
                openBottomBarLink(SpCacheUtils.countryConfig?.bottomBar?.get(0), 0)
            }
        } else if (menuItemId == R.id.navigationCategory) {
            ImmersiveBarHelper.setAppearanceLightBars(this, true, true)
            window.statusBarColor = resources.getColor(R.color.white)
            if (!::categoryFragment.isInitialized) categoryFragment = ARouter.getInstance().build("/product/CategoryFragment").navigation() as Fragment
            AppUtils2.showFragment(supportFragmentManager, R.id.fragmentContainer, categoryFragment)
            if (SpCacheUtils.countryConfig?.bottomBar != null && SpCacheUtils.countryConfig!!.bottomBar?.size == 5) {
                openBottomBarLink(SpCacheUtils.countryConfig?.bottomBar?.get(1), 1)
            }
        } else if (menuItemId == R.id.navigationCart) {
            ImmersiveBarHelper.setAppearanceLightBars(this, false, true)
            window.statusBarColor = resources.getColor(R.color.black)
            if (!::cartFragment.isInitialized) cartFragment = ARouter.getInstance().build("/cart/HomeFragment").navigation() as Fragment
            // Switching to the cart tab stores switchMode "0" before the cart fragment is shown.
            SpCacheUtils.switchMode = "0"
            AppUtils2.showFragment(supportFragmentManager, R.id.fragmentContainer, cartFragment)
            if (SpCacheUtils.countryConfig?.bottomBar != null && SpCacheUtils.countryConfig!!.bottomBar?.size == 5) {
                openBottomBarLink(SpCacheUtils.countryConfig?.bottomBar?.get(2), 2)
            }
        } else if (menuItemId == R.id.navigationService) {
            ImmersiveBarHelper.setAppearanceLightBars(this, false, true)
            window.statusBarColor = resources.getColor(R.color.black)
            if (!::serviceFragment.isInitialized) serviceFragment = ARouter.getInstance().build("/bbs/BBSPageFragment").navigation() as Fragment
            AppUtils2.showFragment(supportFragmentManager, R.id.fragmentContainer, serviceFragment)
        } else if (menuItemId == R.id.navigationAccount) {
            ImmersiveBarHelper.setAppearanceLightBars(this, false, true)
            window.statusBarColor = resources.getColor(R.color.black)
            if (!::accountFragment.isInitialized) accountFragment = ARouter.getInstance().build("/account/HomeFragment").navigation() as Fragment
            AppUtils2.showFragment(supportFragmentManager, R.id.fragmentContainer, accountFragment)
            if (SpCacheUtils.countryConfig?.bottomBar != null && SpCacheUtils.countryConfig!!.bottomBar?.size == 5) {
                openBottomBarLink(SpCacheUtils.countryConfig?.bottomBar?.get(4), 4)
            }
        }
    }

    /**
     * No link opens when the entry is null, when url_type is null or empty, or when isNative is
     * "1"; any other entry is passed to ClickUtils.goTo.
     */
    private fun openBottomBarLink(barBean: BottomBarBean?, index: Int) {
        barBean?.let {
            if (it.url_type.isNullOrEmpty()) return
            if (it.isNative == "1") return
            ClickUtils.goTo(this, it.url_type, it.target, it.title, it.url_type_code)
        }
    }

    override fun addViewModelObserve() {
        // A null version result is ignored, so a failed check shows no dialog.
        viewModel.versionLiveData.observe(this) { it?.let(::checkVersionUpdate) }
        viewModel.cartCount.observe(this) {
            if (it != null) {
                showCartBadge(it)
                // The count is also cached in SpCacheUtils.cartNumber, alongside the badge.
                SpCacheUtils.cartNumber = it
            }
        }
        // Both loads are started only after the observers are attached, so their results reach the
        // badge and the update check.
        viewModel.loadCartCount()
        viewModel.checkAppVersion()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bbsUserInfoEvent(event: LoginSuccessEvent) {
        viewModel.loadBbsUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishMain(event: FinishMainEvent) {
        finish()
    }

    /**
     * Clears the stored login state first, then opens the login screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goLoginEvent(event: GoLoginEvent) {
        SpCacheUtils.logout()
        ARouter.getInstance().build("/account/infinixLoginActivity").navigation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginEvent) {
        viewModel.loadCartCount()
    }

    // ========= 更新逻辑 ==============
    private var updateDialog: UpdateDialog? = null
    /**
     * Stores the server's version code. When an update is due, the dialog is created once; after
     * that, the same dialog is shown again only if it is currently hidden.
     */
    private fun checkVersionUpdate(info: VersionBean) {
        val localCode = AppUtils2.getVersionCode(this)
        val serverCode = info.versionCode

        if (serverCode != null) SpCacheUtils.versionCode = serverCode.toLong()

        if (shouldUpdate(info, localCode)) {
            if (updateDialog == null) {
                updateDialog = UpdateDialog(this, info, localCode)
                updateDialog?.show()
            } else if (updateDialog?.isShowing==false){
                updateDialog?.show()
            }
        }
    }

    /**
     * Worked example with min 100 and current 120: a local code of 90 returns true straight away.
     * A local code of 120 or more returns false. For 110, a prompt recorded 10 hours ago returns
     * false; after more than 24 hours, updateCount 2 gives true and 3 gives false. A null code
     * counts as 0.
     */
    private fun shouldUpdate(info: VersionBean, localCode: Long): Boolean {
        val minCode = info.versionMiniCode?.toLong() ?: 0L
        val curCode = info.versionCode?.toLong() ?: 0L

        if (localCode < minCode) return true
        if (localCode >= curCode) return false

        val count = SpCacheUtils.updateCount
        val lastTime = SpCacheUtils.updateLastTime
        if (System.currentTimeMillis() - lastTime < 24 * 60 * 60 * 1000) return false
        return count < 3
    }

    /**
     * Asks Firebase to resolve a dynamic link from the current intent. On success with a non-empty
     * link, that link opens DeeplinkActivity; in every other case the raw intent data is parsed
     * instead.
     */
    private fun handleDynamicLink() {
        GAUtils.initGaInstance(this)
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent) // 解析当前 intent
            .addOnSuccessListener(this) { data: PendingDynamicLinkData? ->
                if (data != null) {
                    val deepLink = data.link
                    if (deepLink != null && !TextUtils.isEmpty(deepLink.toString())) {
                        // The intent data is cleared after forwarding, so a later handling pass
                        // does not open the same link again.
                        ARouter.getInstance().build("/main/DeeplinkActivity")
                            .withString("link", deepLink.toString())
                            .navigation()
                        // 消费掉
                        intent.data = null
                    } else {
                        // 兜底：尝试从原始 intent 解析
                        openDeeplinkFromIntent()
                    }
                } else {
                    // 兜底：尝试从原始 intent 解析
                    openDeeplinkFromIntent()
                }
            }
            .addOnFailureListener(this) { e ->
                openDeeplinkFromIntent()
            }
    }

    /**
     * Setting the LiveData value runs the cartCount observer, which then refreshes the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartNumber(event: CartCountEvent) {
        val count = event.count()
        SpCacheUtils.cartNumber = count
        viewModel.cartCount.value = count
    }

    /**
     * Cancels any ad download still running, drops the badge reference and dismisses the update
     * dialog if it is still showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        downloader?.cancel()
        badgeView=null
        if (updateDialog != null && updateDialog!!.isShowing) {
            updateDialog?.dismiss()
            updateDialog = null
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent is required because handleDynamicLink and openDeeplinkFromIntent read the
        // activity's intent property, not this parameter.
        setIntent(intent)
        handleIntentLink(intent)
        handleDynamicLink()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The country config is requested again every time the activity resumes.
        viewModel.initCountryConfig()
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    /** 处理 intent 携带的 type/target 链接 */
    private fun handleIntentLink(intent: Intent?) {
        // Acts only when both the type and target query parameters are non-empty, for example
        // "?type=a&target=b". Clearing the data afterwards makes the later openDeeplinkFromIntent
        // fallback return early, so the link is not handled twice.
        val data = intent?.data ?: return
        val type = data.getQueryParameter("type")
        val target = data.getQueryParameter("target")
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(target)) {
            XparkUtils.dispatchUrlType(this, type!!, target!!, "","")
            intent?.data = null
            // Changing selectedItemId runs the selection listener, so Home's fragment is shown.
            if (binding.bottomNav.selectedItemId != R.id.navigationHome) {
                binding.bottomNav.selectedItemId = R.id.navigationHome
            }
        }
    }

    /**
     * Kept in a field so onDestroy can cancel a download that is still running.
     */
    private var downloader: VideoDownloader? = null

    /**
     * Saves to ad.mp4 in the cache folder, the same path that checkAdFile and videoChangeEvent
     * use.
     */
    private fun startAdDownload() {
        if (isFinishing) return
        downloader = VideoDownloader()
        downloader!!.start(SpCacheUtils.videoUrl, FileUtil.getCacheFolder(this, ""), "ad.mp4", object :
            VideoDownloader.Callback {
            override fun onProgress(percent: Int) {
            }

            override fun onComplete(file: File) {
            }

            override fun onError(e: Exception) {
            }
        })
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun recreateEvent(event: RecreateEvent) {
        recreate()
    }

    /**
     * Applies the built-in titles and drawables to all five tabs.
     */
    private fun resetBottomItems() {
        for (i in 0..4) {
            setupBottomItem(i, true)
        }
    }

    /**
     * Resizes the tab's icon view to 30dp and sets the local normal/pressed drawables. When
     * shouldItemTitle is false, the title set earlier by updateBottomTab is left as it is.
     */
    private fun setupBottomItem(index: Int, shouldItemTitle: Boolean) {
        val menuItem = binding.bottomNav.menu.getItem(index)
        val menuView = binding.bottomNav.getChildAt(0) as BottomNavigationMenuView
        val itemView =
            menuView.getChildAt(index).findViewById<ImageView>(com.google.android.material.R.id.navigation_bar_item_icon_view)
        itemView.layoutParams.width = DensityUtils.dp(30f)
        itemView.layoutParams.height = DensityUtils.dp(30f)
        when (index) {
            0 -> {
                if (shouldItemTitle) menuItem.setTitle(getString(R.string.navigation_home))
                NavIconHelper.setNormalPress(this, R.drawable.ic_home_normal, R.drawable.ic_home_press,menuItem)
            }
            1 -> {
                if (shouldItemTitle) menuItem.setTitle(getString(R.string.navigation_category))
                NavIconHelper.setNormalPress(this, R.drawable.ic_category_normal, R.drawable.ic_category_press,menuItem)
            }
            2 -> {
                if (shouldItemTitle) menuItem.setTitle(getString(R.string.navigation_cart))
                NavIconHelper.setNormalPress(this, R.drawable.ic_cart_normal, R.drawable.ic_cart_press,menuItem)
            }
            3 -> {
                if (shouldItemTitle) menuItem.setTitle(getString(R.string.navigation_service))
                NavIconHelper. setNormalPress(this, R.drawable.ic_service_normal,R.drawable.ic_service_press, menuItem)
            }
            4 -> {
                if (shouldItemTitle) menuItem.setTitle(getString(R.string.navigation_account))
                NavIconHelper.setNormalPress(this, R.drawable.ic_account_normal, R.drawable.ic_account_press,menuItem)
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCartEvent(event: RefreshCartEvent) {
        if (!SpCacheUtils.isBuyNow) {
            viewModel.loadCartCount()
        }
    }

    /**
     * Runs again on every countryLoaded emission, re-applying the config to all five tabs.
     */
    private fun shouldUpdateTabImmediately() {
        viewModel.countryLoaded.observe(this) { loaded ->
            for (i in 0..4) {
                updateBottomTab(i)
            }
        }
    }
    private fun updateBottomTab(index: Int) {
        // Returns early when the config has no entry at this index; a null bottomBar passes this
        // check and every lookup below then yields null.
        SpCacheUtils.countryConfig?.bottomBar?.let { if (it.size <= index) return }
        var sideA: String? = null
        var sideB: String? = null
        val bottomLogo: BottomBarBean.LogoBean? = SpCacheUtils.countryConfig?.bottomBar?.get(index)?.logo
        val menuItem = binding.bottomNav.menu.getItem(index)
        val menuView = binding.bottomNav.getChildAt(0) as BottomNavigationMenuView
        val itemView =
            menuView.getChildAt(index).findViewById<ImageView>(com.google.android.material.R.id.navigation_bar_item_icon_view)
        // Chooses the image set by screen density: 1.0 uses _1; 3.0 and 4.0 use _3; 1.5, 2.0 and
        // any other value, such as 2.75, use _2.
        val density = DensityUtils.density()
        when {
            density == 1.0 -> {
                sideA = bottomLogo?.side_a_1
                sideB = bottomLogo?.side_b_1
            }
            density == 1.5 -> {
                sideA = bottomLogo?.side_a_2
                sideB = bottomLogo?.side_b_2
            }
            density == 2.0  -> {
                sideA = bottomLogo?.side_a_2
                sideB = bottomLogo?.side_b_2
            }
            density == 3.0 -> {
                sideA = bottomLogo?.side_a_3
                sideB = bottomLogo?.side_b_3
            }
            density == 4.0  -> {
                sideA = bottomLogo?.side_a_3
                sideB = bottomLogo?.side_b_3
            }
            else  ->{
                sideA = bottomLogo?.side_a_2
                sideB = bottomLogo?.side_b_2
            }
        }
        // large_logo "1" gives a 42dp icon with no title. Any other number gives a 30dp icon and
        // the config title, or the built-in string when that title is empty. A null or empty
        // large_logo leaves size and title untouched.
        SpCacheUtils.countryConfig?.bottomBar?.get(index)?.let { it ->
            if (it.large_logo.isNullOrEmpty()) return@let
            val navSize = Integer.parseInt(it.large_logo)
            if (navSize == 1) {
                itemView.layoutParams.width = DensityUtils.dp(42f)
                itemView.layoutParams.height = DensityUtils.dp(42f)
                menuItem.setTitle("")
            } else {
                itemView.layoutParams.width = DensityUtils.dp(30f)
                itemView.layoutParams.height = DensityUtils.dp(30f)
                if(it.title.isNullOrEmpty()) {
                    when (index) {
                        0 -> menuItem.setTitle(getString(R.string.navigation_home))
                        1 -> menuItem.setTitle(getString(R.string.navigation_category))
                        2 -> menuItem.setTitle(getString(R.string.navigation_cart))
                        3 -> menuItem.setTitle(getString(R.string.navigation_service))
                        else ->menuItem.setTitle(getString(R.string.navigation_account))
                    }
                } else {
                    menuItem.setTitle(it.title)
                }
            }
        }
        // If either icon image is missing, the tab falls back to its local drawables but keeps the
        // title already set.
        if (sideA.isNullOrEmpty() || sideB.isNullOrEmpty()) {
            setupBottomItem(index, false)
        } else {
            NavIconHelper.setSides(this, sideA,sideB, menuItem)
         }
    }

    /**
     * Tabs 1 to 4 map to their menu items, and any other value selects Home. Setting a different
     * item runs the listener and so switchFragment; the check skips re-running the tab that is
     * already selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tabChange(event: SwitchCountryEvent) {
        val tab = event.tab()
        val targetId = when (tab) {
            1 -> R.id.navigationCategory
            2 -> R.id.navigationCart
            3 -> R.id.navigationService
            4 -> R.id.navigationAccount
            else -> R.id.navigationHome
        }

        val bottomNav = binding.bottomNav
        if (bottomNav.selectedItemId != targetId) {
            bottomNav.setSelectedItemId(targetId)
        }
    }

    /**
     * Deletes the cached ad video only when the event requests it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoChangeEvent(event: VideoChangeEvent) {
        if(event.shouldDelete()) {
            val adFile = File(FileUtil.getCacheFolder(this, ""), "ad.mp4")
            if (adFile.exists()) adFile.delete()
        }
    }


    /**
     * On IO: with no stored video URL, the cached file is deleted. An existing file with a
     * readable, non-zero duration is kept. A zero or missing duration, or a file that cannot be
     * read, is deleted and downloaded again; a missing file is simply downloaded. Each path
     * releases the retriever.
     */
    private fun checkAdFile() {
        lifecycleScope.launch(Dispatchers.IO) {
            val adFile = File(FileUtil.getCacheFolder(this@MainActivity, ""), "ad.mp4")
            val retriever = MediaMetadataRetriever()
            try {
                val videoUrl = SpCacheUtils.videoUrl
                if (videoUrl.isNullOrEmpty()) {
                    retriever.release()
                    if (adFile.exists()) adFile.delete()
                } else {
                    if (adFile.exists()) {
                        try {
                            retriever.setDataSource(adFile.absolutePath)
                            val durationStr =
                                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            // Example: a durationStr of "0", or null metadata, counts as a broken
                            // file and triggers a new download.
                            if (durationStr.isNullOrEmpty() || Integer.parseInt(durationStr) == 0) {
                                adFile.delete()
                                // startAdDownload is switched to the main thread, where it checks
                                // isFinishing and stores the downloader field.
                                withContext(Dispatchers.Main) { startAdDownload() }
                            }
                        } catch (e: Exception) {
                            // 处理文件损坏或无法读取的情况
                            adFile.delete()
                            withContext(Dispatchers.Main) { startAdDownload() }
                        } finally {
                            // 确保释放资源
                            retriever.release()
                        }
                    } else {
                        retriever.release()
                        withContext(Dispatchers.Main) { startAdDownload() }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun openDeeplinkFromIntent() {
        val data: Uri = intent.data ?: return

        // 从 query 读
        val target = data.getQueryParameter("target")
        val title = data.getQueryParameter("title")
        val id = data.getQueryParameter("id")

        var url: String? = data.getQueryParameter("link")
        val urlWith = data.getQueryParameter("url")
        if(!TextUtils.isEmpty(urlWith)) url = urlWith
        // 兼容 path/格式的完整链接
        if (!TextUtils.isEmpty(data.toString()) ) {
            if(data.toString().startsWith("xparkinfinix://app/")) {
                url = data.toString().replace("xparkinfinix://app/", "https://")
                ARouter.getInstance().build("/main/DeeplinkActivity")
                    .withString("link", url)
                    .withString("target", "")
                    .withString("title", title)
                    .withString("id", id)
                    .navigation()
                intent.data = null
                return
            }
        }

        // Example: with no target parameter, the whole URI string becomes the link; with a target
        // present, the link comes from the url or link parameter.
        if (TextUtils.isEmpty(target) && !TextUtils.isEmpty(data.toString())) {
            url = data.toString()
        }

        ARouter.getInstance().build("/main/DeeplinkActivity")
            .withString("link", url)
            .withString("target", target)
            .withString("title", title)
            .withString("id", id)
            .navigation()
        intent.data = null
    }

}
