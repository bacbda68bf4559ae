/*
 * Binds the dialog_view_time_out layout, whose RelativeLayout root holds one required ImageView
 * exposed as ivVip. Either inflate overload inflates the layout and delegates to bind, which
 * returns an instance only if iv_vip is found.
 */
package com.zalvavia.bijiben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvavia.bijiben.R;

public final class DialogViewTimeOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVip;

  private DialogViewTimeOutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVip) {
    this.rootView = rootView;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the caller decides later where the root view
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewTimeOutBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view the labeled block has one exit path, so id can only be
    // R.id.iv_vip when the error is thrown.
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, matching the type getRoot returns.
      return new DialogViewTimeOutBinding((RelativeLayout) rootView, ivVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
