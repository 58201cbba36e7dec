/*
 * Starts the servlet container from the deployment manager built by the servlet build step, runs
 * it on the executor from the thread-pool step and stores the result under proxykey131. It reads
 * proxykey129 and proxykey58, so both of those steps must have run first. Any failure is caught
 * and thrown again unchanged through rethrow, so checked exceptions leave deploy without being
 * declared.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot142630145 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.boot");
        Object[] args = this.$quarkus$createArray();
        this.deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Throwable failure = null;

        try {
            HttpConfiguration Config_HttpConfiguration = Config.HttpConfiguration;
            RuntimeValue runtimeValueConfig = new RuntimeValue(Config_HttpConfiguration);
            UndertowDeploymentRecorder UndertowDeploymentRecorderTemplate = new UndertowDeploymentRecorder(runtimeValueConfig);
            // An empty list is passed as the list argument of startUndertow, so nothing reaches
            // that parameter from here.
            ArrayList list = new ArrayList();
            ServletRuntimeConfig Config_ServletRuntimeConfig = Config.ServletRuntimeConfig;
            HttpBuildTimeConfig Config_HttpBuildTimeConfig = Config.HttpBuildTimeConfig;
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object executor = context.getValue("proxykey58");
            Object deploymentManager = context.getValue("proxykey129");
            Object proxykey131 = UndertowDeploymentRecorderTemplate.startUndertow((ShutdownContext)shutdownContext, (ExecutorService)executor, (DeploymentManager)deploymentManager, (List)list, Config_ServletRuntimeConfig, Config_HttpBuildTimeConfig);
            context.putValue("proxykey131", proxykey131);
        } catch (Throwable thrown) {
            failure = thrown;
        } finally {
            if (failure != null) {
                // The throw before rethrow only lets the compiler see that this path ends; rethrow
                // itself never returns.
                throw rethrow(failure);
            }

        }

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so this cast is unchecked at run
        // time and the original throwable, checked or not, propagates with its own type and stack
        // trace.
        throw (T) thrown;
    }
}
