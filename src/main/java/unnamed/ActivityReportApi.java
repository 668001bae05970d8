package unnamed;

import com.draletra.xpark.common.base.BaseResponse;
import com.draletra.xpark.product.entity.ActivityClientBean;

import io.reactivex.rxjava3.core.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Reports that the user took part in a web page's campaign (the in-app browser's Native.funActivity). */
public interface ActivityReportApi {
    @POST("rest/V1/xpark-app/activity-report")
    Flowable<BaseResponse<Boolean>> reportActivity(@Body ActivityClientBean bean);
}
