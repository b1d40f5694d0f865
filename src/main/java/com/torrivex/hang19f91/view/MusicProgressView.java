/*
 * Draws a progress bar: the background color across the full width, then the fill color from the
 * left over a width equal to the played fraction. updateProgress turns milliseconds into that
 * fraction and invalidates the view so onDraw repaints.
 */
package com.torrivex.hang19f91.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 音乐播放进度条：灰色底，已播放部分为蓝色
 */
public class MusicProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public MusicProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param position 当前播放位置（毫秒）
     * @param duration 总时长（毫秒），不大于 0 时进度为 0
     */
    public void updateProgress(int position, int duration) {
        // Clamped to 0–1 so a position past the end or below zero stays inside the bar; 30000 of
        // 120000 ms gives 0.25, a quarter of the width.
        progress = duration <= 0 ? 0f : Math.max(0f, Math.min(1f, position / (float) duration));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.parseColor("#D8DEE6"));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.parseColor("#1E6FD9"));
        canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
    }
}
