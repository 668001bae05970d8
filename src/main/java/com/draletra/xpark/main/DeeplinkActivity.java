/*
 * Turns an incoming deep link or target extra into a navigation, then closes itself. onCreate
 * reads the link, target, title and id extras and the cached deeplink base URL. A bare target is
 * routed at once, and a link on the cached country goes straight to the type lookup. Any other
 * link starts a chain through DeeplinkModel: app config, country match, default city switch,
 * country config, then target routing or a server lookup of the link's type. Each result arrives
 * through an observer registered in initViewModel, so the observers are attached before any load
 * starts.
 */
package com.draletra.xpark.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.draletra.xpark.common.base.BaseActivity;
import com.draletra.xpark.common.entity.country.AppConfigBean;
import com.draletra.xpark.common.entity.country.CountryDataBean;
import com.draletra.xpark.common.entity.country.DefaultCityBean;
import com.draletra.xpark.common.entity.region.CityBean;
import com.draletra.xpark.common.entity.region.RegionBean;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.main.databinding.ActivityDeeplinkBinding;
import com.draletra.xpark.product.entity.DeeplinkTypeBean;

import java.util.List;

import unnamed.AppFlyerFinishAppEvent;
import unnamed.CountryConfigEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImmersiveBarHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SwitchCountryEvent;

@Route(path = "/main/DeeplinkActivity")
public class DeeplinkActivity extends BaseActivity {


    public ActivityDeeplinkBinding binding;
    public DeeplinkModel model;
    /**
     * Base URL of the currently cached country; it is compared against link to decide whether the
     * country must be resolved again.
     */
    public String deeplinkBaseUrl;
    public String link;
    public String target;
    public String id;
    public String title;
    /**
     * Stays false unless set elsewhere; when true, every exit path posts an AppFlyerFinishAppEvent
     * before finishing.
     */
    public boolean notifyOnFinish;

    @Override
    public View getBindView() {
        binding = ActivityDeeplinkBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersiveBarHelper.applyFullScreen(this, true, true, false);

        // Absent extras stay null; the checks below use TextUtils.isEmpty, which treats null and
        // empty alike.
        link = getIntent().getStringExtra("link");
        target = getIntent().getStringExtra("target");
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        deeplinkBaseUrl = SpCacheUtils.INSTANCE.getDeeplinkBaseUrl();
        initViewModel();
    }

