/*
 * Gives typed access to the eighteen views of the fragment_personal layout, including a
 * RecyclerView and a Fresco SimpleDraweeView alongside plain ImageViews, LinearLayouts,
 * RelativeLayouts and TextViews. inflate creates the tree from fragment_personal and passes its
 * root to bind. bind resolves each id in field order and calls the private constructor only when
 * all eighteen were found. A missing id stops bind with a NullPointerException, so no partly
 * filled binding is ever returned. getRoot returns the RelativeLayout that bind cast its argument
 * to.
 */
package com.zalvavia.bijiben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.bijiben.R;

public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout rather than a plain View, so callers
   * can use RelativeLayout methods on it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final ImageView ivFollow;

  /**
   * Declared as SimpleDraweeView, not ImageView like its neighbours. The layout's iv_icon element
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final ImageView ivLookMe;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llLikeMe;

  @NonNull
  public final LinearLayout llMyLike;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlFans;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlVisitor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMeiyong1;

  @NonNull
  public final TextView tvMeiyong2;

  @NonNull
  public final TextView tvMeiyong3;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the nineteen references unchanged. It is private, so bind is the only route in and
   * every argument has already passed a null check.
   */
  private FragmentPersonalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivFans, @NonNull ImageView ivFollow, @NonNull SimpleDraweeView ivIcon,
      @NonNull ImageView ivLookMe, @NonNull ImageView ivSetting, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llLikeMe, @NonNull LinearLayout llMyLike,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlFans,
      @NonNull RelativeLayout rlFollow, @NonNull RelativeLayout rlVisitor,
      @NonNull TextView tvContent, @NonNull TextView tvMeiyong1, @NonNull TextView tvMeiyong2,
      @NonNull TextView tvMeiyong3, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivFans = ivFans;
    this.ivFollow = ivFollow;
    this.ivIcon = ivIcon;
    this.ivLookMe = ivLookMe;
    this.ivSetting = ivSetting;
    this.llEdit = llEdit;
    this.llLikeMe = llLikeMe;
    this.llMyLike = llMyLike;
    this.recyclerview = recyclerview;
    this.rlFans = rlFans;
    this.rlFollow = rlFollow;
    this.rlVisitor = rlVisitor;
    this.tvContent = tvContent;
    this.tvMeiyong1 = tvMeiyong1;
    this.tvMeiyong2 = tvMeiyong2;
    this.tvMeiyong3 = tvMeiyong3;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no addView happens and the caller
    // is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout's root. With true it would return
    // parent, and bind would then look for ids starting from the wrong view. When attachToParent
    // is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so any break leaves id naming exactly the view that
    // failed. Lookups later in the list are never attempted.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_fans;
      ImageView ivFans = ViewBindings.findChildViewById(rootView, id);
      if (ivFans == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      // Example: if iv_icon is missing, iv_add, iv_fans and iv_follow resolve, id is set to
      // R.id.iv_icon, and the null check breaks. The message then names iv_icon, and the fourteen
      // later ids are never checked.
      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_look_me;
      ImageView ivLookMe = ViewBindings.findChildViewById(rootView, id);
      if (ivLookMe == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_like_me;
      LinearLayout llLikeMe = ViewBindings.findChildViewById(rootView, id);
      if (llLikeMe == null) {
        break missingId;
      }

      id = R.id.ll_my_like;
      LinearLayout llMyLike = ViewBindings.findChildViewById(rootView, id);
      if (llMyLike == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_fans;
      RelativeLayout rlFans = ViewBindings.findChildViewById(rootView, id);
      if (rlFans == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.rl_visitor;
      RelativeLayout rlVisitor = ViewBindings.findChildViewById(rootView, id);
      if (rlVisitor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_meiyong1;
      TextView tvMeiyong1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeiyong1 == null) {
        break missingId;
      }

      id = R.id.tv_meiyong2;
      TextView tvMeiyong2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeiyong2 == null) {
        break missingId;
      }

      id = R.id.tv_meiyong3;
      TextView tvMeiyong3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeiyong3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All eighteen lookups succeeded. The cast of rootView to RelativeLayout is the last check,
      // and it throws ClassCastException rather than NullPointerException if the layout's top
      // element is another type.
      return new FragmentPersonalBinding((RelativeLayout) rootView, ivAdd, ivFans, ivFollow, ivIcon,
          ivLookMe, ivSetting, llEdit, llLikeMe, llMyLike, recyclerview, rlFans, rlFollow, rlVisitor,
          tvContent, tvMeiyong1, tvMeiyong2, tvMeiyong3, tvName);
    }
    // The message is built from the resource entry name, such as com.zalvavia.bijiben:id/tv_name, so
    // it identifies the view without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
