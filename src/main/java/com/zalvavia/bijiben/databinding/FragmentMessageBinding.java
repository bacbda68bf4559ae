/*
 * Gives typed access to the fifteen views of the fragment_message layout: one ImageView, six
 * RelativeLayouts and eight TextViews. inflate builds the tree from fragment_message and passes
 * its root to bind. bind resolves each id in field order and constructs the binding only after
 * every lookup has returned a view. The first id that resolves to nothing ends bind with a
 * NullPointerException carrying that id's resource name, so callers either get all fifteen
 * references or none.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvavia.bijiben.R;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot. The fifteen public fields are
   * views found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout rlDianchi;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlHoutai;

  @NonNull
  public final RelativeLayout rlJincheng;

  @NonNull
  public final RelativeLayout rlTongzhi;

  @NonNull
  public final RelativeLayout rlWangluo;

  @NonNull
  public final TextView tvAllBiji;

  @NonNull
  public final TextView tvDianchi;

  @NonNull
  public final TextView tvHoutai;

  @NonNull
  public final TextView tvJincheng;

  @NonNull
  public final TextView tvTongzhi;

  @NonNull
  public final TextView tvWangluo;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvZhengce;

  private FragmentMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTip,
      @NonNull RelativeLayout rlDianchi, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlHoutai, @NonNull RelativeLayout rlJincheng,
      @NonNull RelativeLayout rlTongzhi, @NonNull RelativeLayout rlWangluo,
      @NonNull TextView tvAllBiji, @NonNull TextView tvDianchi, @NonNull TextView tvHoutai,
      @NonNull TextView tvJincheng, @NonNull TextView tvTongzhi, @NonNull TextView tvWangluo,
      @NonNull TextView tvXieyi, @NonNull TextView tvZhengce) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.rlDianchi = rlDianchi;
    this.rlFeedback = rlFeedback;
    this.rlHoutai = rlHoutai;
    this.rlJincheng = rlJincheng;
    this.rlTongzhi = rlTongzhi;
    this.rlWangluo = rlWangluo;
    this.tvAllBiji = tvAllBiji;
    this.tvDianchi = tvDianchi;
    this.tvHoutai = tvHoutai;
    this.tvJincheng = tvJincheng;
    this.tvTongzhi = tvTongzhi;
    this.tvWangluo = tvWangluo;
    this.tvXieyi = tvXieyi;
    this.tvZhengce = tvZhengce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The returned root is not attached anywhere until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, because with true the inflater would
    // return parent instead of the layout's root and bind would search the wrong view. Attaching
    // is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces fifteen nested ifs: each failed check breaks out with id holding
    // the id just tried. Example: if rl_feedback is absent, iv_tip and rl_dianchi are found, id
    // becomes R.id.rl_feedback, its lookup yields null, and control jumps past the return to the
    // throw.
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.rl_dianchi;
      RelativeLayout rlDianchi = ViewBindings.findChildViewById(rootView, id);
      if (rlDianchi == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_houtai;
      RelativeLayout rlHoutai = ViewBindings.findChildViewById(rootView, id);
      if (rlHoutai == null) {
        break missingId;
      }

      id = R.id.rl_jincheng;
      RelativeLayout rlJincheng = ViewBindings.findChildViewById(rootView, id);
      if (rlJincheng == null) {
        break missingId;
      }

      id = R.id.rl_tongzhi;
      RelativeLayout rlTongzhi = ViewBindings.findChildViewById(rootView, id);
      if (rlTongzhi == null) {
        break missingId;
      }

      id = R.id.rl_wangluo;
      RelativeLayout rlWangluo = ViewBindings.findChildViewById(rootView, id);
      if (rlWangluo == null) {
        break missingId;
      }

      id = R.id.tv_all_biji;
      TextView tvAllBiji = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBiji == null) {
        break missingId;
      }

      id = R.id.tv_dianchi;
      TextView tvDianchi = ViewBindings.findChildViewById(rootView, id);
      if (tvDianchi == null) {
        break missingId;
      }

      id = R.id.tv_houtai;
      TextView tvHoutai = ViewBindings.findChildViewById(rootView, id);
      if (tvHoutai == null) {
        break missingId;
      }

      id = R.id.tv_jincheng;
      TextView tvJincheng = ViewBindings.findChildViewById(rootView, id);
      if (tvJincheng == null) {
        break missingId;
      }

      id = R.id.tv_tongzhi;
      TextView tvTongzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvTongzhi == null) {
        break missingId;
      }

      id = R.id.tv_wangluo;
      TextView tvWangluo = ViewBindings.findChildViewById(rootView, id);
      if (tvWangluo == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_zhengce;
      TextView tvZhengce = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengce == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if fragment_message's top element
      // is some other view type, even when every child was found.
      return new FragmentMessageBinding((RelativeLayout) rootView, ivTip, rlDianchi, rlFeedback,
          rlHoutai, rlJincheng, rlTongzhi, rlWangluo, tvAllBiji, tvDianchi, tvHoutai, tvJincheng,
          tvTongzhi, tvWangluo, tvXieyi, tvZhengce);
    }
    // getResourceName resolves id to its package-qualified entry name. It runs only on the failure
    // path, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
