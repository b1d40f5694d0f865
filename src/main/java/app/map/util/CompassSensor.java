/*
 * Turns accelerometer and magnetometer readings into a compass heading in degrees and sends each
 * new heading to one registered listener. The constructor looks up the default sensor of each
 * type. start registers this object for both sensors at game rate, and stop unregisters it from
 * every sensor, so headings arrive only between those two calls. Each event smooths one of the two
 * stored vectors, then recomputes the heading from both. When a rotation matrix can be built, the
 * heading is shifted by azimuthOffset and delivered.
 */
package app.map.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class CompassSensor implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;

    /**
     * Running low-pass values of the latest readings; both start at zero and persist across
     * events, so each heading mixes the newest data from both sensors.
     */
    public float[] gravity = new float[3];
    public float[] geomagnetic = new float[3];
    public float azimuth;
    /**
     * Degrees added to every heading before it is wrapped; it is zero unless a caller sets it.
     */
    public float azimuthOffset;
    public float[] rotationMatrix = new float[9];
    public float[] inclinationMatrix = new float[9];

    public OnAzimuthListener listener;


    public void setOnAzimuthListener(OnAzimuthListener listener) {

        this.listener = listener;
    }

    public CompassSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer =  sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }
    public void start(){
        sensorManager.registerListener(this,accelerometer,SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this,magnetometer,SensorManager.SENSOR_DELAY_GAME);
    }
    public void stop(){
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        //低通滤波器
        final float alpha = 0.97f;
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Keeps 97% of the old value and takes 3% of the new reading: from zero, a steady
                // reading of 9.8 gives 0.294 after one event, so headings settle only after many
                // events.
                gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0];
                gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1];
                gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2];
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * event.values[0];
                geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * event.values[1];
                geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * event.values[2];
            }

            // Runs after either sensor's event; when no matrix can be built, for example while the
            // filtered vectors are still near zero, no heading is sent.
            boolean success = SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic);

            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);
                azimuth = (float) Math.toDegrees(orientation[0]);
                // After conversion orientation[0] lies in -180..180 degrees; adding 360 before the
                // modulo keeps the result in 0..360, so -90 with no offset becomes 270. This holds
                // while azimuthOffset is at least -180.
                azimuth = (azimuth + azimuthOffset + 360) % 360;
                if (listener != null){
                    listener.onNewAzimuth(azimuth);//将新方向通知监听器
                }
            }
        }
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        //方向精度变化时要做什么在这里写
    }

    //接口，便于将新方向通知调用本工具类的Activity
    public interface OnAzimuthListener{
        void onNewAzimuth(float azimuth);
    }


}
