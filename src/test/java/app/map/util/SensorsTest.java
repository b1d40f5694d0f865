/*
 * Feeds built sensor events straight into CompassSensor and OrientationSensor without registering
 * them. The compass reports nothing from accelerometer data alone and one heading in 0–360 per
 * magnetic reading; the orientation sensor passes a heading on only when it is more than one
 * degree from the last one it reported.
 */
package app.map.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SensorsTest {

    private static SensorEvent event(int type, float... values) {
        return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(type)).setValues(values).build();
    }

    /**
     * Returns every heading reported after 100 flat accelerometer readings and one magnetic
     * reading of (magX, magY, -40).
     */
    private static List<Float> headings(float magX, float magY) {
        CompassSensor compass = new CompassSensor(RuntimeEnvironment.getApplication());
        List<Float> seen = new ArrayList<>();
        compass.setOnAzimuthListener(seen::add);
        // the low-pass filter needs a run of readings before the smoothed gravity is not free fall
        for (int i = 0; i < 100; i++) {
            compass.onSensorChanged(event(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.8f));
        }
        assertTrue("no heading without a magnetic reading", seen.isEmpty());
        compass.onSensorChanged(event(Sensor.TYPE_MAGNETIC_FIELD, magX, magY, -40f));
        return seen;
    }

    @Test
    public void compassReportsHeadingWrappedIntoZeroTo360() {
        // device lying flat: north ahead, north to the right (facing west)
        List<Float> north = headings(0f, 20f);
        assertEquals(1, north.size());
        assertEquals(0f, north.get(0), 0.5f);
        // A field along +y reads north, about 0°, while one along +x reads about 270°, inside the
        // 0–360 range rather than negative.
        assertEquals(270f, headings(20f, 0f).get(0), 0.5f);
    }

    @Test
    public void orientationReportsOnlyMovesOverOneDegree() {
        OrientationSensor sensor = new OrientationSensor(RuntimeEnvironment.getApplication());
        List<Float> seen = new ArrayList<>();
        sensor.setOnOrientationListener(seen::add);
        sensor.onSensorChanged(event(Sensor.TYPE_ORIENTATION, 0.5f, 0f, 0f));
        sensor.onSensorChanged(event(Sensor.TYPE_ORIENTATION, 2.0f, 0f, 0f));
        sensor.onSensorChanged(event(Sensor.TYPE_ORIENTATION, 2.9f, 0f, 0f));
        sensor.onSensorChanged(event(Sensor.TYPE_ORIENTATION, 45f, 0f, 0f));
        // 0.5 is dropped, 2.0 passes, 2.9 is only 0.9 past 2.0 and is dropped, and 45 passes.
        assertEquals(List.of(2.0f, 45f), seen);
    }
}
