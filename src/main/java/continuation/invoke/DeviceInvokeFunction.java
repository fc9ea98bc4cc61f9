/*
 * Carries a DeviceDao and a DeviceRecord into Room's withTransaction as the suspend block. When
 * invoked with a Continuation, it forwards both to DeviceDao.callTransactionBody, which runs the
 * device transaction body.
 */
package continuation.invoke;

import com.fentetec.mobile.sdk.internal.device.DeviceDao;
import com.fentetec.mobile.sdk.internal.entity.DeviceRecord;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DeviceInvokeFunction implements Function1 {
    public final DeviceDao target;
    public final DeviceRecord deviceRecord;

    public DeviceInvokeFunction(DeviceDao target, DeviceRecord deviceRecord) {
        this.target = target;
        this.deviceRecord = deviceRecord;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Continuation; any other type throws ClassCastException.
        return DeviceDao.callTransactionBody(target, deviceRecord, (Continuation) o);
    }
}
