/*
 * Registers a startup observer that makes the application-scoped ApiKeyManager exist as soon as
 * the application starts rather than on first use. It observes StartupEvent, whose class is
 * resolved by name at construction. On notification it looks up the bean by its identifier, takes
 * the client proxy from the container and asks it for the contextual instance.
 */
package org.telrorix.service.apikey;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableObserverMethod;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

public class ApiKeyManager_Observer_Synthetic_BGCgHkZRvKij8tKJy50lW44cIx4 implements InjectableObserverMethod {

    private final Type observedType;

    private Supplier declaringProviderSupplier;

    private final Map params;

    public ApiKeyManager_Observer_Synthetic_BGCgHkZRvKij8tKJy50lW44cIx4() {
        this.params = Collections.emptyMap();
        try {
            // The event class is loaded without static initialisation, and a failure is rethrown
            // as the original throwable.
            this.observedType = Class.forName(
                        "io.quarkus.runtime.StartupEvent",
                        false, Thread.currentThread().getContextClassLoader());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Type getObservedType() {
        return this.observedType;
    }

    public Class getBeanClass() {
        return ApiKeyManager.class;
    }

    /**
     * The event payload is not used; only the bean lookup matters.
     */
    public void notify(EventContext context) {
        ArcContainer container = Arc.container();
        // Resolving the contextual instance forces the bean to be created at startup.
        ((ClientProxy) container.instance(container.bean("2PDCLsDNqa1ZJAWsxi6TwH3p7ek")).get()).arc_contextualInstance();
    }

    public String getDeclaringBeanIdentifier() {
        return null;
    }

    public String toString() {
        return "Synthetic observer [id=org.telrorix.service.apikey.ApiKeyManager]";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
