/*
 * Builds the main executor for normal launch mode and publishes it under proxykey58, where the
 * Vert.x core, runtime bean and servlet boot steps read it. The recorder is built from the static
 * thread-pool configuration. setupRunTime also receives the shutdown context, a thread factory
 * from proxykey38 and a context handler from proxykey40, and all three must already be in the
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] args = this.$quarkus$createArray();
        this.deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ThreadPoolConfig Config_ThreadPoolConfig = Config.ThreadPoolConfig;
        ExecutorRecorder ExecutorTemplate = new ExecutorRecorder(Config_ThreadPoolConfig);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // LaunchMode.valueOf needs the exact constant name; any other string throws
        // IllegalArgumentException.
        LaunchMode valueLaunchMode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = context.getValue("proxykey38");
        Object contextHandler = context.getValue("proxykey40");
        Object proxykey58 = ExecutorTemplate.setupRunTime((ShutdownContext)shutdownContext, valueLaunchMode, (ThreadFactory)threadFactory, (ContextHandler)contextHandler);
        context.putValue("proxykey58", proxykey58);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
