/*
 * Builds the request-body handler at startup and stores it in the shared StartupContext under the
 * key proxykey68, where later startup tasks can read it by that key. deploy records the current
 * step name and then calls deploy_0. deploy_0 wraps the HTTP and management configurations, builds
 * a VertxHttpRecorder from them and asks it for the handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext,
            Object[] objectArray) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = (io.quarkus.runtime.generated.Config.HttpBuildTimeConfig);
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = (io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig);
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.runtime.generated.Config.HttpConfiguration);
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementInterfaceConfiguration = (io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration);
        // The two runtime configurations go into RuntimeValue holders because the recorder's
        // constructor takes them in that form, while the two build-time configurations are passed
        // directly.
        io.quarkus.runtime.RuntimeValue httpConfigurationValue = (new io.quarkus.runtime.RuntimeValue(httpConfiguration));
        io.quarkus.runtime.RuntimeValue managementInterfaceConfigurationValue = (new io.quarkus.runtime.RuntimeValue(managementInterfaceConfiguration));
        VertxHttpRecorder recorder = (new VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, httpConfigurationValue, managementInterfaceConfigurationValue));
        java.lang.Object bodyHandler = (recorder.createBodyHandler());
        // The handler is stored as a plain Object, so any task that reads proxykey68 must cast it
        // to the type it expects.
        startupContext.putValue("proxykey68", bodyHandler);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
