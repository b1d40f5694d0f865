/*
 * Holds direct references to the views of the satellite status layout so callers skip repeated
 * lookups. inflate creates the layout and passes it to bind. bind looks up each required id in
 * turn and either builds the holder or throws, naming the first id it could not find. getRoot
 * returns the LinearLayout root.
 */
package com.torrivex.hang19f91.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qyjiuzuoshou.weixingdituo.R;

/**
 * 卫星数据
 */
public final class FragmentSatelliteStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPayVipTip;

  @NonNull
  public final LinearLayout llSatelliteList;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView notLocationTip;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvAltitudeMSL;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvDirectionAccuracy;

  @NonNull
  public final TextView tvHVAccuracy;

  @NonNull
  public final TextView tvHVDOP;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvPDOP;

  @NonNull
  public final TextView tvSatelliteCount;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedAccuracy;

  @NonNull
  public final TextView tvTTFF;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the order in which bind passes them; rootView comes first, and rootLayout is
   * the same root object.
   */
  public FragmentSatelliteStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull View line, @NonNull LinearLayout llPayVipTip,
      @NonNull LinearLayout llSatelliteGraphicSymbol, @NonNull LinearLayout llSatelliteList,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView notLocationTip,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvAltitude,
      @NonNull TextView tvAltitudeMSL, @NonNull TextView tvDirection,
      @NonNull TextView tvDirectionAccuracy, @NonNull TextView tvHVAccuracy,
      @NonNull TextView tvHVDOP, @NonNull TextView tvLatitude, @NonNull TextView tvLongitude,
      @NonNull TextView tvPDOP, @NonNull TextView tvSatelliteCount, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedAccuracy, @NonNull TextView tvTTFF, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.llPayVipTip = llPayVipTip;
    this.llSatelliteList = llSatelliteList;
    this.mRecyclerView = mRecyclerView;
    this.notLocationTip = notLocationTip;
    this.tvAltitude = tvAltitude;
    this.tvAltitudeMSL = tvAltitudeMSL;
    this.tvDirection = tvDirection;
    this.tvDirectionAccuracy = tvDirectionAccuracy;
    this.tvHVAccuracy = tvHVAccuracy;
    this.tvHVDOP = tvHVDOP;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvPDOP = tvPDOP;
    this.tvSatelliteCount = tvSatelliteCount;
    this.tvSpeed = tvSpeed;
    this.tvSpeedAccuracy = tvSpeedAccuracy;
    this.tvTTFF = tvTTFF;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSatelliteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout parameters, then attaches
    // separately; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_satellite_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the id checks, so an inflated layout that lacks a required view fails here
    // with NullPointerException.
    return bind(root);
  }

  @NonNull
  public static FragmentSatelliteStatusBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so a break out of the labeled block leaves id set to the view
    // that was missing.
    int id;
    // Every required view is looked up in this block; any null breaks to the throw below, and
    // reaching the end returns the holder.
    missingId: {
      id = R.id.adLayout;
      // findViewById searches the root and all its descendants, so a required view may sit at any
      // depth.
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      // This id is read from a library's R class rather than the app's R.
      id = com.bytedance.sdk.openadsdk.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llPayVipTip;
      LinearLayout llPayVipTip = rootView.findViewById(id);
      if (llPayVipTip == null) {
        break missingId;
      }

      id = R.id.llSatelliteGraphicSymbol;
      LinearLayout llSatelliteGraphicSymbol = rootView.findViewById(id);
      if (llSatelliteGraphicSymbol == null) {
        break missingId;
      }

      id = R.id.llSatelliteList;
      LinearLayout llSatelliteList = rootView.findViewById(id);
      if (llSatelliteList == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.notLocationTip;
      TextView notLocationTip = rootView.findViewById(id);
      if (notLocationTip == null) {
        break missingId;
      }

      // The root itself fills the rootLayout slot, so it needs no lookup or null check; a root
      // that is not a LinearLayout makes this cast throw ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvAltitude;
      TextView tvAltitude = rootView.findViewById(id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tvAltitudeMSL;
      TextView tvAltitudeMSL = rootView.findViewById(id);
      if (tvAltitudeMSL == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvDirectionAccuracy;
      TextView tvDirectionAccuracy = rootView.findViewById(id);
      if (tvDirectionAccuracy == null) {
        break missingId;
      }

      id = R.id.tvHVAccuracy;
      TextView tvHVAccuracy = rootView.findViewById(id);
      if (tvHVAccuracy == null) {
        break missingId;
      }

      id = R.id.tvHVDOP;
      TextView tvHVDOP = rootView.findViewById(id);
      if (tvHVDOP == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      TextView tvLatitude = rootView.findViewById(id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = rootView.findViewById(id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tvPDOP;
      TextView tvPDOP = rootView.findViewById(id);
      if (tvPDOP == null) {
        break missingId;
      }

      id = R.id.tvSatelliteCount;
      TextView tvSatelliteCount = rootView.findViewById(id);
      if (tvSatelliteCount == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedAccuracy;
      TextView tvSpeedAccuracy = rootView.findViewById(id);
      if (tvSpeedAccuracy == null) {
        break missingId;
      }

      id = R.id.tvTTFF;
      TextView tvTTFF = rootView.findViewById(id);
      if (tvTTFF == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the first argument casts the same root again
      // to fill the rootView field.
      return new FragmentSatelliteStatusBinding((LinearLayout) rootView, adLayout, line,
          llPayVipTip, llSatelliteGraphicSymbol, llSatelliteList, mRecyclerView, notLocationTip,
          rootLayout, tvAltitude, tvAltitudeMSL, tvDirection, tvDirectionAccuracy, tvHVAccuracy,
          tvHVDOP, tvLatitude, tvLongitude, tvPDOP, tvSatelliteCount, tvSpeed, tvSpeedAccuracy,
          tvTTFF, tvTime);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvPDOP view, for
    // example, yields a message ending in id/tvPDOP; getResourceName itself throws if the id has
    // no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
