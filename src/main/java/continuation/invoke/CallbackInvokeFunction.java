package continuation.invoke;

import com.fentetec.mobile.sdk.internal.device.CustomEventDaoBase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Takes only a Continuation, so it serves as a suspend lambda calling
 * CustomEventDaoBase.deleteAllSuspended.
 */
public final class CallbackInvokeFunction implements Function1 {
    public final CustomEventDaoBase target;

    public CallbackInvokeFunction(CustomEventDaoBase target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        return CustomEventDaoBase.deleteAllSuspended(target, (Continuation) o);
    }
}
