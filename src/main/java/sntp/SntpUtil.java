package sntp;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/** Read a SNTP value */
public final class SntpUtil {

    public static long computeOffset(long[] ntpTimes) {
        long requestTime = ntpTimes[0];
        long requestTicks = ntpTimes[1];
        long responseTicks = ntpTimes[2];
        long responseTime = ntpTimes[3];
        return ((requestTicks - requestTime) + (responseTicks - responseTime)) / 2;
    }

    public static final int LEAP_NO_WARNING = 0;
    
    public AtomicLong requestTime;
    public AtomicLong responseTime;
    public AtomicBoolean started;
    
    // Read 32bits and convert to unsigned
    public static long readUnsignedInt(byte[] buf, int i) {
        return (0xffL & (long) (((int) buf[i]) & 0xff)) << 24
                | (0xffL & (long) (((int) buf[i + 1]) & 0xff)) << 16
                | (0xffL & (long) (((int) buf[i + 2]) & 0xff)) << 8
                | (0xffL & (long) (((int) buf[i + 3]) & 0xff));
    }

    // Convert 64b fixed to milliseconds since epoch
    public static long readTimestamp(byte[] buf, int i) {
        long seconds = readUnsignedInt(buf, i);
        long fraction = readUnsignedInt(buf, i + 4);
        return ((seconds - 2208988800L) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    public static void writeTimestamp(long time, byte[] buffer) {
        long seconds = time / 1000L;
        long fraction = ((time % 1000L) * 0x100000000L) / 1000L;

        // Offset to the NTP epoch (1900)
        seconds += 2208988800L;

        // Write time as big endian 64 bit fixed point
        buffer[40] = (byte) (seconds >> 24);
        buffer[41] = (byte) (seconds >> 16);
        buffer[42] = (byte) (seconds >> 8);
        buffer[43] = (byte) (seconds >> 0);

        buffer[44] = (byte) (fraction >> 24);
        buffer[45] = (byte) (fraction >> 16);
        buffer[46] = (byte) (fraction >> 8);

        // Low order bits should be random data
        buffer[47] = (byte) (Math.random() * 255.0);

    }

}
