// Stand-in for the TrueTime library's clock (not served by any registry here): asks a host for the time
// over SNTP (UDP port 123, or the system property varo.ntp.port), keeps the answer, and carries it forward
// by the device's monotonic clock.
package clock;


import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

import sntp.SntpUtil;

public class TrueTimeClock {
    private static final int NTP_PACKET_SIZE = 48;
    private static final int TIMEOUT_MILLIS = 5000;

    private static long syncedTime;
    private static long syncedElapsed;
    private static boolean initialized;

    /** The monotonic clock the answers are carried forward on (the JVM's: the host's SystemClock is simulated). */
    private static long elapsedMillis() {
        return System.nanoTime() / 1_000_000L;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static Date now() {
        if (!initialized) {
            throw new IllegalStateException("TrueTime was not initialized successfully yet");
        }
        return new Date(syncedTime + elapsedMillis() - syncedElapsed);
    }

    /**
     * One SNTP exchange with the host: the request's send time, the server's receive and transmit times,
     * the answer's arrival time (all in epoch milliseconds), and the monotonic clock at arrival.
     */
    public long[] requestTime(String host) throws IOException {
        int port = Integer.getInteger("varo.ntp.port", 123);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT_MILLIS);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            buffer[0] = 0x1B; // no leap warning, version 3, client mode
            long requestTime = System.currentTimeMillis();
            long requestTicks = elapsedMillis();
            SntpUtil.writeTimestamp(requestTime, buffer);
            socket.send(new DatagramPacket(buffer, buffer.length, InetAddress.getByName(host), port));
            DatagramPacket answer = new DatagramPacket(new byte[NTP_PACKET_SIZE], NTP_PACKET_SIZE);
            socket.receive(answer);
            long responseTicks = elapsedMillis();
            byte[] data = answer.getData();
            int mode = data[0] & 0x7;
            if (mode != 4 && mode != 5) {
                throw new IOException("Not an SNTP server answer, mode " + mode);
            }
            long responseTime = requestTime + (responseTicks - requestTicks);
            return new long[]{requestTime, SntpUtil.readTimestamp(data, 32), SntpUtil.readTimestamp(data, 40),
                    responseTime, responseTicks};
        }
    }

    /** Keeps an answer of requestTime as the clock's time. */
    public static void cacheTrueTimeInfo(long[] response) {
        syncedTime = response[3] + SntpUtil.computeOffset(response);
        syncedElapsed = response[4];
        initialized = true;
    }
}
