/*
 * Sets up Vert.x event bus consumers and codecs at startup and then starts Vert.x. One consumer
 * configuration, built with the string "state-change", is keyed by an invoker name, and one
 * message class is mapped to LocalEventBusCodec. Both maps go to
 * VertxEventBusConsumerRecorder.configureVertx together with the Supplier under proxykey61 and the
 * ShutdownContext. forceStart then takes the supplier from the same key, and its result is stored
 * under proxykey92.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build1650975632 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext,
            Object[] objectArray) {
        // Class.forName can throw the checked ClassNotFoundException, so the block catches every
        // throwable and passes it on unchanged through rethrow.
        try {
            io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder recorder = (new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder());
            java.util.HashMap consumerConfigurations = (new java.util.HashMap());
            // The initialize flag false loads the codec class without running its static
            // initializers, using the current thread's context class loader.
            java.lang.Class codecClass = (java.lang.Class.forName("io.quarkus.vertx.LocalEventBusCodec", false, java.lang.Thread.currentThread().getContextClassLoader()));
            io.quarkus.vertx.ConsumeEvent_Proxy_AnnotationLiteral consumeEvent = (new io.quarkus.vertx.ConsumeEvent_Proxy_AnnotationLiteral(false, codecClass, true, false, "state-change"));
            ((java.util.Map) consumerConfigurations).put("org.telrorix.service.apikey.ApiKeyManager_VertxInvoker_init_8e068a1c09032c16df7c88fce8edb847fe6ab849", consumeEvent);
            // Messages of type TelroRixState are mapped to LocalEventBusCodec.
            java.util.HashMap codecByClass = (new java.util.HashMap());
            // Here both classes are loaded with initialize true, so their static initializers run
            // if they have not run yet.
            java.lang.Class stateClass = (java.lang.Class.forName("org.telrorix.service.TelroRixState", true, java.lang.Thread.currentThread().getContextClassLoader()));
            java.lang.Class stateCodecClass = (java.lang.Class.forName("io.quarkus.vertx.LocalEventBusCodec", true, java.lang.Thread.currentThread().getContextClassLoader()));
            ((java.util.Map) codecByClass).put(stateClass, stateCodecClass);
            // The empty list fills configureVertx's List argument, so no entries are passed in
            // that position.
            java.util.ArrayList emptyList = (new java.util.ArrayList());
            java.lang.Object vertxSupplier = (startupContext.getValue("proxykey61"));
            io.quarkus.runtime.LaunchMode launchMode = (io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
            java.lang.Object shutdownContext = (startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
            // configureVertx is called first, so the consumer and codec maps reach the recorder
            // before forceStart runs.
            recorder.configureVertx(((java.util.function.Supplier) vertxSupplier), ((java.util.Map) consumerConfigurations), launchMode, ((io.quarkus.runtime.ShutdownContext) shutdownContext), ((java.util.Map) codecByClass), ((java.util.List) emptyList));
            java.lang.Object startVertxSupplier = (startupContext.getValue("proxykey61"));
            // proxykey61 is read again; it is the same key used for configureVertx, so both calls
            // receive the Supplier stored under it.
            java.lang.Object vertx = (recorder.forceStart(((java.util.function.Supplier) startVertxSupplier)));
            startupContext.putValue("proxykey92", vertx);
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
