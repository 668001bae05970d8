/*
 * Binds a search toolbar layout whose root is a Toolbar holding back, search and clear images, a
 * back container, a search field and a search button. bind looks up each child by ID inside a
 * labeled block. The first missing child breaks out and becomes a NullPointerException naming that
 * ID, and the binding is built only when all six children are found.
 */
package com.draletra.xpark.product.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.product.R;

public final class LayoutSearchToolbarBinding implements ViewBinding {

    public final Toolbar rootView;
    public final Button btnSearch;
    public final EditText editSearch;
    public final ImageView imgBack;
    public final ImageView imgClear;
    public final ImageView imgSearch;
    public final LinearLayout layoutBack;
    public final Toolbar toolbar;


    public LayoutSearchToolbarBinding(Toolbar rootView, Button btnSearch, EditText editSearch, ImageView imgBack, ImageView imgClear, ImageView imgSearch, LinearLayout layoutBack, Toolbar toolbar) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.editSearch = editSearch;
        this.imgBack = imgBack;
        this.imgClear = imgClear;
        this.imgSearch = imgSearch;
        this.layoutBack = layoutBack;
        this.toolbar = toolbar;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    public static LayoutSearchToolbarBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so when a break leaves the block it still holds the
        // ID that failed, and that ID is then turned into its resource name.
        missingId:
        {
            id = R.id.btn_search;
            Button btnSearch = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.edit_search;
            EditText editSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_clear;
            ImageView imgClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClear == null) {
                break missingId;
            }

            id = R.id.img_search;
            ImageView imgSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.layout_back;
            LinearLayout layoutBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missingId;
            }

            // The root itself is the toolbar, so rootView and toolbar refer to the same object. A
            // root that is not a Toolbar fails here with a ClassCastException.
            Toolbar toolbar = (Toolbar) rootView;

            return new LayoutSearchToolbarBinding((Toolbar) rootView, btnSearch, editSearch,
                    imgBack, imgClear, imgSearch, layoutBack, toolbar);
        }
        // This line is reached only through a break; getResourceName turns the numeric ID into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
