package ntpserver;

import java.util.concurrent.TimeUnit;

import org.junit.rules.ExternalResource;

/**
 * The stubs/ SNTP server on this machine, a day ahead of the local clock, with the settings that point the
 * app's time sync at it. The app syncs its clock once per process, so every class that starts it uses this.
 */
public final class LocalTimeServer extends ExternalResource {
    public static final long AHEAD = TimeUnit.DAYS.toMillis(1);
    private SntpServer server;

    @Override
    protected void before() throws Exception {
        server = new SntpServer(AHEAD);
        System.setProperty("varo.ntp.host", "127.0.0.1");
        System.setProperty("varo.ntp.port", String.valueOf(server.getPort()));
    }

    @Override
    protected void after() {
        server.close();
        System.clearProperty("varo.ntp.host");
        System.clearProperty("varo.ntp.port");
    }
}
