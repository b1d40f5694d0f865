/*
 * Wraps one RelativeLayout in the ViewBinding interface; getRoot returns whatever the public
 * rootView field holds.
 */
package com.torrivex.hang19f91.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBusSegmentBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
