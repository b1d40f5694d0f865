/*
 * Passes the heading from orientation-sensor events to a listener, skipping changes of one degree
 * or less since the previous event. The constructor registers nothing, so events arrive only once
 * a caller registers this object with a SensorManager.
 */
package app.map.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class OrientationSensor implements SensorEventListener {

    public OnOrientationListener listener;
    public float lastOrientation;

    public OrientationSensor(Context context) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // We check the sensor type
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // We get the orientation in degrees
            float orientation = event.values[0];

            // The comparison is with the previous event, not the last reported heading, so steps
            // like 10.0, 10.8, 11.6 are never reported.
            if (Math.abs(orientation - lastOrientation) > 1) {
                // The listener must be set before events arrive, because it is called without a
                // null check.
                listener.onOrientationChanged(orientation);
            }

            lastOrientation = orientation;
        }
    }

    public void setOnOrientationListener(OnOrientationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    public interface OnOrientationListener {
        void onOrientationChanged(float orientation);
    }
}
