/*
 * Shows the GPS provider's live state from three listeners. A GNSS status callback fills the
 * satellite list and the used/total count. A location listener fills position, speed, accuracies,
 * bearing and time, and an NMEA listener fills the DOP values and sea-level altitude. All three
 * are registered together in startListening on resume and removed together in stopListening on
 * pause; gnssCallback is non-null exactly while they are registered. Every callback runs on the
 * main looper, so it can update views directly.
 */
package com.torrivex.hang19f91.fragment;

import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.map.core.dialog.VipPurchaseDialog;
import app.map.util.PermissionUtils;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.base.BaseFragment;
import com.torrivex.hang19f91.bean.SatelliteInfo;
import com.torrivex.hang19f91.databinding.FragmentSatelliteStatusBinding;
import com.torrivex.hang19f91.ext.PayUtil;
import com.torrivex.hang19f91.ui.adapter.SatelliteAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Satellite status: the live GNSS status and fix of the GPS provider, while the tab is shown.
 */
public class SatelliteStatusFragment extends BaseFragment {
    /**
     * Shown for any value that the fix or sentence does not carry.
     */
    private static final String EMPTY = "--";
    private FragmentSatelliteStatusBinding binding;
    private LocationManager locationManager;
    private final SatelliteAdapter adapter = new SatelliteAdapter();
    /**
     * Uses the main looper, so the GNSS and NMEA callbacks run on the thread that may touch the
     * views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Kept as a single instance so that removeUpdates removes the same listener that
     * requestLocationUpdates added.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            showLocation(location);
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
            // GPS switched off: no fix any more
            binding.notLocationTip.setVisibility(View.VISIBLE);
        }

        // abstract before API 30
        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    /**
     * Null while not listening; startListening and stopListening use it as the "registered" flag.
     */
    private GnssStatus.Callback gnssCallback;
    private OnNmeaMessageListener nmeaListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSatelliteStatusBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
        createObserver();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.mRecyclerView.setAdapter(adapter);
        // Tapping the tip runs the location-service check and starts listening only once the user
        // consents.
        binding.notLocationTip.setOnClickListener(v -> PermissionUtils.checkLocationService(this, new PermissionUtils.NoOpConsentListener() {
            @Override
            public void onConsent() {
                startListening();
            }
        }));
        binding.llPayVipTip.setOnClickListener(v -> new VipPurchaseDialog(requireActivity()).show());
    }

    @Override
    public void createObserver() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on each resume, so a change in membership while the tab was away shows on
        // return.
        updateVipJudge();
        startListening();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes every listener, so no GPS updates arrive while the tab is hidden.
        stopListening();
    }

    /**
     * 体验时间已过且需要付费时，用开通会员提示替换卫星数据
     */
    public void updateVipJudge() {
        // Returns early while no view exists, since binding is only set in onCreateView.
        if (binding == null) {
            return;
        }
        boolean canUse = PayUtil.Companion.ensureUse();
        binding.llPayVipTip.setVisibility(canUse ? View.GONE : View.VISIBLE);
        binding.getRoot().findViewById(R.id.llSatelliteData).setVisibility(canUse ? View.VISIBLE : View.GONE);
    }

    private void startListening() {
        // GnssStatus.Callback needs API 24, so older devices show no live data. A non-null
        // callback means the listeners are already registered, which stops a second call, such as
        // after the tip's consent, from registering them twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || gnssCallback != null) {
            return;
        }
        if (!PermissionUtils.hasAllPermissions(requireContext(), PermissionUtils.locationPermissions)) {
            binding.notLocationTip.setVisibility(View.VISIBLE);
            return;
        }
        gnssCallback = new GnssStatus.Callback() {
            @Override
            public void onFirstFix(int ttffMillis) {
                // Time to first fix in seconds with one decimal, so 12345 ms shows as 12.3 s.
                binding.tvTTFF.setText(String.format(Locale.US, "%.1f s", ttffMillis / 1000f));
            }

            @Override
            public void onSatelliteStatusChanged(@NonNull GnssStatus status) {
                showStatus(status);
            }
        };
        nmeaListener = (message, timestamp) -> showNmea(message);
        // Asks for a GPS fix about every 1000 ms with no minimum distance, delivered on the main
        // looper.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, locationListener, Looper.getMainLooper());
        locationManager.registerGnssStatusCallback(gnssCallback, handler);
        locationManager.addNmeaListener(nmeaListener, handler);
    }

    private void stopListening() {
        if (gnssCallback == null) {
            return;
        }
        locationManager.removeUpdates(locationListener);
        locationManager.unregisterGnssStatusCallback(gnssCallback);
        locationManager.removeNmeaListener(nmeaListener);
        // Cleared last so the next startListening registers afresh; it also replaces nmeaListener
        // there.
        gnssCallback = null;
    }

    private void showStatus(GnssStatus status) {
        List<SatelliteInfo> list = new ArrayList<>();
        int used = 0;
        // One SatelliteInfo per reported index. The count shows satellites used in the fix over
        // all reported, so 8 used of 14 shows 8/14.
        for (int i = 0; i < status.getSatelliteCount(); i++) {
            SatelliteInfo info = new SatelliteInfo(status, i);
            list.add(info);
            used += info.isUsedInFix() ? 1 : 0;
        }
        binding.tvSatelliteCount.setText(used + "/" + list.size());
        adapter.setList(list);
    }

    private void showLocation(Location location) {
        // The speed, vertical and bearing accuracy getters exist only from API 26. Below that the
        // false flag makes value show the empty mark, and the 0 passed in is never shown.
        boolean isOreoOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        binding.notLocationTip.setVisibility(View.GONE);
        binding.tvLongitude.setText(String.format(Locale.US, "%.6f°", location.getLongitude()));
        binding.tvLatitude.setText(String.format(Locale.US, "%.6f°", location.getLatitude()));
        binding.tvAltitude.setText(value(location.hasAltitude(), location.getAltitude(), " m"));
        // Reading sea-level altitude from Location needs API 34. Without it, the field keeps the
        // value from the last GGA sentence.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && location.hasMslAltitude()) {
            binding.tvAltitudeMSL.setText(value(true, location.getMslAltitudeMeters(), " m"));
        }
        binding.tvSpeed.setText(value(location.hasSpeed(), location.getSpeed(), " m/s"));
        binding.tvSpeedAccuracy.setText(value(isOreoOrLater && location.hasSpeedAccuracy(), isOreoOrLater ? location.getSpeedAccuracyMetersPerSecond() : 0, " m/s"));
        // Horizontal and vertical accuracy share one line with the unit only at the end, so 4.5
        // and 6.0 show as 4.5 / 6.0 m.
        binding.tvHVAccuracy.setText(value(location.hasAccuracy(), location.getAccuracy(), "") + " / "
                + value(isOreoOrLater && location.hasVerticalAccuracy(), isOreoOrLater ? location.getVerticalAccuracyMeters() : 0, " m"));
        binding.tvDirection.setText(value(location.hasBearing(), location.getBearing(), "°"));
        binding.tvDirectionAccuracy.setText(value(isOreoOrLater && location.hasBearingAccuracy(), isOreoOrLater ? location.getBearingAccuracyDegrees() : 0, "°"));
        // Formats the fix's millisecond UTC time in the device's default time zone; the locale
        // only sets the symbols.
        binding.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(location.getTime())));
    }

    /**
     * GSA gives the DOPs (fields 15-17), GGA the altitude above mean sea level (field 9).
     */
    private void showNmea(String message) {
        // Drops the checksum after '*', then splits on commas with limit -1 so trailing empty
        // fields stay and every field keeps its number. In a GSA sentence, field 0 is the tag,
        // fields 1 and 2 are the modes and fields 3 to 14 are the satellites, so the DOPs land at
        // 15 to 17.
        String[] fields = message.split("\\*")[0].split(",", -1);
        // endsWith accepts any talker prefix, such as GP or GN; the length check covers the reads
        // up to field 17.
        if (fields[0].endsWith("GSA") && fields.length >= 18) {
            binding.tvPDOP.setText(text(fields[15]));
            binding.tvHVDOP.setText(text(fields[16]) + " / " + text(fields[17]));
        } else if (fields[0].endsWith("GGA") && fields.length > 9 && !fields[9].isEmpty()) {
            binding.tvAltitudeMSL.setText(fields[9] + " m");
        }
    }

    private static String text(String field) {
        return field.isEmpty() ? EMPTY : field;
    }

    /**
     * Uses Locale.US so the decimal mark is always a dot whatever the device language; 12.34 with
     * " m" gives 12.3 m.
     */
    private static String value(boolean has, double value, String unit) {
        return has ? String.format(Locale.US, "%.1f", value) + unit : EMPTY;
    }
}
