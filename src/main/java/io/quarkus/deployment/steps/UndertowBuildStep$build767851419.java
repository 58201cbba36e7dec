/*
 * Builds the servlet deployment that serves the REST endpoints and boots the servlet container.
 * The deployment is stored under proxykey124, and the booted result is stored under proxykey129
 * for the boot step. deploy_0 creates the deployment, then configures it in order: a context
 * parameter, the RESTEasy filter and its mappings, servlet init parameters and a session listener,
 * and finally the boot. Each configuring call reads the deployment back from proxykey124, so it
 * must be stored first. The bean container comes from proxykey114. Any throwable, including
 * checked ones from Class.forName, goes through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

import jakarta.servlet.DispatcherType;

import java.util.HashSet;
import java.util.Set;

public class UndertowBuildStep$build767851419 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.build");
        Object[] args = this.$quarkus$createArray();
        this.deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Throwable failure = null;

        try {
            RuntimeValue beanContainerConfig = new RuntimeValue();
            UndertowDeploymentRecorder UndertowDeploymentRecorderTemplate = new UndertowDeploymentRecorder(beanContainerConfig);
            HashSet knownFiles = new HashSet();
            HashSet knownDirectories = new HashSet();
            LaunchMode valueLaunchMode = LaunchMode.valueOf("NORMAL");
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            // The deployment gets the name "test", empty sets of known files and directories,
            // context path "/" and UTF-8; the remaining null and boolean arguments are passed
            // through as written.
            Object proxykey124 = UndertowDeploymentRecorderTemplate.createDeployment("test", (Set)knownFiles, (Set)knownDirectories, valueLaunchMode, (ShutdownContext)shutdownContext, "/", "UTF-8", null, null, true, null, false);
            context.putValue("proxykey124", proxykey124);
            // This injector factory is a context-wide parameter, while a different factory class
            // is set below as a servlet init parameter; each call sets only its own scope.
            UndertowDeploymentRecorderTemplate.addContextParam((RuntimeValue)context.getValue("proxykey124"), "resteasy.injector.factory", "org.jboss.resteasy.cdi.CdiInjectorFactory");
            Object deployment = context.getValue("proxykey124");
            // The filter class is loaded and initialised through the thread's context class
            // loader; a missing class raises ClassNotFoundException, which the catch hands to
            // rethrow.
            Class filterClass = Class.forName("io.quarkus.resteasy.runtime.ResteasyFilter", true, Thread.currentThread().getContextClassLoader());
            Object filterBeanContainer = context.getValue("proxykey114");
            // The filter's name, jakarta.ws.rs.core.Application, is the same name the three
            // mappings below use to attach it to the servlet named default.
            Object proxykey126 = UndertowDeploymentRecorderTemplate.registerFilter((RuntimeValue)deployment, "jakarta.ws.rs.core.Application", filterClass, true, (BeanContainer)filterBeanContainer, null);
            context.putValue("proxykey126", proxykey126);
            // There is one mapping per dispatcher type, so the filter covers REQUEST, FORWARD and
            // INCLUDE dispatches; no mapping here adds ERROR or ASYNC.
            UndertowDeploymentRecorderTemplate.addFilterServletNameMapping((RuntimeValue)context.getValue("proxykey124"), "jakarta.ws.rs.core.Application", "default", DispatcherType.valueOf("REQUEST"));
            UndertowDeploymentRecorderTemplate.addFilterServletNameMapping((RuntimeValue)context.getValue("proxykey124"), "jakarta.ws.rs.core.Application", "default", DispatcherType.valueOf("FORWARD"));
            UndertowDeploymentRecorderTemplate.addFilterServletNameMapping((RuntimeValue)context.getValue("proxykey124"), "jakarta.ws.rs.core.Application", "default", DispatcherType.valueOf("INCLUDE"));
            UndertowDeploymentRecorderTemplate.addServletInitParameter((RuntimeValue)context.getValue("proxykey124"), "resteasy.injector.factory", "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
            // The value is one comma-separated string with no spaces, mixing framework providers
            // with the application's own filter and error handler.
            UndertowDeploymentRecorderTemplate.addServletInitParameter((RuntimeValue)context.getValue("proxykey124"), "resteasy.providers", "io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.common.runtime.jsonb.QuarkusJsonbSerializer,io.quarkus.resteasy.runtime.CompositeExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.telrorix.service.RequestFilter,io.quarkus.resteasy.mutiny.common.runtime.UniInvokerProvider,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,io.quarkus.resteasy.mutiny.common.runtime.UniRxInvokerImpl,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.mutiny.common.runtime.UniProvider,io.quarkus.resteasy.common.runtime.jsonb.QuarkusJsonbContextResolver,io.quarkus.resteasy.mutiny.common.runtime.UniRxInvoker,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,io.quarkus.resteasy.mutiny.common.runtime.MultiRxInvoker,org.telrorix.service.ErrorHandler,io.quarkus.resteasy.mutiny.common.runtime.MultiProvider,io.quarkus.resteasy.mutiny.common.runtime.MultiInvokerProvider,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,io.quarkus.resteasy.mutiny.common.runtime.MultiRxInvokerImpl");
            // The four application resource classes are listed the same way, as one
            // comma-separated value.
            UndertowDeploymentRecorderTemplate.addServletInitParameter((RuntimeValue)context.getValue("proxykey124"), "resteasy.scanned.resources", "org.telrorix.service.StoreAdminService,org.telrorix.service.KeyValueService,org.telrorix.service.ApiKeyService,org.telrorix.service.ContainerAdminService");
            UndertowDeploymentRecorderTemplate.addServletInitParameter((RuntimeValue)context.getValue("proxykey124"), "resteasy.use.builtin.providers", "true");
            UndertowDeploymentRecorderTemplate.addServletInitParameter((RuntimeValue)context.getValue("proxykey124"), "resteasy.servlet.mapping.prefix", "/");
            UndertowDeploymentRecorderTemplate.addServletInitParameter((RuntimeValue)context.getValue("proxykey124"), "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");
            Class listenerClass = Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true, Thread.currentThread().getContextClassLoader());
            UndertowDeploymentRecorderTemplate.registerListener((RuntimeValue)context.getValue("proxykey124"), listenerClass, (BeanContainer)context.getValue("proxykey114"));
            // Booting comes last, after every parameter, filter and listener above is on the
            // deployment; the result is what the boot step casts to DeploymentManager.
            Object proxykey129 = UndertowDeploymentRecorderTemplate.bootServletContainer((RuntimeValue)context.getValue("proxykey124"), (BeanContainer)context.getValue("proxykey114"), LaunchMode.valueOf("NORMAL"), (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
            context.putValue("proxykey129", proxykey129);
        } catch (Throwable thrown) {
            failure = thrown;
        } finally {
            if (failure != null) {
                throw rethrow(failure);
            }

        }

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
