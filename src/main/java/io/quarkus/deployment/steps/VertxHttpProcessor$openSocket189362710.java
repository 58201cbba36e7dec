/*
 * Starts the HTTP server at startup. It builds a VertxHttpRecorder from the HTTP and management
 * configurations and calls its startServer method. The arguments are the Supplier stored under
 * proxykey61, the ShutdownContext stored under its class name, the Supplier under proxykey46, the
 * NORMAL launch mode, an empty list and fixed boolean flags. Any throwable raised while this
 * happens reaches the caller of deploy unwrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$openSocket189362710 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext,
            Object[] objectArray) {
        // Any throwable from this block, checked ones included, propagates unchanged through
        // rethrow. Writing throw before the call tells the compiler that control ends there.
        try {
            io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = (io.quarkus.runtime.generated.Config.HttpBuildTimeConfig);
            io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = (io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig);
            io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.runtime.generated.Config.HttpConfiguration);
            io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementInterfaceConfiguration = (io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration);
            io.quarkus.runtime.RuntimeValue httpConfigurationValue = (new io.quarkus.runtime.RuntimeValue(httpConfiguration));
            io.quarkus.runtime.RuntimeValue managementInterfaceConfigurationValue = (new io.quarkus.runtime.RuntimeValue(managementInterfaceConfiguration));
            VertxHttpRecorder recorder = (new VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, httpConfigurationValue, managementInterfaceConfigurationValue));
            // The empty list fills startServer's List argument, so no entries are passed in that
            // position.
            java.util.ArrayList emptyList = (new java.util.ArrayList());
            java.lang.Object vertxSupplier = (startupContext.getValue("proxykey61"));
            // The ShutdownContext is looked up by its fully qualified class name rather than a
            // proxykey key, so whatever stored it must have used that exact string.
            java.lang.Object shutdownContext = (startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
            io.quarkus.runtime.LaunchMode launchMode = (io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
            java.lang.Object ioThreadsSupplier = (startupContext.getValue("proxykey46"));
            // The four booleans are positional, in the order false, true, false, true; reordering
            // them changes which startServer option receives which value.
            recorder.startServer(((java.util.function.Supplier) vertxSupplier), ((io.quarkus.runtime.ShutdownContext) shutdownContext), launchMode, false, true, ((java.util.function.Supplier) ioThreadsSupplier), ((java.util.List) emptyList), false, true);
        } catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {}
        ;
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never throws ClassCastException
        // and the original throwable is the one that propagates.
        throw (T) thrown;
    }
}
