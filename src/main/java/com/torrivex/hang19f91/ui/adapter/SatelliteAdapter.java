package com.torrivex.hang19f91.ui.adapter;

import android.location.GnssStatus;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qyjiuzuoshou.weixingdituo.R;

import java.util.Locale;

/**
 * 卫星列表：one row per satellite of the last GNSS status, green when used in the fix.
 */
@RequiresApi(24)
public class SatelliteAdapter extends RecyclerView.Adapter<SatelliteAdapter.Holder> {
    private GnssStatus status;

    public void setStatus(GnssStatus status) {
        this.status = status;
        notifyDataSetChanged();
    }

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
            case 7: // GnssStatus.CONSTELLATION_IRNSS (API 29)
                return "IRNSS";
            default:
                return "未知";
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_satellite, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        int color = ContextCompat.getColor(holder.itemView.getContext(), status.usedInFix(i) ? R.color.sat_used : R.color.sat_unused);
        String[] texts = {constellationName(status.getConstellationType(i)), String.valueOf(status.getSvid(i)),
                String.format(Locale.US, "%.1f", status.getCn0DbHz(i)),
                String.format(Locale.US, "%.0f°", status.getElevationDegrees(i)),
                String.format(Locale.US, "%.0f°", status.getAzimuthDegrees(i))};
        for (int k = 0; k < texts.length; k++) {
            holder.cells[k].setText(texts[k]);
            holder.cells[k].setTextColor(color);
        }
    }

    @Override
    public int getItemCount() {
        return status == null ? 0 : status.getSatelliteCount();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView[] cells;

        Holder(View view) {
            super(view);
            cells = new TextView[]{view.findViewById(R.id.tvType), view.findViewById(R.id.tvSvid),
                    view.findViewById(R.id.tvCn0), view.findViewById(R.id.tvElevation), view.findViewById(R.id.tvAzimuth)};
        }
    }
}
