/*
 * Turns eleven values that earlier startup tasks left in the shared context into bean-creation
 * functions, and registers them with the ArC recorder for the runtime-init phase. deploy names the
 * step on the context and runs deploy_0. deploy_0 wraps each source with createFunction, stores
 * the wrapper under a new proxykey, then reads the wrappers back into a map keyed by bean
 * identifier and passes it to initRuntimeSupplierBeans. Among the sources are proxykey58 from the
 * thread-pool step and proxykey61, proxykey64 and proxykey65 from the Vert.x core step, so those
 * steps must have stored their values before this one runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] args = this.$quarkus$createArray();
        this.deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder ARC_RECORDER = new ArcRecorder();
        // The raw command-line arguments sit under this full key rather than a proxykey; once
        // wrapped they become the bean registered under the java_lang_Object identifier below.
        Object proxykey96 = ARC_RECORDER.createFunction((Supplier)context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        context.putValue("proxykey96", proxykey96);
        Object proxykey98 = ARC_RECORDER.createFunction((Supplier)context.getValue("proxykey56"));
        context.putValue("proxykey98", proxykey98);
        // Unlike its neighbours this source is passed without a cast, so the call resolves to a
        // createFunction overload that accepts a plain Object; the value is the executor that
        // setupRunTime returned in the thread-pool step.
        Object proxykey100 = ARC_RECORDER.createFunction(context.getValue("proxykey58"));
        context.putValue("proxykey100", proxykey100);
        Object proxykey101 = ARC_RECORDER.createFunction((Supplier)context.getValue("proxykey63"));
        context.putValue("proxykey101", proxykey101);
        Object proxykey102 = ARC_RECORDER.createFunction((Supplier)context.getValue("proxykey61"));
        context.putValue("proxykey102", proxykey102);
        Object proxykey103 = ARC_RECORDER.createFunction((Supplier)context.getValue("proxykey65"));
        context.putValue("proxykey103", proxykey103);
        Object proxykey104 = ARC_RECORDER.createFunction((Supplier)context.getValue("proxykey64"));
        context.putValue("proxykey104", proxykey104);
        // The two Router sources arrive as RuntimeValue rather than Supplier, so they go through
        // the RuntimeValue overload of createFunction.
        Object proxykey105 = ARC_RECORDER.createFunction((RuntimeValue)context.getValue("proxykey70"));
        context.putValue("proxykey105", proxykey105);
        Object proxykey106 = ARC_RECORDER.createFunction((RuntimeValue)context.getValue("proxykey71"));
        context.putValue("proxykey106", proxykey106);
        Object proxykey107 = ARC_RECORDER.createFunction((Supplier)context.getValue("proxykey87"));
        context.putValue("proxykey107", proxykey107);
        Object proxykey108 = ARC_RECORDER.createFunction((Supplier)context.getValue("proxykey90"));
        context.putValue("proxykey108", proxykey108);
        // Each entry is read back under its new key, so the map holds the wrappers, not the
        // sources; for example proxykey103 wraps proxykey65, the result of bossSupplier in the
        // Vert.x core step.
        Map map = new HashMap();
        Object smallRyeExecutor = context.getValue("proxykey101");
        map.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", smallRyeExecutor);
        Object nettyBossGroup = context.getValue("proxykey103");
        map.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", nettyBossGroup);
        Object nettyWorkerGroup = context.getValue("proxykey104");
        map.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", nettyWorkerGroup);
        Object objectSupplier = context.getValue("proxykey96");
        map.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", objectSupplier);
        Object scheduledExecutor = context.getValue("proxykey100");
        map.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", scheduledExecutor);
        Object vertxRouter = context.getValue("proxykey105");
        map.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", vertxRouter);
        Object executor = context.getValue("proxykey98");
        map.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", executor);
        Object mutinyRouter = context.getValue("proxykey106");
        map.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", mutinyRouter);
        Object openApiFilter = context.getValue("proxykey107");
        map.put("org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9", openApiFilter);
        Object vertx = context.getValue("proxykey102");
        map.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", vertx);
        Object schedulerContext = context.getValue("proxykey108");
        map.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", schedulerContext);
        // Adding a runtime bean here takes two edits: wrap its source above and put the wrapper
        // into this map under its identifier.
        ARC_RECORDER.initRuntimeSupplierBeans(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
