package com.draletra.xpark.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Base64;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Method;

/**
 * Runner of the app's tests and of the start command (tools/ScreenTour): starts the server
 * replacements once per JVM and points the app's hosts at them before any Application starts. It
 * also does what a device's install and start do: the manifest's providers are created before
 * Application.onCreate, the package is signed and the device has a network (Device).
 * The servers (and Servers) stay outside Robolectric's sandbox, so a test sees the same running instances.
 */
public class XparkTestRunner extends RobolectricTestRunner {

    public XparkTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        Servers.start();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.draletra.xpark.stubs")
                .doNotAcquireClass(Servers.class)
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // Robolectric's environment creates the manifest's providers before Application.onCreate when asked
        // (off by default); it lives in the sandbox's class loader, hence the reflection.
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Device.class;
    }

    /** What an installed app finds on a device: a signed package and a Wi-Fi network (the sign-in SDK reads both). */
    public static class Device extends DefaultTestLifecycle {
        /** A self-signed certificate: an installed app is signed, the one Robolectric installs is not. */
        static final String SIGNING_CERT = "MIIBNzCB36ADAgECAgghSbB0+MzzbTAKBggqhkjOPQQDAjAQMQ4wDAYDVQQDEwVYcGFyazAgFw0yNjEyMTcwMjMyMjBaGA8yMDgxMDkxOTAyMzIyMFowEDEOMAwGA1UEAxMFWHBhcmswWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQDMAPEMdOQNHKqthDSglPLH3LggZZhqZ16N1MHT4+8otbwsurXi1PA2wi6eMjGH8XRmeAwfOZ0Ai2LRAOgVG49oyEwHzAdBgNVHQ4EFgQULwPIoyl+HtWKxCOFKaYARzR+9GswCgYIKoZIzj0EAwIDRwAwRAIgY7743oQCWUTTAAzUCgefzT6cHFZ43wgC5RK4h39d2h4CIC3D//BPfJSFYS93JXIdPFAVrdG6akQAKvdJMPUovV2K";

        @Override
        public void beforeTest(Method method) {
            super.beforeTest(method);
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                    new Signature[]{new Signature(Base64.decode(SIGNING_CERT, Base64.DEFAULT))};
            ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        }
    }
}
