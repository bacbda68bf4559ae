/*
 * Binds the dialog_privacy layout: a RelativeLayout root with four TextViews, used as cancel and
 * commit buttons, a content view and a title view. Inflation goes through inflate, then bind. bind
 * checks btn_cancel, btn_commit, dialog_privacy_content and dialog_privacy_title in that order and
 * builds the instance only when all four are found.
 */
package com.zalvavia.bijiben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvavia.bijiben.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView dialogPrivacyContent;

  @NonNull
  public final TextView dialogPrivacyTitle;

  private DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnCommit, @NonNull TextView dialogPrivacyContent,
      @NonNull TextView dialogPrivacyTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.dialogPrivacyContent = dialogPrivacyContent;
    this.dialogPrivacyTitle = dialogPrivacyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing view is reported: if both btn_commit and the title are absent, id
    // still holds R.id.btn_commit when the block is left.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.dialog_privacy_content;
      TextView dialogPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyContent == null) {
        break missingId;
      }

      id = R.id.dialog_privacy_title;
      TextView dialogPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyTitle == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((RelativeLayout) rootView, btnCancel, btnCommit,
          dialogPrivacyContent, dialogPrivacyTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the
    // NullPointerException message identifies the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
