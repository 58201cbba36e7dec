/*
 * Creates the HTTP router from the Supplier stored under proxykey61 and stores it under
 * proxykey70. It then builds a Mutiny router from that stored value and stores it under
 * proxykey71. The route registration and router finalization tasks read these two keys, so this
 * task has to run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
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
        java.lang.Object vertxSupplier = (startupContext.getValue("proxykey61"));
        java.lang.Object router = (recorder.initializeRouter(((java.util.function.Supplier) vertxSupplier)));
        // Later tasks cast the value stored under proxykey70 to RuntimeValue, so whatever
        // initializeRouter returns must be of that type.
        startupContext.putValue("proxykey70", router);
        // The router is read back from the context instead of reusing the local variable, which
        // works only because the store under proxykey70 comes first.
        java.lang.Object routerValue = (startupContext.getValue("proxykey70"));
        java.lang.Object mutinyRouter = (recorder.createMutinyRouter(((io.quarkus.runtime.RuntimeValue) routerValue)));
        startupContext.putValue("proxykey71", mutinyRouter);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {}
        ;
    }
}
