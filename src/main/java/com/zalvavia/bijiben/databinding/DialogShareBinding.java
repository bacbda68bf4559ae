/*
 * Binds the dialog_share layout and exposes its views as final fields: a RelativeLayout root, a
 * CardView cancel button, close and copy ImageViews, three RelativeLayout containers and five
 * TextViews. inflate builds the tree without attaching it, adds it to the parent if asked, and
 * hands it to bind. bind looks up the eleven children one by one in declaration order. It returns
 * an instance only after every lookup succeeds; otherwise it throws, naming the first id that
 * failed.
 */
package com.zalvavia.bijiben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvavia.bijiben.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cancel control is a CardView here, unlike the TextView behind the same btn_cancel id in
   * the privacy dialog; the id is shared across layouts, but the view type is set per layout.
   */
  @NonNull
  public final CardView btnCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final RelativeLayout rlRed;

  @NonNull
  public final RelativeLayout rlShareQq;

  @NonNull
  public final RelativeLayout rlShareWechat;

  @NonNull
  public final TextView tvOpenUpload;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvYaoqingNumber;

  @NonNull
  public final TextView tvYaoqingma;

  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnCancel,
      @NonNull ImageView ivClose, @NonNull ImageView ivCopy, @NonNull RelativeLayout rlRed,
      @NonNull RelativeLayout rlShareQq, @NonNull RelativeLayout rlShareWechat,
      @NonNull TextView tvOpenUpload, @NonNull TextView tvOpenVip, @NonNull TextView tvRed,
      @NonNull TextView tvYaoqingNumber, @NonNull TextView tvYaoqingma) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivClose = ivClose;
    this.ivCopy = ivCopy;
    this.rlRed = rlRed;
    this.rlShareQq = rlShareQq;
    this.rlShareWechat = rlShareWechat;
    this.tvOpenUpload = tvOpenUpload;
    this.tvOpenVip = tvOpenVip;
    this.tvRed = tvRed;
    this.tvYaoqingNumber = tvYaoqingNumber;
    this.tvYaoqingma = tvYaoqingma;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters for
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before checking for null, so leaving the block by break carries
    // the failing id to the error path; reaching the return means all eleven views were found.
    missingId: {
      id = R.id.btn_cancel;
      // The lookup result is assigned to the declared type, so a view with this id of another
      // class would fail with ClassCastException rather than return null.
      CardView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.rl_red;
      RelativeLayout rlRed = ViewBindings.findChildViewById(rootView, id);
      if (rlRed == null) {
        break missingId;
      }

      id = R.id.rl_share_qq;
      RelativeLayout rlShareQq = ViewBindings.findChildViewById(rootView, id);
      if (rlShareQq == null) {
        break missingId;
      }

      id = R.id.rl_share_wechat;
      RelativeLayout rlShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_open_upload;
      TextView tvOpenUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenUpload == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_yaoqing_number;
      TextView tvYaoqingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoqingNumber == null) {
        break missingId;
      }

      id = R.id.tv_yaoqingma;
      TextView tvYaoqingma = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoqingma == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogShareBinding((RelativeLayout) rootView, btnCancel, ivClose, ivCopy, rlRed,
          rlShareQq, rlShareWechat, tvOpenUpload, tvOpenVip, tvRed, tvYaoqingNumber, tvYaoqingma);
    }
    // If, say, rl_share_qq is absent, the first four lookups pass, id becomes R.id.rl_share_qq,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
