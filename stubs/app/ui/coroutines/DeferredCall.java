// Stand-in for the merged lambda app/camera/ResultMapper posts (kind 15): Fotoapparat's camera-error callback
// called on the main thread with the error.
package app.ui.coroutines;

import app.camera.ResultMapper;

import kotlin.jvm.functions.Function0;

public final class DeferredCall implements Function0<Object> {
    private final ResultMapper mapper;
    private final int kind;
    private final Object value;

    public DeferredCall(ResultMapper mapper, int kind, Object value) {
        this.mapper = mapper;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return mapper.function.invoke(value);
    }
}
