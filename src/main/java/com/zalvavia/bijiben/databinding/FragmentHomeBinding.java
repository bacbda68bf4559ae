/*
 * Gives typed access to the thirteen views of the fragment_home layout, among them a
 * SmartRefreshLayout, a RecyclerView and a NiceSpinner. Either inflate overload builds the tree
 * from fragment_home and passes the root to bind. bind resolves every id in turn and only then
 * calls the private constructor, so a binding exists only when all thirteen views were found. A
 * missing id ends bind with a NullPointerException that names it, and each field's declared type
 * must match the class the layout uses for that id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvavia.bijiben.R;

import org.angmarch.views.NiceSpinner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ADView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivNotificationSwitch;

  @NonNull
  public final ImageView ivTipBg;

  @NonNull
  public final ImageView ivTipClose;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * findChildViewById returns whatever type the receiving variable asks for. If the layout
   * declares a different class under nice_spinner, the assignment in bind throws
   * ClassCastException rather than yielding null.
   */
  @NonNull
  public final NiceSpinner niceSpinner;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllBiji;

  @NonNull
  public final TextView tvAllNum;

  /**
   * Private, so instances come only from bind, after each argument has been checked against null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ADView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivNotificationSwitch, @NonNull ImageView ivTipBg,
      @NonNull ImageView ivTipClose, @NonNull LinearLayout llAddress,
      @NonNull NiceSpinner niceSpinner, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlTip,
      @NonNull TextView tvAddress, @NonNull TextView tvAllBiji, @NonNull TextView tvAllNum) {
    this.rootView = rootView;
    this.ADView = ADView;
    this.ivAdd = ivAdd;
    this.ivNotificationSwitch = ivNotificationSwitch;
    this.ivTipBg = ivTipBg;
    this.ivTipClose = ivTipClose;
    this.llAddress = llAddress;
    this.niceSpinner = niceSpinner;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.rlTip = rlTip;
    this.tvAddress = tvAddress;
    this.tvAllBiji = tvAllBiji;
    this.tvAllNum = tvAllNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The result is detached, and its root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root, not parent,
    // and the view is then added by hand. A null parent with attachToParent true makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if iv_tip_bg is absent,
    // AD_view, iv_add and iv_notification_switch are found, id is left at R.id.iv_tip_bg, and the
    // break skips the constructor call.
    missingId: {
      id = R.id.AD_view;
      RelativeLayout ADView = ViewBindings.findChildViewById(rootView, id);
      if (ADView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_notification_switch;
      ImageView ivNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.iv_tip_bg;
      ImageView ivTipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTipBg == null) {
        break missingId;
      }

      id = R.id.iv_tip_close;
      ImageView ivTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipClose == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.nice_spinner;
      NiceSpinner niceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinner == null) {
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

      id = R.id.rl_tip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_all_biji;
      TextView tvAllBiji = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBiji == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires rootView to be a
      // RelativeLayout, matching getRoot's return type.
      return new FragmentHomeBinding((RelativeLayout) rootView, ADView, ivAdd, ivNotificationSwitch,
          ivTipBg, ivTipClose, llAddress, niceSpinner, recyclerview, refresh, rlTip, tvAddress,
          tvAllBiji, tvAllNum);
    }
    // getResourceName gives the package-qualified entry name, such as
    // com.zalvavia.bijiben:id/tv_all_num, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
