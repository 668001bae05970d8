package com.draletra.xpark.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.draletra.xpark.product.category.GoodsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProductJobsTest extends ProductTestBase {

    @Test
    public void productPageShowsTheProduct() {
        chooseCountry("NG");
        Intent intent = new Intent(app, GoodsDetailActivity.class).putExtra("id", "102");
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        waitUntil(() -> activity.goodsDetail != null);
        assertEquals("102", activity.goodsDetail.getId());
    }
}
