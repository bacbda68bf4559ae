/*
 * Gives typed access to the views of the fragment_explore layout. inflate builds the tree from
 * that layout, adds it to a parent when asked, and passes the root to bind. bind looks up five
 * views by id and keeps them in final fields. If any lookup fails, bind throws instead of
 * returning, so an instance never holds a missing view. getRoot hands back the same RelativeLayout
 * that bind was given.
 */
package com.zalvavia.bijiben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvavia.bijiben.R;

public final class FragmentExploreBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts its argument to RelativeLayout, so the layout's outer
   * element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ADView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvAllBiji;

  private FragmentExploreBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ADView,
      @NonNull LinearLayout llAddress, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvAllBiji) {
    this.rootView = rootView;
    this.ADView = ADView;
    this.llAddress = llAddress;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.tvAllBiji = tvAllBiji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the layout's own root rather
    // than parent, which is the view bind needs. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a null result breaks out of this block, id still names
    // the missing view for the message built after it.
    missingId: {
      id = R.id.AD_view;
      RelativeLayout ADView = ViewBindings.findChildViewById(rootView, id);
      if (ADView == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_all_biji;
      TextView tvAllBiji = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBiji == null) {
        break missingId;
      }

      return new FragmentExploreBinding((RelativeLayout) rootView, ADView, llAddress, recyclerview,
          refresh, tvAllBiji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
