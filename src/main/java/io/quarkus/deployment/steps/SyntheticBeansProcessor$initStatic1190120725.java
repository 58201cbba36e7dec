/*
 * Does the static-init counterpart of the runtime bean registration. Three earlier context values
 * are wrapped with createFunction, stored under proxykey94, proxykey97 and proxykey99, then
 * collected into a map for initStaticSupplierBeans. proxykey80 comes from servletContextSupplier
 * in the servlet-context step, so that step must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] args = this.$quarkus$createArray();
        this.deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder ARC_RECORDER = new ArcRecorder();
        Object proxykey94 = ARC_RECORDER.createFunction((Supplier)context.getValue("proxykey76"));
        context.putValue("proxykey94", proxykey94);
        Object proxykey97 = ARC_RECORDER.createFunction((Supplier)context.getValue("proxykey80"));
        context.putValue("proxykey97", proxykey97);
        Object proxykey99 = ARC_RECORDER.createFunction((Supplier)context.getValue("proxykey85"));
        context.putValue("proxykey99", proxykey99);
        // Entries are read back under the new keys, so the map holds the wrappers; the
        // ServletContext entry, for instance, is proxykey97, which wraps proxykey80.
        Map map = new HashMap();
        Object userDefinedFilters = context.getValue("proxykey99");
        map.put("io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94", userDefinedFilters);
        Object servletContext = context.getValue("proxykey97");
        map.put("jakarta_servlet_ServletContext_d59ebc0a3d30e865effc63fb285d022008bbb8f3", servletContext);
        Object jacksonSupport = context.getValue("proxykey94");
        map.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonSupport);
        // This is the static-init registration, separate from initRuntimeSupplierBeans, so these
        // three beans do not appear in the runtime map.
        ARC_RECORDER.initStaticSupplierBeans(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
