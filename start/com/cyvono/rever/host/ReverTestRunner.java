package com.cyvono.rever.host;

import android.Manifest;
import android.os.Looper;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import stubserver.ReverBackend;

/**
 * Robolectric, the app's host here, with the stand-in backend (stubs/server) started once per JVM on 127.0.0.1 and
 * the app's backend address setting (system property rever.endpoint) pointed at it before the app starts.
 * Requests for the outside services' hosts (ReverBackend.SITES: Mapbox, Google tiles, the R-Link device cloud, weather
 * tiles, the messaging SDK's server) go, as the app sends them, through the backend's https tunnel: a default
 * ProxySelector names it for those hosts, and the host trusts the backend's certificate, which names them.
 * The Branch SDK is pointed at the backend's /branch/ routes (it calls https only: the backend's https listener,
 * whose certificate this host trusts) and, as in a new process, starts each test afresh. The Google map's renderer
 * (a Play services module this host lacks) is the stand-in stubs/java/playservices/MapsModuleStandIn.
 */
public class ReverTestRunner extends RobolectricTestRunner {
    private static ReverBackend backend;

    public ReverTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        startBackend();
    }

    static synchronized void startBackend() {
        if (backend == null) {
            backend = ReverBackend.start(Integer.getInteger("backend.port", 0));
            System.setProperty("rever.endpoint", "http://127.0.0.1:" + backend.port());
            System.setProperty("rever.branch.api", backend.tlsEndpoint() + "/branch/");
            System.setProperty("javax.net.ssl.trustStore", backend.tlsTrustStore().getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "stubtls");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            ProxySelector.setDefault(new OutsideServices(ProxySelector.getDefault(), backend.tunnelPort()));
            // One https call before Robolectric adds its TLS provider: the JDK's TLS classes fail to set up after it.
            try {
                ((HttpsURLConnection) new URL(backend.tlsEndpoint() + "/branch/l/-").openConnection()).getResponseCode();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Names the backend's tunnel as the proxy for the outside services' hosts; other addresses go as before. */
    static final class OutsideServices extends ProxySelector {
        private final ProxySelector others;
        private final List<Proxy> tunnel;

        OutsideServices(ProxySelector others, int port) {
            this.others = others;
            tunnel = List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), port)));
        }

        @Override
        public List<Proxy> select(URI uri) {
            return uri.getHost() != null && ReverBackend.SITES.containsKey(uri.getHost()) ? tunnel : others.select(uri);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
            others.connectFailed(uri, address, e);
        }
    }

    private Sandbox sandbox;

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        this.sandbox = sandbox;
        Class<?> device = sandbox.bootstrappedClass(Device.class);
        device.getMethod("beforeApp").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        device.getMethod("installed").invoke(null);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            sandbox.bootstrappedClass(Device.class).getMethod("settle").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    /** Runs in the sandbox: what the device does before the app starts, at install, and as the app's process ends. */
    public static final class Device {
        public static void beforeApp() throws Exception {
            // Retrofit takes its Android platform (callbacks on the main thread, as on a phone) only where java.vm.name
            // is Dalvik: this JVM's name is set for the moment Retrofit picks its platform.
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform");
            } finally {
                System.setProperty("java.vm.name", vm);
            }
            Method shutDown = io.branch.referral.Branch.class.getDeclaredMethod("shutDown");
            shutDown.setAccessible(true);
            shutDown.invoke(null);
            io.branch.referral.Branch.setAPIUrl(System.getProperty("rever.branch.api"));
            // As in a new process, no snackbar of an earlier test's screens is still on record as showing: a new one
            // would otherwise wait, held only weakly, for that one to go, and be lost to the garbage collector.
            Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
            playservices.MapsModuleStandIn.install();
        }

        /**
         * The app's and the Branch SDK's requests in flight finish with this test's app, as they would before its process
         * ends, so that no answer reaches the main looper of the next test.
         */
        public static void settle() throws Exception {
            Field instance = io.branch.referral.Branch.class.getDeclaredField("branchReferral_");
            Field inFlight = io.branch.referral.Branch.class.getDeclaredField("networkCount_");
            Field client = com.cyvono.rever.data.api.ReverWebService.class.getDeclaredField("client");
            instance.setAccessible(true);
            inFlight.setAccessible(true);
            client.setAccessible(true);
            Object branch = instance.get(null);
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.get(com.cyvono.rever.data.api.ReverWebService.instance)).dispatcher();
            for (int i = 0; i < 100 && ((branch != null && inFlight.getInt(branch) > 0) || calls.runningCallsCount() > 0); i++) {
                Thread.sleep(20);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        public static void installed() {
            Shadows.shadowOf(RuntimeEnvironment.getApplication())
                    .grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
            // A phone's screen is in touch mode: no view takes focus before it is touched.
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        }
    }
}
