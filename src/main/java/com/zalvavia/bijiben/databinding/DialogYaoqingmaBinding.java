/*
 * Binds the dialog_yaoqingma layout: a ConstraintLayout root containing an EditText in etCode,
 * background and close ImageViews, and a TextView in tvCommet. The inflate overloads produce the
 * view tree and call bind. bind resolves et_code, iv_bg, iv_close and tv_commet in that order and
 * constructs the binding only when none of them is null.
 */
package com.zalvavia.bijiben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvavia.bijiben.R;

public final class DialogYaoqingmaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCommet;

  private DialogYaoqingmaBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull TextView tvCommet) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvCommet = tvCommet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYaoqingmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYaoqingmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_yaoqingma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYaoqingmaBinding bind(@NonNull View rootView) {
    int id;
    // If iv_close alone is missing, et_code and iv_bg are found first; then id becomes
    // R.id.iv_close and the break sends that id to the error path.
    missingId: {
      id = R.id.et_code;
      // The lookup result is typed by the variable, so the view with id et_code must be an
      // EditText or one of its subclasses.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_commet;
      TextView tvCommet = ViewBindings.findChildViewById(rootView, id);
      if (tvCommet == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the type getRoot returns.
      return new DialogYaoqingmaBinding((ConstraintLayout) rootView, etCode, ivBg, ivClose,
          tvCommet);
    }
    // The message is built by concat on the resource name; for example, it ends in
    // package:id/tv_commet when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
