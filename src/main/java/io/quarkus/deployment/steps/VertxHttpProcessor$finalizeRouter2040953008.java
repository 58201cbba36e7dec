/*
 * Finishes the HTTP router setup at startup. It first builds a graceful-shutdown handler and
 * stores it under proxykey133. It then collects a default handler, two filters, and the router,
 * executor and container values that other tasks put into the StartupContext, and passes them all
 * to VertxHttpRecorder.finalizeRouter. It reads proxykey70 and proxykey71, which the router
 * pre-initialization task stores, so it must run after that task; proxykey131, proxykey42,
 * proxykey51, proxykey114, proxykey61 and proxykey58 must likewise be filled before it runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$finalizeRouter2040953008 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext,
            Object[] objectArray) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = (io.quarkus.runtime.generated.Config.HttpBuildTimeConfig);
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = (io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig);
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.runtime.generated.Config.HttpConfiguration);
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementInterfaceConfiguration = (io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration);
        io.quarkus.runtime.RuntimeValue httpConfigurationValue = (new io.quarkus.runtime.RuntimeValue(httpConfiguration));
        io.quarkus.runtime.RuntimeValue managementInterfaceConfigurationValue = (new io.quarkus.runtime.RuntimeValue(managementInterfaceConfiguration));
        VertxHttpRecorder recorder = (new VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, httpConfigurationValue, managementInterfaceConfigurationValue));
        java.lang.Object gracefulShutdownHandler = (recorder.createGracefulShutdownHandler());
        // The handler is read back a few lines below under the same key, so this store must stay
        // before that read.
        startupContext.putValue("proxykey133", gracefulShutdownHandler);
        // HandlerConsumer wraps the handler stored under proxykey131, so finalizeRouter receives
        // it as a Consumer argument.
        io.quarkus.vertx.http.runtime.HandlerConsumer handlerConsumer = (new io.quarkus.vertx.http.runtime.HandlerConsumer());
        java.lang.Object defaultHandler = (startupContext.getValue("proxykey131"));
        handlerConsumer.setHandler((io.vertx.core.Handler) defaultHandler);
        // The capacity of 2 matches the two filters added below; adding more filters only makes
        // the list grow.
        java.util.ArrayList filterList = (new java.util.ArrayList(2));
        // Both filters are plain request filters, not failure handlers, and differ only in handler
        // and priority: the handler from proxykey42 gets 300 and the one from proxykey51 gets 199.
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter = (new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter());
        filter.setFailureHandler(false);
        java.lang.Object filterHandler = (startupContext.getValue("proxykey42"));
        filter.setHandler((io.vertx.core.Handler) filterHandler);
        filter.setPriority(300);
        ((java.util.Collection) filterList).add(filter);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter secondFilter = (new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter());
        secondFilter.setFailureHandler(false);
        java.lang.Object secondFilterHandler = (startupContext.getValue("proxykey51"));
        secondFilter.setHandler((io.vertx.core.Handler) secondFilterHandler);
        secondFilter.setPriority(199);
        ((java.util.Collection) filterList).add(secondFilter);
        // The empty list fills finalizeRouter's second List argument, so only the two filters
        // above are handed over.
        java.util.ArrayList emptyFilterList = (new java.util.ArrayList());
        io.quarkus.runtime.LiveReloadConfig liveReloadConfig = (io.quarkus.runtime.generated.Config.LiveReloadConfig);
        java.util.Optional emptyOptional = (java.util.Optional.empty());
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = (io.quarkus.runtime.generated.Config.ShutdownConfig);
        java.lang.Object beanContainer = (startupContext.getValue("proxykey114"));
        java.lang.Object vertxSupplier = (startupContext.getValue("proxykey61"));
        java.lang.Object httpRouter = (startupContext.getValue("proxykey70"));
        java.lang.Object mutinyRouter = (startupContext.getValue("proxykey71"));
        // The launch mode is the constant NORMAL rather than a value read from the context, so
        // this task always finalizes as a normal-mode start.
        io.quarkus.runtime.LaunchMode launchMode = (io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
        java.lang.Object gracefulShutdownFilter = (startupContext.getValue("proxykey133"));
        java.lang.Object executor = (startupContext.getValue("proxykey58"));
        // Besides the collected values, the call passes fixed arguments: an empty Optional, null
        // in three places, the paths "/" and "/q/", and false. Context values are cast to their
        // parameter types here, so a value of another type under any of those keys fails with
        // ClassCastException.
        recorder.finalizeRouter(((io.quarkus.arc.runtime.BeanContainer) beanContainer), ((java.util.function.Consumer) handlerConsumer), ((java.util.List) filterList), ((java.util.List) emptyFilterList), ((java.util.function.Supplier) vertxSupplier), liveReloadConfig, emptyOptional, ((io.quarkus.runtime.RuntimeValue) httpRouter), ((io.quarkus.runtime.RuntimeValue) mutinyRouter), null, null, "/", "/q/", launchMode, false, null, ((io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) gracefulShutdownFilter), shutdownConfig, ((java.util.concurrent.Executor) executor));
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {}
        ;
    }
}
