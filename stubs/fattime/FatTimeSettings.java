// Stand-in for libaums' FAT time zone under the name ServiceAdapter uses (fattime.FatTimeSettings).
package fattime;

import java.util.TimeZone;

public final class FatTimeSettings {
    public static final TimeZone TIME_ZONE = TimeZone.getDefault();
}
