/*
 * Slide-view listener that keeps the BehaviorCaptcha it was built with; the class declares no
 * callback methods of its own.
 */
package unnamed;

import com.transsion.xuanniao.account.comm.widget.BehaviorSlideView;

public class SlideViewCallback implements BehaviorSlideView.SlideListener {
    public final BehaviorCaptcha presenter;

    public SlideViewCallback(BehaviorCaptcha presenter) {
        this.presenter = presenter;
    }

}
