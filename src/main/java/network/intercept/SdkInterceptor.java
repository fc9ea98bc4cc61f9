/*
 * Plugs SdkHttpInterceptor into OkHttp. Each chain reaching this interceptor is handed, with the
 * wrapped instance, to SdkHttpInterceptor.intercept, and that Response is returned as is.
 */
package network.intercept;

import com.fentetec.mobile.sdk.internal.network.SdkHttpInterceptor;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class SdkInterceptor implements Interceptor {
    public final SdkHttpInterceptor sdkInterceptor;

    public SdkInterceptor(SdkHttpInterceptor sdkInterceptor) {
        this.sdkInterceptor = sdkInterceptor;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        return SdkHttpInterceptor.intercept(sdkInterceptor, chain);
    }
}
