/*
 * Holds references to the views of the search screen layout, including a nested binding for an
 * included toolbar layout. inflate creates the view tree and passes its root to bind. bind finds
 * each required child by id in order and throws a NullPointerException naming the first one that
 * is absent; otherwise it hands everything to the constructor. The toolbar is stored not as a view
 * but as a LayoutSearchToolbarBinding built from the included layout's root, so its children are
 * reached through that object.
 */
package com.draletra.xpark.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletra.xpark.product.R;
import com.draletra.xpark.product.widget.flowlayout.TagFlowLayout;

/**
 * {@link ViewBinding} class for the layout {@code activity_search.xml}.
 */
public final class ActivitySearchBinding implements ViewBinding {

  @NonNull public final LinearLayout root;

  /**
   * A TagFlowLayout from this module's flowlayout widget package, stored as found; this class
   * attaches nothing to it.
   */
  @NonNull public final TagFlowLayout flowLayout;

  @NonNull public final ImageView deleteImage;

  @NonNull public final ImageView flagImage;

  @NonNull public final TextView hotLabel;

  /**
   * The root itself under a second name; bind casts rootView instead of searching for it.
   */
  @NonNull public final LinearLayout contentLayout;

  @NonNull public final RecyclerView hotList;

  /**
   * A binding object rather than a view: bind finds the view with id title and passes it to
   * LayoutSearchToolbarBinding.bind, so this field holds that layout's own references.
   */
  @NonNull public final LayoutSearchToolbarBinding toolbarBinding;

  @NonNull public final TextView moreText;

  public ActivitySearchBinding(@NonNull LinearLayout root, @NonNull TagFlowLayout flowLayout,
      @NonNull ImageView deleteImage, @NonNull ImageView flagImage, @NonNull TextView hotLabel,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView hotList,
      @NonNull LayoutSearchToolbarBinding toolbarBinding, @NonNull TextView moreText) {
    this.root = root;
    this.flowLayout = flowLayout;
    this.deleteImage = deleteImage;
    this.flagImage = flagImage;
    this.hotLabel = hotLabel;
    this.contentLayout = contentLayout;
    this.hotList = hotList;
    this.toolbarBinding = toolbarBinding;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is a separate step, so
   * inflate returns the layout's root for bind. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup ends the block; for example, a layout that lacks both img_flag and
    // tv_more reports img_flag.
    missingId: {
      id = R.id.flowLayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.img_flag;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.label_hot;
      TextView hotLabel = ViewBindings.findChildViewById(rootView, id);
      if (hotLabel == null) {
        break missingId;
      }

      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recyclerview_hot;
      RecyclerView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because only the container is needed here; the typed lookups of its
      // children happen inside LayoutSearchToolbarBinding.bind.
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // Runs before tv_more is looked up, so if the nested bind throws, that happens before
      // tv_more is ever checked.
      LayoutSearchToolbarBinding binding_toolbarBinding = LayoutSearchToolbarBinding.bind(toolbarBinding);

      id = R.id.tv_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, flowLayout, deleteImage, flagImage,
          hotLabel, contentLayout, hotList, binding_toolbarBinding, moreText);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
