/*
 * Configures the Vert.x instance for normal launch mode and publishes it under proxykey61, with
 * the results of mainSupplier and bossSupplier under proxykey64 and proxykey65. configureVertx
 * needs the executor in proxykey58 from the thread-pool step, so that step must run first. The
 * runtime bean registration step later wraps all three keys as beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] args = this.$quarkus$createArray();
        this.deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxCoreRecorder VertxCoreRecorderTemplate = new VertxCoreRecorder();
        // Reads the Vert.x settings as a config mapping under the quarkus.vertx prefix; the cast
        // requires the active Config to be a SmallRyeConfig and throws ClassCastException
        // otherwise.
        Object configMapping = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        ThreadPoolConfig Config_ThreadPoolConfig = Config.ThreadPoolConfig;
        ArrayList list = new ArrayList();
        LaunchMode valueLaunchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = context.getValue("proxykey58");
        Object proxykey61 = VertxCoreRecorderTemplate.configureVertx((VertxConfiguration)configMapping, Config_ThreadPoolConfig, valueLaunchMode, (ShutdownContext)shutdownContext, (List)list, (ExecutorService)executor);
        context.putValue("proxykey61", proxykey61);
        // These suppliers feed the EventLoopGroup beans in the runtime registration step:
        // proxykey64 becomes proxykey104 and proxykey65 becomes proxykey103.
        Object proxykey64 = VertxCoreRecorderTemplate.mainSupplier();
        context.putValue("proxykey64", proxykey64);
        Object proxykey65 = VertxCoreRecorderTemplate.bossSupplier();
        context.putValue("proxykey65", proxykey65);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
