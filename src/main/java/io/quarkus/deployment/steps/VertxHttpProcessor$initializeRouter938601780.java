/*
 * Registers six routes on the router stored under proxykey70. "/swagger-ui" and "/swagger-ui*" go
 * to the handler under proxykey83, and "/openapi", "/openapi.json", "/openapi.yaml" and
 * "/openapi.yml" go to the handler under proxykey122. Each route is a new BasicRoute with only its
 * path set, passed to VertxHttpRecorder.addRoute together with the router, the handler and a
 * HandlerType. The router must already be in the context, so this task runs after the task that
 * stores proxykey70.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        // BasicRoute is cast to Function for addRoute; only its path is set, so its other
        // properties keep the values a new BasicRoute has.
        io.quarkus.vertx.http.runtime.BasicRoute swaggerUiRoute = (new io.quarkus.vertx.http.runtime.BasicRoute());
        swaggerUiRoute.setPath("/swagger-ui");
        // Every route reads its router from the same key, proxykey70, so all six routes are added
        // to the router stored there.
        java.lang.Object swaggerUiRouter = (startupContext.getValue("proxykey70"));
        java.lang.Object swaggerUiHandler = (startupContext.getValue("proxykey83"));
        io.quarkus.vertx.http.runtime.HandlerType swaggerUiHandlerType = (io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue) swaggerUiRouter), ((java.util.function.Function) swaggerUiRoute), ((io.vertx.core.Handler) swaggerUiHandler), swaggerUiHandlerType);
        // The exact path and the wildcard path are registered as two routes, so "/swagger-ui" and
        // longer paths such as "/swagger-ui/index.html" both reach the handler from proxykey83.
        io.quarkus.vertx.http.runtime.BasicRoute swaggerUiWildcardRoute = (new io.quarkus.vertx.http.runtime.BasicRoute());
        swaggerUiWildcardRoute.setPath("/swagger-ui*");
        java.lang.Object swaggerUiWildcardRouter = (startupContext.getValue("proxykey70"));
        java.lang.Object swaggerUiWildcardHandler = (startupContext.getValue("proxykey83"));
        io.quarkus.vertx.http.runtime.HandlerType swaggerUiWildcardHandlerType = (io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue) swaggerUiWildcardRouter), ((java.util.function.Function) swaggerUiWildcardRoute), ((io.vertx.core.Handler) swaggerUiWildcardHandler), swaggerUiWildcardHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiRoute = (new io.quarkus.vertx.http.runtime.BasicRoute());
        openApiRoute.setPath("/openapi");
        java.lang.Object openApiRouter = (startupContext.getValue("proxykey70"));
        java.lang.Object openApiHandler = (startupContext.getValue("proxykey122"));
        // Only the plain "/openapi" route uses the BLOCKING handler type; the .json, .yaml and
        // .yml routes use NORMAL with the same handler from proxykey122.
        io.quarkus.vertx.http.runtime.HandlerType openApiHandlerType = (io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue) openApiRouter), ((java.util.function.Function) openApiRoute), ((io.vertx.core.Handler) openApiHandler), openApiHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiJsonRoute = (new io.quarkus.vertx.http.runtime.BasicRoute());
        openApiJsonRoute.setPath("/openapi.json");
        java.lang.Object openApiJsonRouter = (startupContext.getValue("proxykey70"));
        java.lang.Object openApiJsonHandler = (startupContext.getValue("proxykey122"));
        io.quarkus.vertx.http.runtime.HandlerType openApiJsonHandlerType = (io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue) openApiJsonRouter), ((java.util.function.Function) openApiJsonRoute), ((io.vertx.core.Handler) openApiJsonHandler), openApiJsonHandlerType);
        // The .yaml and .yml suffixes are registered as separate routes to the same handler, so
        // either spelling is served.
        io.quarkus.vertx.http.runtime.BasicRoute openApiYamlRoute = (new io.quarkus.vertx.http.runtime.BasicRoute());
        openApiYamlRoute.setPath("/openapi.yaml");
        java.lang.Object openApiYamlRouter = (startupContext.getValue("proxykey70"));
        java.lang.Object openApiYamlHandler = (startupContext.getValue("proxykey122"));
        io.quarkus.vertx.http.runtime.HandlerType openApiYamlHandlerType = (io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue) openApiYamlRouter), ((java.util.function.Function) openApiYamlRoute), ((io.vertx.core.Handler) openApiYamlHandler), openApiYamlHandlerType);
        io.quarkus.vertx.http.runtime.BasicRoute openApiYmlRoute = (new io.quarkus.vertx.http.runtime.BasicRoute());
        openApiYmlRoute.setPath("/openapi.yml");
        java.lang.Object openApiYmlRouter = (startupContext.getValue("proxykey70"));
        java.lang.Object openApiYmlHandler = (startupContext.getValue("proxykey122"));
        io.quarkus.vertx.http.runtime.HandlerType openApiYmlHandlerType = (io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        recorder.addRoute(((io.quarkus.runtime.RuntimeValue) openApiYmlRouter), ((java.util.function.Function) openApiYmlRoute), ((io.vertx.core.Handler) openApiYmlHandler), openApiYmlHandlerType);
    }
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {}
        ;
    }
}
