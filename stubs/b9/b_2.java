// Stand-in for Koin's Logger under its shrunk name (b9.b_2): levels are Koin's Level ordinals and c()
// is the display call.
package b9;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

public abstract class b_2 extends Logger {
    public b_2(int level) {
        super(Level.values()[level]);
    }

    public abstract void c(int level, String msg);

    @Override
    public void display(Level level, String msg) {
        c(level.ordinal(), msg);
    }
}
