/*
 * Receives the result of a refer lookup: the refer that was found, or a cancel.
 */
package unnamed;

import com.draletra.xpark.common.entity.ReferBean;

public interface ReferListener {
    void onRefer(ReferBean.Refer refer);

    void onCancel();
}
