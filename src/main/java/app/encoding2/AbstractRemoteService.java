/*
 * Abstract base that joins BinderStub with RemoteService and defines a zero flags constant.
 */
package app.encoding2;

public abstract class AbstractRemoteService extends BinderStub implements RemoteService {
    public static final int NO_FLAGS;
    
    static {
        NO_FLAGS = 0;
    }
}
