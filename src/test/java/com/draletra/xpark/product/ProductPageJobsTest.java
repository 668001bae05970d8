package com.draletra.xpark.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.product.category.GoodsDetailActivity;
import com.draletra.xpark.product.category.GoodsPictureActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import unnamed.GoodsDialogs;

/** The product page (issue 8) and what opens from it. */
public class ProductPageJobsTest extends ProductTestBase {

    @Before
    public void nigeria() {
        chooseCountry("NG");
    }

    private GoodsDetailActivity openProduct(String id) {
        Intent intent = new Intent(app, GoodsDetailActivity.class).putExtra("id", id);
        GoodsDetailActivity page = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        waitUntil(() -> page.detailLoaded && page.stockReady && page.goodsInfoAdapter != null);
        settle();
        return page;
    }

    /** The option rows of the open spec dialog. */
    private static RecyclerView specOptions(int attribute) {
        RecyclerView spec = GoodsDialogs.goodsSpecDialog.findViewById(R.id.recyclerview_spec);
        settle();
        return spec.findViewHolderForAdapterPosition(attribute).itemView.findViewById(R.id.recyclerview);
    }

    @Test
    public void aConfigurationIsChosenInTheSpecDialogAndGoesToTheCart() {
        GoodsDetailActivity page = openProduct("101");
        assertEquals("HOT 40", page.goodsDetail.getName());
        page.binding.btnAddCart.performClick();
        assertTrue(GoodsDialogs.goodsSpecDialog.isShowing());
        // the first colour is chosen at first: 1011, 25 in stock
        assertEquals("1011", page.cart.getId());

        RecyclerView colours = specOptions(0);
        colours.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_option).performClick();
        settle();
        assertEquals("1012", page.cart.getId());
        assertEquals(4, page.maxStock);
        assertEquals("Palm Blue", page.cart.getSkuMap().get("93"));

        GoodsDialogs.addCartButton.performClick();
        Intent toCart = nextStartedIntent();
        assertEquals("com.draletra.xpark.cart.add.AddToActivity", toCart.getComponent().getClassName());
        assertEquals("101", toCart.getStringExtra("PRODUCT_ID"));
        assertEquals("42", ((java.util.HashMap<?, ?>) toCart.getSerializableExtra("DATA")).get("93"));
    }

    @Test
    public void buyingNowWithNoShipToCityAsksForACity() {
        GoodsDetailActivity page = openProduct("102");
        page.binding.btnBuyNow.performClick();
        settle();
        GoodsDialogs.addCartButton.performClick();
        idle();
        assertEquals(app.getString(R.string.Detail_Choose_City), ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedIntent());
    }

    @Test
    public void picturesSwipeWithACounter() {
        GoodsDetailActivity page = openProduct("101");
        ArrayList<String> pictures = new ArrayList<>();
        for (var image : page.goodsDetail.getImages()) pictures.add(image.getFull());
        GoodsPictureActivity gallery = Robolectric.buildActivity(GoodsPictureActivity.class,
                new Intent(app, GoodsPictureActivity.class).putStringArrayListExtra("data", pictures)).setup().get();
        assertEquals("1/2", gallery.binding.tvPage.getText().toString());
        gallery.binding.viewpager.setCurrentItem(1);
        assertEquals("2/2", gallery.binding.tvPage.getText().toString());
        gallery.binding.imgClose.performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void theShareLinkIsCopied() {
        GoodsDetailActivity page = openProduct("102");
        waitUntil(() -> page.shareLink != null);
        page.binding.imgShare.performClick();
        GoodsDialogs.shareDialog.findViewById(R.id.tv_share).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(page.shareLink, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
