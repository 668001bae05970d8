/*
 * Abstract holder for a layout whose only exposed view is the video view; subclasses take it from
 * their bound-view array and pass the local field count on to ViewDataBinding.
 */
package com.draletra.xpark.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.product.widget.XparkVideoView;

public abstract class FragmentVideoplayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final XparkVideoView videoView;

    public FragmentVideoplayBinding(Object _bindingComponent, View _root, int _localFieldCount
                                       , XparkVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }
}
