/*
 * A single shared TrueTimeClock subclass, reached through INSTANCE.
 */
package sntp;

import clock.TrueTimeClock;

public final class TimeConfig extends TrueTimeClock {
    public static final TimeConfig INSTANCE = new TimeConfig();
    
}
