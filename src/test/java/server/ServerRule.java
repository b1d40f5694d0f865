package server;

import android.preference.PreferenceManager;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/** Starts the replacement server on a free loopback port for each test and points the "server_url" setting at it. */
public class ServerRule extends ExternalResource {
    private MapServer server;

    @Override
    protected void before() throws Exception {
        server = MapServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("server_url", server.url()).commit();
    }

    @Override
    protected void after() {
        server.stop();
    }
}
