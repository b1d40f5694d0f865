package server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the replacement server on a free loopback port for each test and points the "server_url" setting at it. */
public class ServerRule extends ExternalResource {
    private MapServer server;

    @Override
    protected void before() throws Exception {
        // Port 0 lets the system pick a free port.
        server = MapServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Lets the server answer and the main looper run until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep, about 5 s of real time, before the assert below
        // fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Runs what other threads posted to the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }
}
