/*
 * Renders a promotion banner (HTML content, title, countdown and background colors) from
 * pre-order, group-purchase or deposit data. Each setter hides the view on null. Otherwise it sets
 * depositMode, shows the view, then calls showPromotion followed by applyBackground. showPromotion
 * cancels the previous timer and starts a new one toward the given end timestamp, hiding the view
 * when the time is already up or runs out. In deposit mode it also posts DepositSelectedEvent on
 * the default EventBus when the countdown starts and when it ends. The goodsDetail kept by
 * setPreOrderData has its pre-order join status reset to 0 when a countdown finishes.
 */
package com.draletra.xpark.product.widget.details;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.draletra.xpark.common.entity.DepositInfoBean;
import com.draletra.xpark.common.entity.PreOrderBean;
import com.draletra.xpark.common.utils.DateUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.common.utils.UIUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.databinding.ViewPromotionBinding;
import com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean;
import com.draletra.xpark.product.entity.goodsdetails.GroupPurchase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DepositSelectedEvent;
import org.greenrobot.eventbus.EventBus;

public class PromotionView extends RelativeLayout {


    public GoodsDetailBean goodsDetail;
    public ViewPromotionBinding binding;
    public CountDownTimer countDownTimer;
    public Context context;

    /**
     * Only deposit data sets this. While it is true, the countdown start and end are posted as
     * DepositSelectedEvent(true) and DepositSelectedEvent(false).
     */
    public boolean depositMode;

    public PromotionView(Context context) {
        this(context, null);
    }

