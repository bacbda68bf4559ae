/*
 * Turns an inflated activity_main tree into one object with typed references to the fragment
 * container and to the three views of each bottom tab. inflate builds the tree and passes its root
 * to bind. bind resolves thirteen ids, ordered alphabetically by name, and stops at the first one
 * it cannot find. Nothing here handles clicks or switches tabs; the fields only hand views to the
 * code that uses them.
 */
package com.zalvavia.bijiben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvavia.bijiben.R;

/**
 * Views of R.layout.activity_main: the FrameLayout content that holds the fragments and, for each
 * of the four bottom tabs, its LinearLayout, icon and label. bind fails on the first absent one.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and typed LinearLayout. getRoot exposes it, and bind's cast requires the layout root
   * to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivExplore;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final LinearLayout llExplore;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPersonal;

  /**
   * Private, so bind is the only way to build an instance, and every looked-up view is non-null
   * once it is built.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivExplore, @NonNull ImageView ivHome, @NonNull ImageView ivMessage,
      @NonNull ImageView ivPersonal, @NonNull LinearLayout llExplore, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llPersonal,
      @NonNull TextView tvExplore, @NonNull TextView tvHome, @NonNull TextView tvMessage,
      @NonNull TextView tvPersonal) {
    this.rootView = rootView;
    this.content = content;
    this.ivExplore = ivExplore;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivPersonal = ivPersonal;
    this.llExplore = llExplore;
    this.llHome = llHome;
    this.llMessage = llMessage;
    this.llPersonal = llPersonal;
    this.tvExplore = tvExplore;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvPersonal = tvPersonal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root carries no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the call returns the layout root rather than the parent. The
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run over rootView's descendants in a fixed order: content, the four icons, the four
    // tab rows, then the four labels. id is assigned before each lookup, so after a break it names
    // the first miss. If iv_home and tv_home were both absent, the error would report iv_home,
    // since the labels are never reached.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_explore;
      ImageView ivExplore = ViewBindings.findChildViewById(rootView, id);
      if (ivExplore == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_personal;
      ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.ll_explore;
      LinearLayout llExplore = ViewBindings.findChildViewById(rootView, id);
      if (llExplore == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.tv_explore;
      TextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, content, ivExplore, ivHome, ivMessage,
          ivPersonal, llExplore, llHome, llMessage, llPersonal, tvExplore, tvHome, tvMessage,
          tvPersonal);
    }
    // The label and this local share a name but live in separate Java namespaces. getResourceName
    // turns the saved id into text, such as a name ending in id/iv_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
