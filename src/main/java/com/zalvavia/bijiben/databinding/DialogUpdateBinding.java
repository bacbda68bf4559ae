/*
 * Binds the dialog_update layout, giving typed access to its RelativeLayout root, a CardView
 * cancel button, a background ImageView and a RecyclerView. Callers inflate through either inflate
 * overload, which ends in bind. bind resolves btn_cancel, iv_bg and recyclerview in that order and
 * throws on the first one that is missing.
 */
package com.zalvavia.bijiben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvavia.bijiben.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnCancel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerview;

  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnCancel,
      @NonNull ImageView ivBg, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivBg = ivBg;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-derived layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups share one id variable; for example, with iv_bg missing the block exits after
    // the second lookup and id equals R.id.iv_bg.
    missingId: {
      id = R.id.btn_cancel;
      CardView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new DialogUpdateBinding((RelativeLayout) rootView, btnCancel, ivBg, recyclerview);
    }
    // The resource name is looked up only on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