    public PromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept for the new_red color lookup in applyBackground.
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_promotion, this, true);
    }

    public void showPromotion(String title, String html, long endTimestamp) {
        if (!TextUtils.isEmpty(html)) {
            // The two-argument Html.fromHtml exists only from API 24. An empty html or title
            // leaves the text from an earlier bind in place.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                binding.tvContent.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvContent.setText(Html.fromHtml(html));
            }
        }
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        long time = endTimestamp - SpCacheUtils.INSTANCE.getTimeStamp();
        // The cancel runs before the expiry check, so an already expired promotion still stops the
        // older countdown.
        cancelCountDown();

        // Zero or negative means the promotion is over. The view hides and no event is posted,
        // even in deposit mode.
        if (time <= 0) {
            setVisibility(View.GONE);
            return;
        }

        if (depositMode) {
            DepositSelectedEvent crowdFundingStatus = new DepositSelectedEvent(true);
            EventBus.getDefault().post(crowdFundingStatus);
        }

        // time is in seconds, so it is scaled to milliseconds, with one tick per second updating
        // the formatted countdown text.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.counttime.setText(DateUtils.getCountDownTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                setVisibility(View.GONE);
                binding.counttime.setText("00d 00h 00min 00s");
                if (null != goodsDetail) {
                    goodsDetail.setPreOrderJoinStatus(0);
                }
                countDownTimer.cancel();
                countDownTimer = null;
                if (depositMode) {
                    DepositSelectedEvent crowdFundingStatus = new DepositSelectedEvent(false);
                    EventBus.getDefault().post(crowdFundingStatus);
                }
            }
        };
        countDownTimer.start();
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Builds a rectangle with 4dp rounded corners and a left-to-right linear gradient through the
     * given colors. It returns null for a null or empty array or any exception, and
     * applyBackground then falls back to new_red.
     */
    public GradientDrawable createGradient(int[] colors) {
        if (colors == null || colors.length == 0) {
            return null;
        }
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColors(colors);
            float radius = UIUtils.dp2px(4.0F);
            drawable.setCornerRadius(radius);
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            return drawable;
        } catch (Exception e) {
            return null;
        }
    }

    public void setPreOrderData(PreOrderBean preOrderBean, GoodsDetailBean goodsDetailBean){
        if (preOrderBean == null) {
            setVisibility(View.GONE);
            return;
        }
        depositMode = false;
        this.goodsDetail = goodsDetailBean;
        if (goodsDetail != null) {
            if (goodsDetail.isPreOrderJoin()) {
                // Join status: when isPreOrderJoin is true, getIsJoin "0" gives 1 and any other
                // value, including null, gives 2. When isPreOrderJoin is false, the status is 0.
                goodsDetail.setPreOrderJoinStatus("0".equals(preOrderBean.getIsJoin()) ? 1 : 2);
            } else {
                goodsDetail.setPreOrderJoinStatus(0);
            }
        }
        setVisibility(View.VISIBLE);
        // Level "pre" counts down to the add-to-cart end. Any other level, including null, counts
        // down to the promotion end.
        if("pre".equals(preOrderBean.getLevel())){
            showPromotion(preOrderBean.getPromotionTitle(), preOrderBean.getHtml(), preOrderBean.getAddCartEndTimestamp());
        }else {
            showPromotion(preOrderBean.getPromotionTitle(), preOrderBean.getHtml(), preOrderBean.getEndTimestamp());
        }

        applyBackground(preOrderBean.getBgStartColor(), preOrderBean.getBgEndColor());
    }

    public final void applyBackground(String bgStartColor, String bgEndColor) {
        // Unparseable color strings are skipped without error, so the list ends up with 0, 1 or 2
        // entries, which choose the branch below.
        List<Integer> backColor = new ArrayList<>();
        if (!TextUtils.isEmpty(bgStartColor)) {
            try {
                int color = Color.parseColor(bgStartColor);
                backColor.add(color);
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(bgEndColor)) {
            try {
                int color = Color.parseColor(bgEndColor);
                backColor.add(color);
            } catch (Exception e) {
            }
        }

        // No valid color gives the new_red background, and the countdown text color is left as it
        // was.
        if (backColor.size() == 0) {
            if (context != null) {
                binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.new_red));
            }
        } else if (backColor.size() == 1) {
            try {
                // A single color is used both as the solid background and as the countdown text
                // color.
                binding.getRoot().setBackgroundColor(backColor.get(0));
                binding.counttime.setTextColor(backColor.get(0));
            } catch (Exception ignore) { }
        } else {
            // Two colors give a gradient, with the countdown text in the start color. For example,
            // "#FF0000" and "#0000FF" give a red-to-blue background with red countdown text.
            int[] colors = new int[backColor.size()];
            for (int i = 0; i < backColor.size(); i++) {
                colors[i] = backColor.get(i);
            }

            if (colors.length > 0) {
                try {
                    binding.counttime.setTextColor(colors[0]);
                } catch (Exception e) {
                }
            }
            GradientDrawable gradientDrawable = createGradient(colors);
            if (gradientDrawable != null) {
                binding.getRoot().setBackground(gradientDrawable);
            } else {
                if (context != null) {
                    binding.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.new_red));
                }
            }
        }
    }

    public void setData(GroupPurchase groupPurchase) {
        if (groupPurchase == null) {
            setVisibility(View.GONE);
        } else {
            depositMode = false;
            setVisibility(View.VISIBLE);
            showPromotion(groupPurchase.getPromotionTitle(), groupPurchase.getHtml(), groupPurchase.getEndTimestamp());

            applyBackground(groupPurchase.getBgStartColor(), groupPurchase.getBgEndColor());
        }
    }

    /**
     * 定金倒计时
     */
    public void setData(DepositInfoBean depositInfoBean) {
        if (depositInfoBean == null) {
            setVisibility(View.GONE);
        } else {
            // depositMode must be true before showPromotion runs, so that the start event is
            // posted.
            depositMode = true;
            setVisibility(View.VISIBLE);
            showPromotion(depositInfoBean.getPromotionTitle(), depositInfoBean.getHtml(), depositInfoBean.getActivityEndTime());
            applyBackground(depositInfoBean.getBgStartColor(), depositInfoBean.getBgEndColor());
        }
    }
}
