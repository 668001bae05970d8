/*
 * Declares the views of one track-entry row and its three bound variables. The views are two line
 * views (topLine, bottomLine), a step layout, a time text and a message text. The variables are
 * the TrackInfoBean, a highlighted flag and a firstItem flag. The boxed Boolean fields may be
 * null, and their three setters are abstract, left to the implementing binding to turn into view
 * updates.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.order.TrackInfoBean;

public abstract class LayoutTrackInfoBinding extends ViewDataBinding {
    public final View topLine;
    public final View bottomLine;
    public final LinearLayout stepLayout;
    public final TextView timeText;
    public final TextView messageText;
    public TrackInfoBean trackInfo;
    public Boolean highlighted;
    public Boolean firstItem;

    public LayoutTrackInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View topLine
        , android.view.View bottomLine
        , android.widget.LinearLayout stepLayout
        , android.widget.TextView timeText
        , android.widget.TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLine = topLine;
        this.bottomLine = bottomLine;
        this.stepLayout = stepLayout;
        this.timeText = timeText;
        this.messageText = messageText;
    }

    public abstract void setTrackInfo(TrackInfoBean trackInfo);

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setFirstItem(Boolean firstItem);
}
