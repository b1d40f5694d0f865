package com.torrivex.hang19f91.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.qyjiuzuoshou.weixingdituo.R;
import com.torrivex.hang19f91.databinding.ActivityHorizontalBinding;

import java.util.Locale;

/**
 * Spirit level: from the accelerometer, the tilt to the sides and to the front, and a bubble that
 * floats to the higher side.
 */
public class Hori19ntalActivity extends BaseActivity<ActivityHorizontalBinding> implements SensorEventListener {
    private SensorManager sensorManager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal;
    }

    @Override
    public void init() {
        setCustomTitle("水平仪");
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // atan2 against the length of the other two axes gives the tilt in degrees within -90..90,
        // and stays finite even when y and z are both 0. For example, lying flat gives 0°, and
        // standing on a side edge gives ±90°.
        double angleX = Math.toDegrees(Math.atan2(x, Math.hypot(y, z)));
        double angleY = Math.toDegrees(Math.atan2(y, Math.hypot(x, z)));
        viewBinding.tvAngleX.setText(String.format(Locale.US, "左右 %.1f°", angleX));
        viewBinding.tvAngleY.setText(String.format(Locale.US, "前后 %.1f°", angleY));
        // the bubble goes up the slope: to the raised side, as far as the face's edge at 90°
        float range = (viewBinding.levelFace.getWidth() - viewBinding.ivBubble.getWidth()) / 2f;
        viewBinding.ivBubble.setTranslationX((float) (range * angleX / 90));
        // Screen Y grows downward, so angleY is negated. At 45° the bubble moves half of range,
        // and before layout both widths are 0, so it stays centred.
        viewBinding.ivBubble.setTranslationY((float) (-range * angleY / 90));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps readings coming only while the
        // screen is in front.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }
}
