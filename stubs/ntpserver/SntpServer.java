// Stand-in for a time server such as time.google.com (none is reachable here): answers SNTP requests on a
// loopback UDP port with its own clock, which may be set apart from the machine's by a fixed offset.
package ntpserver;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public final class SntpServer implements AutoCloseable {
    private final DatagramSocket socket;
    private final long offsetMillis;

    public SntpServer(long offsetMillis) throws SocketException {
        this.offsetMillis = offsetMillis;
        this.socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "sntp-server");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    private void serve() {
        byte[] request = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(request, request.length);
                socket.receive(packet);
                long received = System.currentTimeMillis() + offsetMillis;
                byte[] answer = new byte[48];
                answer[0] = 0x1C; // no leap warning, version 3, server mode
                answer[1] = 1; // stratum 1
                System.arraycopy(request, 40, answer, 24, 8); // originate = the client's transmit time
                write(received, answer, 32);
                write(System.currentTimeMillis() + offsetMillis, answer, 40);
                socket.send(new DatagramPacket(answer, answer.length, packet.getAddress(), packet.getPort()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void write(long time, byte[] buffer, int offset) {
        long seconds = time / 1000L + 2208988800L;
        long fraction = (time % 1000L) * 0x100000000L / 1000L;
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }

    @Override
    public void close() {
        socket.close();
    }
}
