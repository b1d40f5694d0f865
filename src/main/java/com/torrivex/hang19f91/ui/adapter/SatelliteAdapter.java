/*
 * Fills one BaseQuickAdapter row per SatelliteInfo with constellation, satellite number, signal
 * strength, elevation and azimuth, all tinted by whether the satellite was used in the fix.
 * constellationName is also the label lookup WeiXingInfoActivity uses for its constellation check
 * boxes.
 */
package com.torrivex.hang19f91.ui.adapter;

import android.location.GnssStatus;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.bean.SatelliteInfo;

import java.util.Locale;

/**
 * Satellite list: one row per satellite of the last GNSS status, green when used in the fix.
 */
public class SatelliteAdapter extends BaseQuickAdapter<SatelliteInfo, BaseViewHolder> {

    public SatelliteAdapter() {
        super(R.layout.item_satellite);
    }

    /**
     * Maps a GnssStatus constellation constant to a label; any other value, CONSTELLATION_UNKNOWN
     * included, gets the default label.
     */
    public static String constellationName(int constellation) {
        switch (constellation) {
            case GnssStatus.CONSTELLATION_GPS:
                return "GPS";
            case GnssStatus.CONSTELLATION_SBAS:
                return "SBAS";
            case GnssStatus.CONSTELLATION_GLONASS:
                return "GLONASS";
            case GnssStatus.CONSTELLATION_QZSS:
                return "QZSS";
            case GnssStatus.CONSTELLATION_BEIDOU:
                return "北斗";
            case GnssStatus.CONSTELLATION_GALILEO:
                return "Galileo";
            case GnssStatus.CONSTELLATION_IRNSS:
                return "IRNSS";
            default:
                return "未知";
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SatelliteInfo item) {
        int color = ContextCompat.getColor(getContext(), item.isUsedInFix() ? R.color.sat_used : R.color.sat_unused);
        // Locale.US keeps a dot as the decimal separator whatever the device language; a C/N0 of
        // 38.04 shows "38.0", and an elevation of 44.6 shows "45°".
        holder.setText(R.id.tvType, constellationName(item.getType()))
                .setText(R.id.tvSvid, String.valueOf(item.getSvid()))
                .setText(R.id.tvCn0, String.format(Locale.US, "%.1f", item.getCn0DbHz()))
                .setText(R.id.tvElevation, String.format(Locale.US, "%.0f°", item.getElevationDegrees()))
                .setText(R.id.tvAzimuth, String.format(Locale.US, "%.0f°", item.getAzimuthDegrees()));
        // The used or unused color goes to all five texts, so a whole row reads as one state.
        for (int id : new int[]{R.id.tvType, R.id.tvSvid, R.id.tvCn0, R.id.tvElevation, R.id.tvAzimuth}) {
            holder.setTextColor(id, color);
        }
    }
}
