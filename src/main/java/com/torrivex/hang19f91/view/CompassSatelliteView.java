/*
 * Draws a compass-style sky plot: a background dial rotated against the heading, plus an icon and
 * a number for each satellite, placed by azimuth and elevation. setData stores the heading and the
 * list and then invalidates. onDraw draws the dial and calls drawSatellite for each satellite that
 * passes the constellation filter in satelliteTypeData. All icons are decoded once in initView and
 * scaled to satelliteSize. getSatelliteBitmap chooses one by constellation and signal state.
 * setSatelliteList, setDegree and setHaveSatelliteType do not invalidate, so their changes appear
 * only at the next redraw.
 */
package com.torrivex.hang19f91.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.GnssStatus;
import android.util.AttributeSet;
import android.view.View;

import app.graphics.bitmap.BitmapScaleUtil;
import app.lib.android.util.DensityUtil;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.bean.SatelliteInfo;

import java.util.ArrayList;
import java.util.List;

public class CompassSatelliteView extends View {
    private Bitmap backgroundBitmap;
    private Bitmap gps1Bitmap, gps2Bitmap, gps3Bitmap;
    private Bitmap glonass1Bitmap, glonass2Bitmap, glonass3Bitmap;
    private Bitmap galileo1Bitmap, galileo2Bitmap, galileo3Bitmap;
    private Bitmap bds1Bitmap, bds2Bitmap, bds3Bitmap;
    private Bitmap qzss1Bitmap, qzss2Bitmap, qzss3Bitmap;
    private Bitmap irnss1Bitmap, irnss2Bitmap, irnss3Bitmap;
    private Bitmap sbas1Bitmap, sbas2Bitmap, sbas3Bitmap;
    private Bitmap unknown1Bitmap, unknown2Bitmap, unknown3Bitmap;
    private Bitmap default1Bitmap, default2Bitmap, default3Bitmap;

    /**
     * Set after the first draw scales the dial, so later draws reuse that first scaled size.
     */
    private boolean isBackgroundBitmapChangeSize;
    private boolean isHaveSatelliteType;
    /**
     * 14dp converted to pixels. It sets the icon size, shrinks the plot radius, and offsets the
     * labels. It can call getContext() because field initializers run after the View super
     * constructor.
     */
    private final int satelliteSize = DensityUtil.dp2px(getContext(), 14);
    private float mDegree = 0;
    private Paint mIconPaint;
    private Paint mTextPaint;
    private List<SatelliteInfo> satelliteList = new ArrayList<>();
    /**
     * An empty list means no filtering: every constellation is drawn.
     */
    private List<Integer> satelliteTypeData = new ArrayList<>();

    public CompassSatelliteView(Context context) {
        super(context);
        initView();
    }

