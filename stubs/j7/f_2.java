// Stand-in for RxJava's Timed (a value with the time it was seen, in a unit) under its shrunk name (j7.f_2).
package j7;

import java.util.concurrent.TimeUnit;

public final class f_2 {
    public final Object value;
    public final long time;
    public final TimeUnit unit;

    public f_2(Object value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        this.unit = unit;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
