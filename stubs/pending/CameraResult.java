// Stand-in for Fotoapparat's PendingResult under the name TaskRunner uses (pending.CameraResult): the camera's
// future result, turned into the wanted form when it arrives, and the logger its failures go to.
package pending;

import io.fotoapparat.log.Logger;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;

public class CameraResult {
    public final Future<Object> future;
    public final Function1<Object, Object> transformer;
    public final Logger logger;

    public CameraResult(Future<Object> future, Function1<Object, Object> transformer, Logger logger) {
        this.future = future;
        this.transformer = transformer;
        this.logger = logger;
    }

    public static Object awaitResult(CameraResult result) throws InterruptedException, ExecutionException {
        return result.transformer.invoke(result.future.get());
    }
}
