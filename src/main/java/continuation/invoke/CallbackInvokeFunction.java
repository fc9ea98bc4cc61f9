package continuation.invoke;

import com.fentetec.mobile.sdk.internal.device.CustomEventDao2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Takes only a Continuation, so it serves as a suspend lambda calling
 * CustomEventDao2.deleteAllSuspended.
 */
public final class CallbackInvokeFunction implements Function1 {
    public final CustomEventDao2 target;

    public CallbackInvokeFunction(CustomEventDao2 target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        return CustomEventDao2.deleteAllSuspended(target, (Continuation) o);
    }
}
