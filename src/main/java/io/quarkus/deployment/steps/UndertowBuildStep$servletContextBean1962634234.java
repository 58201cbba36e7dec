/*
 * Creates the servlet-context supplier and stores it under proxykey80. The static bean
 * registration step wraps it as the jakarta.servlet.ServletContext bean, so that step must run
 * after this one. The recorder is built around an empty RuntimeValue.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$servletContextBean1962634234 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        Object[] args = this.$quarkus$createArray();
        this.deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        RuntimeValue beanContainerConfig = new RuntimeValue();
        UndertowDeploymentRecorder UndertowDeploymentRecorderTemplate = new UndertowDeploymentRecorder(beanContainerConfig);
        Object proxykey80 = UndertowDeploymentRecorderTemplate.servletContextSupplier();
        context.putValue("proxykey80", proxykey80);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