    public CompassSatelliteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CompassSatelliteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void initView() {
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_background_icon);
        mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.parseColor("#FFFFFF"));
        // Raw pixels, not scaled by screen density.
        mTextPaint.setTextSize(30);
        default1Bitmap = getBitmap(R.drawable.satellite_default1);
        default2Bitmap = getBitmap(R.drawable.satellite_default2);
        default3Bitmap = getBitmap(R.drawable.satellite_default3);
        bds1Bitmap = getBitmap(R.drawable.beidou1);
        bds2Bitmap = getBitmap(R.drawable.beidou2);
        bds3Bitmap = getBitmap(R.drawable.beidou3);
        gps1Bitmap = getBitmap(R.drawable.gps1);
        gps2Bitmap = getBitmap(R.drawable.gps2);
        gps3Bitmap = getBitmap(R.drawable.gps3);
        glonass1Bitmap = getBitmap(R.drawable.glonass1);
        glonass2Bitmap = getBitmap(R.drawable.glonass2);
        glonass3Bitmap = getBitmap(R.drawable.glonass3);
        galileo1Bitmap = getBitmap(R.drawable.galileo1);
        galileo2Bitmap = getBitmap(R.drawable.galileo2);
        galileo3Bitmap = getBitmap(R.drawable.galileo3);
        qzss1Bitmap = getBitmap(R.drawable.qzss1);
        qzss2Bitmap = getBitmap(R.drawable.qzss2);
        qzss3Bitmap = getBitmap(R.drawable.qzss3);
        irnss1Bitmap = getBitmap(R.drawable.irnss1);
        irnss2Bitmap = getBitmap(R.drawable.irnss2);
        irnss3Bitmap = getBitmap(R.drawable.irnss3);
        sbas1Bitmap = getBitmap(R.drawable.sbas1);
        sbas2Bitmap = getBitmap(R.drawable.sbas2);
        sbas3Bitmap = getBitmap(R.drawable.sbas3);
        unknown1Bitmap = getBitmap(R.drawable.unknown1);
        unknown2Bitmap = getBitmap(R.drawable.unknown2);
        unknown3Bitmap = getBitmap(R.drawable.unknown3);
    }

    /**
     * Each icon is scaled to a satelliteSize square so that drawSatelliteBitmap can center it.
     */
    private Bitmap getBitmap(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        return BitmapScaleUtil.scale(bitmap, satelliteSize, satelliteSize);
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list show up on the next
     * draw.
     */
    public void setData(float degree, List<SatelliteInfo> satelliteInfoList) {
        this.mDegree = degree;
        satelliteList = satelliteInfoList;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the width for both dimensions, which makes the view square and ignores the height
        // spec.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        int canvasSize = Math.min(viewWidth, viewHeight);
        int radius = canvasSize / 2;
        canvas.save();
        // Turns the dial opposite to the heading. At a heading of 90 it rotates 90°
        // counterclockwise, so north on the dial points left.
        canvas.rotate(-mDegree, radius, radius);
        if (!isBackgroundBitmapChangeSize) {
            backgroundBitmap = BitmapScaleUtil.scale(backgroundBitmap, canvasSize, canvasSize);
            isBackgroundBitmapChangeSize = true;
        }
        canvas.drawBitmap(backgroundBitmap, 0, 0, mIconPaint);
        // The rotation is undone before the satellites are drawn, because drawSatellite applies
        // the heading in its own angle.
        canvas.restore();
        canvas.save();
        if (satelliteList != null) {
            // Insets the satellite circle by 12.5%. For an 800px view, padding is 100 and the
            // circle is 700, offset by 50 on each side so it stays centered.
            int padding = Math.round(canvasSize * 0.125f);
            int satelliteCircleSize = canvasSize - padding;
            for (SatelliteInfo satelliteInfo : satelliteList) {
                // When the filter is not empty, satellites of constellations missing from it are
                // skipped.
                if (!satelliteTypeData.isEmpty() && !satelliteTypeData.contains(satelliteInfo.getType())) {
                    continue;
                }
                drawSatellite(canvas, satelliteCircleSize, padding / 2f, satelliteInfo);
            }
        }
    }

    private void drawSatellite(Canvas canvas, int size, float padding, SatelliteInfo satelliteInfo) {
        float elevationDegrees = satelliteInfo.getElevationDegrees();
        float azimuthDegrees = satelliteInfo.getAzimuthDegrees();
        // Subtracting the heading turns the satellites together with the dial.
        double angle = (float) Math.toRadians(azimuthDegrees - mDegree);
        float distance = elevationToRadius(size, elevationDegrees);
        double x = size / 2f + (distance * Math.sin(angle));
        // Azimuth 0 points up and 90 points right, because y grows downward. Example: size 700,
        // icon 42px, elevation 0, azimuth 90, heading 0 gives distance 329, x 679, y 350. Adding
        // the 50 padding gives 729, 400 in an 800px view.
        double y = size / 2f - (distance * Math.cos(angle));
        String label;
        // With constellation icons the label is the SVID; with the two generic icons it is the
        // PRN.
        if (isHaveSatelliteType) {
            drawSatelliteBitmap(canvas, (float) x + padding, (float) y + padding, getSatelliteBitmap(satelliteInfo));
            label = String.valueOf(satelliteInfo.getSvid());
        } else {
            drawSatelliteBitmap(canvas, (float) x + padding, (float) y + padding, satelliteInfo.isUsedInFix() ? default1Bitmap : default3Bitmap);
            label = String.valueOf(satelliteInfo.getPrn());
        }
        // Centers the label horizontally under the icon, half an icon plus 15px plus half the text
        // height below its center.
        canvas.drawText(label, (float) x + padding - getTextWidth(mTextPaint, label) / 2,
                (float) y + padding + satelliteSize / 2f + 15 + getTextHeight(mTextPaint, label) / 2, mTextPaint);
    }

    private void drawSatelliteBitmap(Canvas canvas, float x, float y, Bitmap bitmap) {
        // Offsets by half the bitmap size so (x, y) is the icon's center.
        canvas.drawBitmap(bitmap, x - (bitmap.getWidth() / 2f), y - (bitmap.getHeight() / 2f), mIconPaint);
    }

    /**
     * Each constellation has three icons, checked in order: used in the fix gives 1; otherwise a
     * non-zero C/N0 gives 2; otherwise 3. A type not listed here gets unknown3.
     */
    private Bitmap getSatelliteBitmap(SatelliteInfo satelliteInfo) {
        switch (satelliteInfo.getType()) {
            case GnssStatus.CONSTELLATION_UNKNOWN:
                if (satelliteInfo.isUsedInFix()) {
                    return unknown1Bitmap;
                } else if (satelliteInfo.getCn0DbHz() != 0) {
                    return unknown2Bitmap;
                } else {
                    return unknown3Bitmap;
                }
            case GnssStatus.CONSTELLATION_GPS:
                if (satelliteInfo.isUsedInFix()) {
                    return gps1Bitmap;
                } else if (satelliteInfo.getCn0DbHz() != 0) {
                    return gps2Bitmap;
                } else {
                    return gps3Bitmap;
                }
            case GnssStatus.CONSTELLATION_SBAS:
                if (satelliteInfo.isUsedInFix()) {
                    return sbas1Bitmap;
                } else if (satelliteInfo.getCn0DbHz() != 0) {
                    return sbas2Bitmap;
                } else {
                    return sbas3Bitmap;
                }
            case GnssStatus.CONSTELLATION_GLONASS:
                if (satelliteInfo.isUsedInFix()) {
                    return glonass1Bitmap;
                } else if (satelliteInfo.getCn0DbHz() != 0) {
                    return glonass2Bitmap;
                } else {
                    return glonass3Bitmap;
                }
            case GnssStatus.CONSTELLATION_QZSS:
                if (satelliteInfo.isUsedInFix()) {
                    return qzss1Bitmap;
                } else if (satelliteInfo.getCn0DbHz() != 0) {
                    return qzss2Bitmap;
                } else {
                    return qzss3Bitmap;
                }
            case GnssStatus.CONSTELLATION_BEIDOU:
                if (satelliteInfo.isUsedInFix()) {
                    return bds1Bitmap;
                } else if (satelliteInfo.getCn0DbHz() != 0) {
                    return bds2Bitmap;
                } else {
                    return bds3Bitmap;
                }
            case GnssStatus.CONSTELLATION_GALILEO:
                if (satelliteInfo.isUsedInFix()) {
                    return galileo1Bitmap;
                } else if (satelliteInfo.getCn0DbHz() != 0) {
                    return galileo2Bitmap;
                } else {
                    return galileo3Bitmap;
                }
            case GnssStatus.CONSTELLATION_IRNSS:
                if (satelliteInfo.isUsedInFix()) {
                    return irnss1Bitmap;
                } else if (satelliteInfo.getCn0DbHz() != 0) {
                    return irnss2Bitmap;
                } else {
                    return irnss3Bitmap;
                }
            default:
                return unknown3Bitmap;
        }
    }

    /**
     * Elevation 90 maps to the center and 0 maps to the rim minus half an icon, so horizon icons
     * stay inside the circle. Values above 90 give a negative distance, which lands on the
     * opposite side.
     */
    private float elevationToRadius(float totalRadius, float elevation) {
        return (totalRadius / 2 - satelliteSize / 2f) * (1 - elevation / 90f);
    }

    private float getTextWidth(Paint paint, String str) {
        return paint.measureText(str, 0, str.length());
    }

    /**
     * Measures tight glyph bounds, not font metrics, so the height depends on the digits in the
     * label.
     */
    private float getTextHeight(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }

    /**
     * Maps elevation the other way from elevationToRadius: 0° sits at the center and 90° at
     * radarRadius. The heading is ignored.
     */
    private void radarLocation(Canvas canvas, int screenCenterX, int screenCenterY, int radarRadius, SatelliteInfo satelliteInfo) {
        float elevationDegrees = satelliteInfo.getElevationDegrees();
        float azimuthDegrees = satelliteInfo.getAzimuthDegrees();
        double distance = elevationDegrees * radarRadius;
        double s = Math.PI * azimuthDegrees / 180.0;
        int x = (int) (screenCenterX + Math.sin(s) * distance / 90.0);
        int y = (int) (screenCenterY - Math.cos(s) * distance / 90.0);
        if (isHaveSatelliteType) {
            drawSatelliteBitmap(canvas, x, y, getSatelliteBitmap(satelliteInfo));
        } else {
            drawSatelliteBitmap(canvas, x, y, satelliteInfo.isUsedInFix() ? default1Bitmap : default3Bitmap);
        }
    }

    public List<Integer> getSatelliteTypeData() {
        return satelliteTypeData;
    }

    /**
     * Must not be null, because onDraw calls isEmpty on it. Setting it redraws at once.
     */
    public void setSatelliteTypeData(List<Integer> satelliteTypeData) {
        this.satelliteTypeData = satelliteTypeData;
        invalidate();
    }

    public boolean isHaveSatelliteType() {
        return isHaveSatelliteType;
    }

    public void setHaveSatelliteType(boolean isHaveSatelliteType) {
        this.isHaveSatelliteType = isHaveSatelliteType;
    }

    public void setSatelliteList(List<SatelliteInfo> satelliteList) {
        this.satelliteList = satelliteList;
    }

    public float getDegree() {
        return mDegree;
    }

    public void setDegree(float degree) {
        this.mDegree = degree;
    }

    public List<SatelliteInfo> getSatelliteList() {
        return satelliteList;
    }
}
