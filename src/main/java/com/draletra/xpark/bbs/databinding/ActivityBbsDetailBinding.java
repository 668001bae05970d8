/*
 * Holds typed references to the views of the activity_bbs_detail layout, so callers reach each
 * widget through a field instead of repeated id lookups. A binding comes from inflate, which
 * inflates the layout and passes the root to bind, or from bind called directly on a tree that is
 * already inflated. bind looks up each id in a fixed sequence and stops at the first one that is
 * absent, throwing a NullPointerException that names that id. Only when every lookup succeeds does
 * it call the constructor, which just stores the views. After construction the fields never
 * change, and rootView and layoutRoot refer to the same object.
 */
package com.draletra.xpark.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.draletra.xpark.bbs.R;
import com.draletra.xpark.common.widget.PageStatusView;

/**
 * Instances are fixed holders whose fields are public final and assigned once in the constructor,
 * so a binding stays tied to the view tree it was built from; a freshly inflated tree needs a new
 * binding from inflate or bind.
 */
public final class ActivityBbsDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout; when built by bind this is exactly the view passed in, cast to
   * LinearLayout, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCrowdfundingBuy;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnSurveySubmit;

  @NonNull
  public final Button btnVoteSubmit;

  @NonNull
  public final ImageView imageCrowdfunding;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final TextView labelCrowdfunding;

  @NonNull
  public final TextView labelSurvey;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView labelVote;

  /**
   * Not found by an id lookup but taken from the root itself in bind, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutCrowdfunding;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final NestedScrollView layoutScrollview;

  @NonNull
  public final RelativeLayout layoutStar;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final LinearLayout layoutSurvey;

  @NonNull
  public final LinearLayout layoutSurveyContent;

  @NonNull
  public final LinearLayout layoutVote;

  @NonNull
  public final PageStatusView loadingView;

  @NonNull
  public final ProgressBar progressCrowdfunding;

  @NonNull
  public final RecyclerView recyclerviewComment;

  @NonNull
  public final RecyclerView recyclerviewVote;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBbsTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTotal;

  /**
   * Typed as WebView, not TextView, so its content is set through WebView methods rather than
   * setText.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvCrowdFinalPrice;

  @NonNull
  public final TextView tvCrowdOldPrice;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEmptyComment;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvProductname;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSurveyTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View tvView;

  @NonNull
  public final TextView tvVoteTitle;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final ViewPager viewpager;

  public ActivityBbsDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnCrowdfundingBuy,
      @NonNull Button btnFollow, @NonNull Button btnSurveySubmit, @NonNull Button btnVoteSubmit,
      @NonNull ImageView imageCrowdfunding, @NonNull ImageView imageLike,
      @NonNull ImageView imageStar, @NonNull ImageView imgBack, @NonNull ImageView imgHeader,
      @NonNull ImageView imgReport, @NonNull TextView labelCrowdfunding,
      @NonNull TextView labelSurvey, @NonNull TextView labelTime, @NonNull TextView labelVote,
      @NonNull LinearLayout layoutRoot, @NonNull ConstraintLayout layoutCrowdfunding,
      @NonNull LinearLayout layoutFooter, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout layoutMessage, @NonNull LinearLayout layoutPoint,
      @NonNull NestedScrollView layoutScrollview, @NonNull RelativeLayout layoutStar,
      @NonNull LinearLayout layoutSubmit, @NonNull LinearLayout layoutSurvey,
      @NonNull LinearLayout layoutSurveyContent, @NonNull LinearLayout layoutVote,
      @NonNull PageStatusView loadingView, @NonNull ProgressBar progressCrowdfunding,
      @NonNull RecyclerView recyclerviewComment, @NonNull RecyclerView recyclerviewVote,
      @NonNull Toolbar toolbar, @NonNull TextView tvAction, @NonNull TextView tvBbsTitle,
      @NonNull TextView tvComment, @NonNull TextView tvCommentTotal, @NonNull WebView tvContent,
      @NonNull TextView tvCrowdFinalPrice, @NonNull TextView tvCrowdOldPrice,
      @NonNull TextView tvDay, @NonNull TextView tvEmptyComment, @NonNull TextView tvFinalPrice,
      @NonNull TextView tvHour, @NonNull TextView tvLike, @NonNull TextView tvMinute,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvOldPrice,
      @NonNull TextView tvProductname, @NonNull TextView tvProgress, @NonNull TextView tvSecond,
      @NonNull TextView tvSurveyTitle, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull View tvView, @NonNull TextView tvVoteTitle, @NonNull TextView tvWrite,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnCrowdfundingBuy = btnCrowdfundingBuy;
    this.btnFollow = btnFollow;
    this.btnSurveySubmit = btnSurveySubmit;
    this.btnVoteSubmit = btnVoteSubmit;
    this.imageCrowdfunding = imageCrowdfunding;
    this.imageLike = imageLike;
    this.imageStar = imageStar;
    this.imgBack = imgBack;
    this.imgHeader = imgHeader;
    this.imgReport = imgReport;
    this.labelCrowdfunding = labelCrowdfunding;
    this.labelSurvey = labelSurvey;
    this.labelTime = labelTime;
    this.labelVote = labelVote;
    this.layoutRoot = layoutRoot;
    this.layoutCrowdfunding = layoutCrowdfunding;
    this.layoutFooter = layoutFooter;
    this.layoutLike = layoutLike;
    this.layoutMessage = layoutMessage;
    this.layoutPoint = layoutPoint;
    this.layoutScrollview = layoutScrollview;
    this.layoutStar = layoutStar;
    this.layoutSubmit = layoutSubmit;
    this.layoutSurvey = layoutSurvey;
    this.layoutSurveyContent = layoutSurveyContent;
    this.layoutVote = layoutVote;
    this.loadingView = loadingView;
    this.progressCrowdfunding = progressCrowdfunding;
    this.recyclerviewComment = recyclerviewComment;
    this.recyclerviewVote = recyclerviewVote;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.tvBbsTitle = tvBbsTitle;
    this.tvComment = tvComment;
    this.tvCommentTotal = tvCommentTotal;
    this.tvContent = tvContent;
    this.tvCrowdFinalPrice = tvCrowdFinalPrice;
    this.tvCrowdOldPrice = tvCrowdOldPrice;
    this.tvDay = tvDay;
    this.tvEmptyComment = tvEmptyComment;
    this.tvFinalPrice = tvFinalPrice;
    this.tvHour = tvHour;
    this.tvLike = tvLike;
    this.tvMinute = tvMinute;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvProductname = tvProductname;
    this.tvProgress = tvProgress;
    this.tvSecond = tvSecond;
    this.tvSurveyTitle = tvSurveyTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
    this.tvVoteTitle = tvVoteTitle;
    this.tvWrite = tvWrite;
    this.viewpager = viewpager;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type; the result is the view
   * inflate created or the one that was handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with no parent, the root's layout_
   * attributes are not turned into LayoutParams by LayoutInflater.
   */
  @NonNull
  public static ActivityBbsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the inflated root itself
    // rather than the parent, while a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_bbs_detail, parent, false);
    // Attachment is done by hand here; passing true requires a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout that lacks a required view throws only once the
    // root may already sit inside parent.
    return bind(root);
  }

  /**
   * Resolves views in the order written below and throws a NullPointerException instead of
   * returning null when one is absent; after the first absent view no further ids are checked.
   * Example: if btn_crowdfunding_buy is found but btn_follow is not, id holds R.id.btn_follow when
   * the break fires, and the message ends with that resource's package:id/btn_follow name.
   */
  @NonNull
  public static ActivityBbsDetailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // A labeled block, not a loop: break leaves the block and skips the return inside it, so the
    // code after the block runs only when a view is missing.
    missingId: {
      id = R.id.btn_crowdfunding_buy;
      // findChildViewById searches the children of rootView and below, not rootView itself, and
      // its generic result type is inferred from the variable; a view found under this id but of
      // another class fails with a ClassCastException, not with the missing-view message.
      Button btnCrowdfundingBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnCrowdfundingBuy == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_survey_submit;
      Button btnSurveySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSurveySubmit == null) {
        break missingId;
      }

      id = R.id.btn_vote_submit;
      Button btnVoteSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnVoteSubmit == null) {
        break missingId;
      }

      id = R.id.image_crowdfunding;
      ImageView imageCrowdfunding = ViewBindings.findChildViewById(rootView, id);
      if (imageCrowdfunding == null) {
        break missingId;
      }

      id = R.id.image_like;
      ImageView imageLike = ViewBindings.findChildViewById(rootView, id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.image_star;
      ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.label_crowdfunding;
      TextView labelCrowdfunding = ViewBindings.findChildViewById(rootView, id);
      if (labelCrowdfunding == null) {
        break missingId;
      }

      id = R.id.label_survey;
      TextView labelSurvey = ViewBindings.findChildViewById(rootView, id);
      if (labelSurvey == null) {
        break missingId;
      }

      id = R.id.label_time;
      TextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.label_vote;
      TextView labelVote = ViewBindings.findChildViewById(rootView, id);
      if (labelVote == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById never matches rootView
      // itself; if the first fourteen lookups succeed and the root is not a LinearLayout, a
      // ClassCastException is thrown here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_crowdfunding;
      ConstraintLayout layoutCrowdfunding = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrowdfunding == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_point;
      LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.layout_scrollview;
      NestedScrollView layoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollview == null) {
        break missingId;
      }

      id = R.id.layout_star;
      RelativeLayout layoutStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.layout_submit;
      LinearLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.layout_survey;
      LinearLayout layoutSurvey = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurvey == null) {
        break missingId;
      }

      id = R.id.layout_survey_content;
      LinearLayout layoutSurveyContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurveyContent == null) {
        break missingId;
      }

      id = R.id.layout_vote;
      LinearLayout layoutVote = ViewBindings.findChildViewById(rootView, id);
      if (layoutVote == null) {
        break missingId;
      }

      id = R.id.loadingView;
      PageStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress_crowdfunding;
      ProgressBar progressCrowdfunding = ViewBindings.findChildViewById(rootView, id);
      if (progressCrowdfunding == null) {
        break missingId;
      }

      id = R.id.recyclerview_comment;
      RecyclerView recyclerviewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      id = R.id.recyclerview_vote;
      RecyclerView recyclerviewVote = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewVote == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_bbs_title;
      TextView tvBbsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBbsTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_total;
      TextView tvCommentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTotal == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The view under tv_content must be a WebView or this assignment fails with a
      // ClassCastException.
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_crowd_final_price;
      TextView tvCrowdFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCrowdFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_crowd_old_price;
      TextView tvCrowdOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCrowdOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_empty_comment;
      TextView tvEmptyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyComment == null) {
        break missingId;
      }

      id = R.id.tv_final_price;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_productname;
      TextView tvProductname = ViewBindings.findChildViewById(rootView, id);
      if (tvProductname == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_survey_title;
      TextView tvSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view;
      // Assigned to a plain View, so any view class under tv_view is accepted here.
      View tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      TextView tvVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the same rootView is passed both
      // as the root and, through layoutRoot, a second time.
      return new ActivityBbsDetailBinding((LinearLayout) rootView, btnCrowdfundingBuy, btnFollow,
          btnSurveySubmit, btnVoteSubmit, imageCrowdfunding, imageLike, imageStar, imgBack,
          imgHeader, imgReport, labelCrowdfunding, labelSurvey, labelTime, labelVote, layoutRoot,
          layoutCrowdfunding, layoutFooter, layoutLike, layoutMessage, layoutPoint,
          layoutScrollview, layoutStar, layoutSubmit, layoutSurvey, layoutSurveyContent,
          layoutVote, loadingView, progressCrowdfunding, recyclerviewComment, recyclerviewVote,
          toolbar, tvAction, tvBbsTitle, tvComment, tvCommentTotal, tvContent, tvCrowdFinalPrice,
          tvCrowdOldPrice, tvDay, tvEmptyComment, tvFinalPrice, tvHour, tvLike, tvMinute, tvMore,
          tvName, tvOldPrice, tvProductname, tvProgress, tvSecond, tvSurveyTitle, tvTag, tvTitle,
          tvView, tvVoteTitle, tvWrite, viewpager);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view ends here, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
