package com.draletra.xpark.testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runner of the app's tests: starts the server replacements once per JVM and points the app's
 * hosts at them before any Application starts. The servers (and Servers) stay outside
 * Robolectric's sandbox, so a test sees the same running instances.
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
}
