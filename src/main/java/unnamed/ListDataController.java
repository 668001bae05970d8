/*
 * Declares control commands (refresh, retry, pause, resume, stop loading, cancel, cart success)
 * and a set of observe methods, each taking a MutableLiveData of one fixed type. Go by the
 * parameter type rather than the method name: observeState receives GoodsDetailBean data and
 * observeFlags receives a Boolean.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.draletra.xpark.common.entity.CrowdFoundingBean;
import com.draletra.xpark.product.entity.goodsdetails.CommentBean;
import com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean;
import com.draletra.xpark.product.entity.goodsdetails.RelatedBean;
import com.draletra.xpark.product.entity.goodsdetails.StockListBean;
import com.draletra.xpark.product.entity.goodsdetails.XClubTopicBean;

import java.util.ArrayList;

public interface ListDataController {
    void refresh();

    void retry();

    void pause();

    void resume();

    void onCartSuccess();

    void stopLoading();

    void cancel();

    void observeState(MutableLiveData<GoodsDetailBean> data);

    void observeItems(MutableLiveData<CrowdFoundingBean> data);

    void observeDetail(MutableLiveData<String> data);

    void observeResult(MutableLiveData<RelatedBean> data);

    void observeErrors(MutableLiveData<CommentBean> data);

    void observeLoading(MutableLiveData<StockListBean> data);

    void observeSelection(MutableLiveData<XClubTopicBean> data);

    void observeFlags(MutableLiveData<Boolean> data);

    /**
     * Takes a raw ArrayList holder, so the element type is unchecked.
     */
    void observeProgress(MutableLiveData<ArrayList> data);
}
