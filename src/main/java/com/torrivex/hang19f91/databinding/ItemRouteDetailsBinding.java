/*
 * Wraps one LinearLayout in the ViewBinding interface; getRoot returns whatever the public
 * rootView field holds.
 */
package com.torrivex.hang19f91.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRouteDetailsBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