    private void initViewModel() {
        model = new ViewModelProvider(this).get(DeeplinkModel.class);

        // The success observers form the chain: app config leads to a country match and city
        // switch, the country-config result leads to routing or the type lookup, and that result
        // opens the page.
        model.appConfigData.observe(this, this::onAppConfigLoaded);
        model.countryConfigData.observe(this, this::onCountryConfigChecked);
        model.deeplinkTypeData.observe(this, this::onDeeplinkTypeLoaded);

        // All four error streams share one exit: the optional finish event, the country check,
        // then finish. The Boolean they carry is not read.
        model.appConfigError.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (notifyOnFinish) {
                    EventBus.getDefault().post(new AppFlyerFinishAppEvent());
                }
                ensureCountrySelected();
                finish();
            }
        });
        model.regionError.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (notifyOnFinish) {
                    EventBus.getDefault().post(new AppFlyerFinishAppEvent());
                }
                ensureCountrySelected();
                finish();
            }
        });
        model.countryConfigError.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (notifyOnFinish) {
                    EventBus.getDefault().post(new AppFlyerFinishAppEvent());
                }
                ensureCountrySelected();
                finish();
            }
        });

        model.deeplinkTypeError.observe(this, checked -> {
            if (notifyOnFinish) {
                EventBus.getDefault().post(new AppFlyerFinishAppEvent());
            }
            ensureCountrySelected();
            finish();
        });

        // Without a link only the target can be acted on, and when both are empty nothing is
        // requested.
        if (TextUtils.isEmpty(link)) {
            if (!TextUtils.isEmpty(target)) {//有target类型，直接路由
                routeTo(target, id, title);
            }
            return;
        }

        // Keeps the base URL from its first colon on, so only the part after the scheme has to
        // appear in the link. An empty cached value or a link that lacks that part forces a fresh
        // app config load to find the right country. The cached value must contain a colon, since
        // indexOf then returns -1 and substring(-1) throws.
        if (TextUtils.isEmpty(deeplinkBaseUrl) || !link.contains(deeplinkBaseUrl.substring(deeplinkBaseUrl.indexOf(":")))) {
            model.loadAppConfig();
            return;
        }

        //未走上面的流程，说明当前为之前缓存国家，此时再判断如果有target参数直接获取数据跳转页面
        if (!TextUtils.isEmpty(target)) {
            routeTo(target, id, title);
            return;
        }
        //查询type的match地址，进行
        model.loadDeeplinkType(link);
    }


    /**
     * Runs once the country config for the newly chosen city has been stored, and makes the same
     * choice as the cached-country path in initViewModel.
     */
    private void onCountryConfigChecked(Boolean aBoolean) {
        if (!TextUtils.isEmpty(target)) {//有target类型，直接路由
            routeTo(target, id, title);
            return;
        }
        //查询type的match地址，进行
        model.loadDeeplinkType(link);
    }

    /**
     * Opens country selection when no country is stored, or when the stored country has enabledPP
     * set but lacks a region or a city. A fully set country needs no action, and the
     * CountryConfigEvent is posted only in the other cases.
     */
    public final void ensureCountrySelected() {
        if (SpCacheUtils.INSTANCE.getSelectCountry() == null || (SpCacheUtils.INSTANCE.getSelectCountry() != null && (SpCacheUtils.INSTANCE.getSelectCountry().enabledPP() && (SpCacheUtils.INSTANCE.getRegion() == null || SpCacheUtils.INSTANCE.getCity() == null)))) {
            ARouter.getInstance().build("/main/ChooseCountryActivity").withBoolean("TYPE", true).withString("mode", "0").navigation();
            EventBus.getDefault().post(new CountryConfigEvent());
        }

    }


    /**
     * Picks the first country whose base_url, from its colon on, occurs in the link, then stores
     * it and applies its default city, which continues the chain. With no match, an empty list
     * included, it leaves through the same exit as the error observers.
     */
    public final void selectMatchingCountry(AppConfigBean appConfigBean) {
        List<CountryDataBean> countryDataBeanList = appConfigBean.getCountry();
        for (int i = 0; i < countryDataBeanList.size(); i++) {
            CountryDataBean countryDataBean = countryDataBeanList.get(i);
            if (link.contains(countryDataBean.getBase_url().substring(countryDataBean.getBase_url().indexOf(":")))) {
                SpCacheUtils.INSTANCE.setSelectCountry(countryDataBean);
                applyDefaultCity(countryDataBean);
                return;
            }
        }
        if (notifyOnFinish) {
            EventBus.getDefault().post(new AppFlyerFinishAppEvent());
        }
        ensureCountrySelected();
        finish();
    }

    public final void onAppConfigLoaded(AppConfigBean appConfigBean) {
        selectMatchingCountry(appConfigBean);
    }

    /**
     * Hands the server-resolved url_type and target to ClickUtils with empty id and title,
     * starting navigation before finishing.
     */
    public final void onDeeplinkTypeLoaded(DeeplinkTypeBean deeplinkTypeBean) {
        ClickUtils.goTo(this, deeplinkTypeBean.url_type, deeplinkTypeBean.target, "", "");
        if (notifyOnFinish) {
            EventBus.getDefault().post(new AppFlyerFinishAppEvent());
        }
        finish();
    }

    /**
     * Dispatches an internal target to its screen and finishes in every case, unknown targets
     * included. target must not be null, because a switch on a null String throws
     * NullPointerException; callers pass it only after an emptiness check. The finish event is
     * posted before the switch, so it is sent even when an id check closes without opening a page.
     */
    public final void routeTo(String target, String id, String title) {
        if (notifyOnFinish) {
            EventBus.getDefault().post(new AppFlyerFinishAppEvent());
        }
        //余下进行内部路由
        switch (target) {
            case "cms":
                // An empty id closes this screen without opening a page.
                if (TextUtils.isEmpty(id)) {
                    finish();
                    return;
                }
                ARouter.getInstance().build("/maim/InnerBrowserActivity").withString("DATA", id).withBoolean("TYPE", true).withString("TITLE", title).navigation();
                finish();
                break;
            case "plp":
                if (TextUtils.isEmpty(id)) {
                    finish();
                    return;
                }
                ARouter.getInstance().build("/product/GoodsListActivity").withString("id", id).navigation();
                finish();
                break;
            case "pdp":
                if (TextUtils.isEmpty(id)) {
                    finish();
                    return;
                }
                ARouter.getInstance().build("/product/GoodsDetailActivity").withString("id", id).navigation();
                finish();
                break;
            case "flashsales":
                if (TextUtils.isEmpty(id)) {
                    finish();
                    return;
                }
                ARouter.getInstance().build("/product/FlashSaleActivity").withString("DATA", id).navigation();
                finish();
                break;
            case "checkout":
                // The id packs two flags: TYPE is true for 1 or 3, and IS_PICKUP is true for 2 or
                // 3. So id 3 sets both, while any other value, null included, sets neither; that
                // is why this case needs no id check.
                ARouter.getInstance().build("/cart/CheckoutActivity").withBoolean("TYPE", "1".equals(id) || "3".equals(id)).withBoolean("IS_PICKUP", "2".equals(id) || "3".equals(id)).navigation();
                finish();
                break;
            case "ppstore":
                if (TextUtils.isEmpty(id)) {
                    finish();
                    return;
                }
                ARouter.getInstance().build("/product/PPShopListActivity").withString("pid", id).navigation();
                finish();
                break;
            case "home":
                EventBus.getDefault().post(new SwitchCountryEvent(0));
                finish();
                break;
            case "login":
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
                finish();
                break;
            default:
                finish();
                break;


        }


    }

    /**
     * Stores the country's default region and city, building the region with an empty second field
     * and a null last field. It then asks the model to switch to that city, whose success leads on
     * to loadCountryConfig and onCountryConfigChecked. default_city must be present, or reading
     * its fields throws.
     */
    public final void applyDefaultCity(CountryDataBean countryDataBean) {
        DefaultCityBean default_city = countryDataBean.getDefault_city();
        RegionBean regionBean = new RegionBean(default_city.region_id, "", default_city.region_name, null);
        CityBean cityBean = new CityBean(default_city.city_id, default_city.city_name);
        SpCacheUtils.INSTANCE.setRegion(regionBean);
        SpCacheUtils.INSTANCE.setCity(cityBean);
        model.selectCity(default_city.city_id);
    }


}
