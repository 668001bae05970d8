/*
 * Binds home product cells with an image, name, second name, price, struck-through old price, a
 * VIP icon and a discount tag. When the cached customer level has a matching group price at or
 * below the final price, that price is shown and recorded in matchedPrice, and the discount is
 * computed from it. Otherwise the final price is shown, plus the old price when it differs. Each
 * cell also keeps one attach listener that reports a product impression every time the cell is
 * attached to the window.
 */
package com.draletra.xpark.product.adapter.home;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.common.entity.LevelPriceBean;
import com.draletra.xpark.common.entity.PriceInfoBean;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.PriceUtil;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.home.HomeBean;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.ImageSizeUtils;
import com.bumptech.glide.request.RequestOptions;

public class NewProductAdapter extends BaseQuickAdapter<HomeBean.CategoryBean, BaseViewHolder> {

    public String source;
    public WeakReference<Fragment> fragmentRef;

    public NewProductAdapter(WeakReference<Fragment> fragmentRef,
                             @Nullable List<HomeBean.CategoryBean> data, String source) {
        super(R.layout.item_new_product, data);
        this.source = source;
        this.fragmentRef = fragmentRef;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeBean.CategoryBean item) {
        ImageView imageView = holder.itemView.findViewById(R.id.product_ic);
        // Loads through the fragment while it is alive so the request follows its lifecycle;
        // otherwise it uses the adapter's context.
        if (fragmentRef != null && fragmentRef.get() != null) {
            Glide.with(fragmentRef.get()).load(item.getImgurl()).apply(new RequestOptions()).into(imageView);
        } else {
            Glide.with(getContext()).load(item.getImgurl()).apply(new RequestOptions()).into(imageView);
        }

        ImageView vipImage = holder.itemView.findViewById(R.id.image_vip);
        TextView textView = holder.itemView.findViewById(R.id.product_price);
        TextView tvOldPrice = holder.itemView.findViewById(R.id.product_oldprice);
        List<LevelPriceBean> levelPrices = item.getLevel_price();
        PriceInfoBean oldPrice = item.getPrices().getOldPrice();
        PriceInfoBean finalPrice = item.getPrices().getFinalPrice();
        TextView tvTag = holder.itemView.findViewById(R.id.tv_tag);
        // An empty or null level skips member pricing and goes to the plain price branch further
        // down.
        String level = SpCacheUtils.INSTANCE.getLevel();
        if (!TextUtils.isEmpty(level)) {
            // applyLevelPrice runs only after the null and size checks pass; when it returns true
            // it has already written the level price into textView and set matchedPrice.
            if (levelPrices != null && levelPrices.size() > 0 && applyLevelPrice(levelPrices, level, finalPrice.getAmount(), textView)) {
                // In the member branch the old price is always shown, struck through, without
                // comparing it to the final price.
                tvOldPrice.setText(PriceUtil.INSTANCE.oldPrice(item.getPrices()));
                tvOldPrice.getPaint().setFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                vipImage.setVisibility(View.VISIBLE);
                if (item.getPromotion_label() == 1 && !TextUtils.isEmpty(oldPrice.getAmount()) && parseDoubleSafe(oldPrice.getAmount()) != 0d) {
                    tvTag.setVisibility(View.VISIBLE);
                    // Reads matchedPrice, which applyLevelPrice set earlier in this same bind. The
                    // ratio is multiplied by 100 and truncated toward zero, so 0.256 shows as
                    // "-25%". A zero old amount is excluded before it reaches the ratio.
                    tvTag.setText("-" + (int) (ImageSizeUtils.calculateRatio(parseDoubleSafe(matchedPrice), parseDoubleSafe(oldPrice.getAmount())) * 100) + "%");
                } else {
                    tvTag.setVisibility(View.GONE);
                    tvTag.setText("");
                }
            } else {
                vipImage.setVisibility(View.GONE);
                // An empty old amount, or one textually equal to the final amount, clears the old
                // price. The comparison is on strings, so "10" and "10.00" count as different.
                if (TextUtils.isEmpty(oldPrice.getAmount()) || oldPrice.getAmount().equals(finalPrice.getAmount())) {
                    tvOldPrice.setText("");
                } else {
                    tvOldPrice.setText(PriceUtil.INSTANCE.oldPrice(item.getPrices()));
                    tvOldPrice.getPaint().setFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                textView.setText(PriceUtil.INSTANCE.finalPrice(item.getPrices()));

                // Unlike the member branch, this tag also needs the old amount to differ from the
                // final amount.
                if (item.getPromotion_label() == 1 && !TextUtils.isEmpty(oldPrice.getAmount()) && !oldPrice.getAmount().equals(finalPrice.getAmount()) && parseDoubleSafe(oldPrice.getAmount()) != 0d) {
                    tvTag.setVisibility(View.VISIBLE);
                    tvTag.setText("-" + (int) (ImageSizeUtils.calculateRatio(parseDoubleSafe(finalPrice.getAmount()), parseDoubleSafe(oldPrice.getAmount())) * 100) + "%");
                } else {
                    tvTag.setVisibility(View.GONE);
                    tvTag.setText("");
                }
            }

        } else {
            vipImage.setVisibility(View.GONE);
            if (TextUtils.isEmpty(oldPrice.getAmount()) || oldPrice.getAmount().equals(finalPrice.getAmount())) {
                tvOldPrice.setText("");
            } else {
                tvOldPrice.setText(PriceUtil.INSTANCE.oldPrice(item.getPrices()));
                tvOldPrice.getPaint().setFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            textView.setText(PriceUtil.INSTANCE.finalPrice(item.getPrices()));
            if (item.getPromotion_label() == 1 && !TextUtils.isEmpty(oldPrice.getAmount()) && !oldPrice.getAmount().equals(finalPrice.getAmount()) && parseDoubleSafe(oldPrice.getAmount()) != 0d) {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText("-" + (int) (ImageSizeUtils.calculateRatio(parseDoubleSafe(finalPrice.getAmount()), parseDoubleSafe(oldPrice.getAmount())) * 100) + "%");
            } else {
                tvTag.setVisibility(View.GONE);
                tvTag.setText("");
            }

        }

        // The concatenation turns the name into text, so a null name is shown as "null".
        holder
                .setText(R.id.product_name, "" + item.getName())
                .setText(R.id.product_sku, item.getName_second());

        // Removing the listener stored at the previous bind keeps one impression listener per
        // cell; without it, a recycled cell would report once for every item it has ever shown.
        Object previousListener = holder.itemView.getTag(R.id.product_ic);
        if (previousListener instanceof View.OnAttachStateChangeListener) {
            holder.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) previousListener);
        }
        View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // getLayoutPosition is read at attach time, so it reports where the cell sits
                // then, not where it was bound.
                GAUtils.gaShowHomeProduct(holder.itemView.getContext(),item.getSku(),
                        item.getName(),item.getPrices().getFinalPrice().getAmount(),
                        holder.getLayoutPosition(),source,item.getBrand(),item.getItem_category(),item.getItem_category2(),
                    item.getItem_category3(),item.getItem_category4(),item.getItem_category5(),"APP_HOMEPAGE");
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        };
        holder.itemView.addOnAttachStateChangeListener(attachListener);
        holder.itemView.setTag(R.id.product_ic, attachListener);

    }

    /**
     * Shared by all cells: it holds the group price from the latest successful applyLevelPrice
     * call and only means something during the bind that set it.
     */
    public String matchedPrice;

    /**
     * Null or empty text gives 0, and unparsable text also gives 0, e.g. "abc" becomes 0.0.
     */
    private double parseDoubleSafe(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0d;
        }
            try {
                return Double.parseDouble(value);
            } catch (Exception ignored) {
            }
        return 0d;
    }

    /**
     * Follows the same rules as parseDoubleSafe, in float precision; applyLevelPrice compares
     * prices with it.
     */
    private float parseFloatSafe(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        try {
            return Float.parseFloat(value);
        } catch (Exception ignored) {
        }
        return 0f;
    }


    /**
     * Takes the first entry whose group code equals level and whose price is at or below the final
     * price. For example, with level "A", entries (A,120) and (A,90), and final "100", 120 fails
     * and 90 matches: 90 is formatted into textView, matchedPrice becomes "90" and true is
     * returned. An unparsable group price counts as 0, so it passes whenever the final price is 0
     * or more.
     */
    private boolean applyLevelPrice(List<LevelPriceBean> list, String level,String finalPrice,TextView textView) {
        boolean isLevelPrice = false;
        for (int i = 0; i < list.size(); i++) {
            String code = list.get(i).getCustomer_group_code();
            if (code.equals(level) && parseFloatSafe(list.get(i).getCustomer_group_price()) <= parseFloatSafe(finalPrice)) {
                matchedPrice = list.get(i).getCustomer_group_price();
                textView.setText(PriceUtil.INSTANCE.formatPrice(list.get(i).getCustomer_group_price()));
                isLevelPrice = true;
                break;
            }
        }
        return isLevelPrice;
    }

}
