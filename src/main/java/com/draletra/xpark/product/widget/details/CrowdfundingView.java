/*
 * Shows a crowdfunding card from a CrowdFoundingBean: percentage text, an optional title, a
 * progress bar, actual and target amounts, and a day/hour/minute/second countdown to the end
 * timestamp. setData first calls cancelTimer, so binding again replaces the old countdown rather
 * than running two. A null bean hides the view. When the countdown finishes, the card hides itself
 * and clears its timer reference.
 */
package com.draletra.xpark.product.widget.details;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.draletra.xpark.common.entity.CrowdFoundingBean;
import com.draletra.xpark.common.utils.DateUtils;
import com.draletra.xpark.common.utils.PriceUtil;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.databinding.ViewCrowdFundingBinding;

public class CrowdfundingView extends RelativeLayout {

    public ViewCrowdFundingBinding binding;

    public CountDownTimer countDownTimer;

    public CrowdfundingView(Context context) {
        this(context, null);
    }

    public CrowdfundingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this RelativeLayout and
        // binding keeps typed references to them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_crowd_funding, this, true);
        init();
    }

    public final void init() {

    }

    public void setData(CrowdFoundingBean bean) {
        // Without this, a second call would leave the old timer ticking and writing into the same
        // day/hour/minute/second text views.
        cancelTimer();
        if (bean == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            binding.tvProgress.setText(bean.getProgressDisplay() + "%");

            int progress = 0;
            try {
                // A value that does not parse leaves progress at 0, so the bar shows empty while
                // tvProgress still shows the display text.
                progress = Integer.valueOf(bean.getProgress());
            } catch (Exception e) {
                // keep 0 when the progress is not a number
            }

            if (TextUtils.isEmpty(bean.getTitle())) {
                binding.tvTitle.setVisibility(GONE);
            } else {
                binding.tvTitle.setText(bean.getTitle());
                binding.tvTitle.setVisibility(VISIBLE);
            }

            binding.progressBar.setProgress(progress);

            binding.tvActualAmount.setText(PriceUtil.INSTANCE.formatPrice(bean.getActualAmount()));
            binding.tvTargetAmount.setText(" / " + PriceUtil.INSTANCE.formatPrice(bean.getTargetAmount()));

            // Remaining time is the end timestamp minus the cached time stamp, and the
            // multiplication below treats it as seconds. For example, 1,000,100 minus 1,000,000
            // gives 100, which becomes a 100,000 ms timer ticking every 1000 ms.
            long time = bean.getEndTimestamp() - SpCacheUtils.INSTANCE.getTimeStamp();

            countDownTimer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Indices 0 to 3 of the returned array are read as days, hours, minutes and
                    // seconds.
                    String[] timeInfo = DateUtils.getTimeInfo(millisUntilFinished);
                    binding.tvDay.setText(timeInfo[0] + "d");
                    binding.tvHour.setText(timeInfo[1] + "h");
                    binding.tvMinute.setText(timeInfo[2] + "m");
                    binding.tvSecond.setText(timeInfo[3] + "s");
                }

                @Override
                public void onFinish() {
                    // If the end time has already passed, CountDownTimer finishes at once, so the
                    // card disappears right after binding.
                    setVisibility(GONE);
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        }
    }

    public void cancelTimer() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
