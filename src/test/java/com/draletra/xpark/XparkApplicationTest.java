package com.draletra.xpark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.testing.AppTest;

import org.junit.Test;

import unnamed.RetrofitManager;

public class XparkApplicationTest extends AppTest {

    @Test
    public void startsFromItsManifestWithEverySetUpDone() {
        assertTrue(app instanceof XparkApplication);
        // the router has its tables: ARouter's own interceptor service is found
        assertNotNull(ARouter.getInstance().build("/arouter/service/interceptor").navigation());
        // push: the client id is handed on to the session store (X-PushClientId header)
        assertFalse(SpCacheUtils.INSTANCE.getPushClientId().isEmpty());
        // the shop API goes to this machine
        assertEquals(System.getProperty("xpark.shop.url"),
                RetrofitManager.INSTANCE.getRetrofit(System.getProperty("xpark.shop.url")).baseUrl().toString());
    }
}
