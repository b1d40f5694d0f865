/*
 * Binds a title-bar layout whose root is a RelativeLayout. bind fails fast with a named id if the
 * required children imgClickFinish or mTitle are absent. Only the root is kept.
 */
package com.torrivex.hang19f91.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qyjiuzuoshou.weixingdituo.R;

public final class IncludeBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Takes both children so bind can prove they exist, but stores only root.
   */
  public IncludeBarBinding(@NonNull RelativeLayout root, @NonNull ImageView imgClickFinish,
      @NonNull TextView mTitle) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming the missing view,
    // so one error path serves both checks.
    missingId: {
      id = R.id.imgClickFinish;
      ImageView imgClickFinish = rootView.findViewById(id);
      if (imgClickFinish == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new IncludeBarBinding((RelativeLayout) rootView, imgClickFinish, mTitle);
    }
    // getResourceName turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
