/*
 * Lets the new-update dialog's LinearLayout root be used through ViewBinding; getRoot returns
 * whatever was last assigned to rootLayout.
 */
package com.draletra.xpark.main.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogNewUpdateBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootLayout;

    //-----------------------------------------------------------------------------------------------------------------

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

}
