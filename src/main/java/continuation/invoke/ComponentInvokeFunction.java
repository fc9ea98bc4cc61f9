/*
 * Wraps a SessionEventDao as a one-argument Kotlin function. Invoking it with a Continuation calls
 * SessionEventDao.deleteAllSuspended, so it fits where a suspend block is expected.
 */
package continuation.invoke;

import com.fentetec.mobile.sdk.internal.device.SessionEventDao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ComponentInvokeFunction implements Function1 {
    public final SessionEventDao target;

    public ComponentInvokeFunction(SessionEventDao target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        return SessionEventDao.deleteAllSuspended(target, (Continuation) o);
    }
}
