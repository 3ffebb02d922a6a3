// Stand-in for SimpleLoggerConfiguration's privileged action under another name (logging.ResourceOpener): opens
// simplelogger.properties from the thread's class loader, else the system one.
package logging;

import java.io.InputStream;
import java.security.PrivilegedAction;

public class ResourceOpener implements PrivilegedAction<InputStream> {
    @Override
    public InputStream run() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader != null) {
            return loader.getResourceAsStream("simplelogger.properties");
        }
        return ClassLoader.getSystemResourceAsStream("simplelogger.properties");
    }
}
