/*
 * Binds the empty_mine layout, which exposes no child views, keeping just its RelativeLayout root.
 * Both inflate overloads reach bind, which rejects a null root and otherwise wraps it without any
 * id lookups.
 */
package com.zalvavia.bijiben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvavia.bijiben.R;

public final class EmptyMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EmptyMineBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the empty_mine root to be a RelativeLayout; any other root class throws
    // ClassCastException instead of the NullPointerException above.
    return new EmptyMineBinding((RelativeLayout) rootView);
  }
}
