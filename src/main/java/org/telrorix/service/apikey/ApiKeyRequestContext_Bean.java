/*
 * Defines the request-scoped container bean for ApiKeyRequestContext. The constructor builds an
 * injection-point provider for the defaultApiKey field, typed Optional<String> and qualified by a
 * config-property literal naming defaultApiKey. create makes a new ApiKeyRequestContext and fills
 * that one field through the provider with a child creational context. get returns one lazily
 * built ApiKeyRequestContext_ClientProxy, which finds the instance for the active request on each
 * call, so one proxy object serves every request.
 */
package org.telrorix.service.apikey;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class ApiKeyRequestContext_Bean implements InjectableBean, Supplier {

    /**
     * Shared proxy; null until the first get, volatile so other threads see the written value.
     */
    private volatile ApiKeyRequestContext_ClientProxy proxy;

    /**
     * Yields the provider for defaultApiKey built in the constructor.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Reported by getTypes: ApiKeyRequestContext and Object.
     */
    private final Set types;

    /**
     * The argument is the delegate provider wrapped by the defaultApiKey injection point.
     */
    public ApiKeyRequestContext_Bean(Supplier supplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            HashSet qualifiers = new HashSet();
            // One literal goes into the qualifier set for matching, and an equal one goes into the
            // annotation set for metadata.
            ConfigProperty_ArcAnnotationLiteral qualifier = new ConfigProperty_ArcAnnotationLiteral(
                    "defaultApiKey",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            qualifiers.add(qualifier);
            HashSet annotations = new HashSet();
            InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
            annotations.add(injectLiteral);
            ConfigProperty_ArcAnnotationLiteral configProperty = new ConfigProperty_ArcAnnotationLiteral(
                    "defaultApiKey",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            annotations.add(configProperty);
            Field field = Reflections
                    .findField(ApiKeyRequestContext.class, "defaultApiKey");
            // A class literal cannot carry type arguments, so Optional<String> is spelled out as a
            // ParameterizedTypeImpl. Plain Optional.class would describe a different injection
            // point type.
            Type[] typeArguments = new Type[] { String.class };
            ParameterizedTypeImpl optionalOfString = new ParameterizedTypeImpl(Optional.class, typeArguments);
            CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this,
                    supplier,
                    optionalOfString,
                    qualifiers,
                    annotations,
                    field,
                    -1,
                    false);
            this.injectProviderSupplier1 = new FixedValueSupplier(provider);
            // Loaded through the context class loader without running static initialisers.
            this.types = Sets.of(
                    Class.forName("org.telrorix.service.apikey.ApiKeyRequestContext", false, contextClassLoader),
                    Object.class);
            this.proxy = null;
        } catch (Throwable undeclared) {
            // Constructor failures leave as the original throwable.
            throw rethrow(undeclared);
        }
    }

    /**
     * ApiKeyRequestContext_ClientProxy passes this value to the container to find the bean again;
     * equals compares only this value.
     */
    public String getIdentifier() {
        return "OBP2kLknXrx37sqImosKZUC3uB4";
    }

    public Object get() {
        return this;
    }

    /**
     * A failing lookup is rethrown with the field named in the message and the original as cause.
     */
    private ApiKeyRequestContext doCreate(CreationalContext context) {
        ApiKeyRequestContext requestContext = new ApiKeyRequestContext();

        try {
            InjectableReferenceProvider defaultApiKeyProvider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
            requestContext.defaultApiKey = (Optional) defaultApiKeyProvider
                    .get(CreationalContextImpl.child(defaultApiKeyProvider, context));
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting java.util.Optional<java.lang.String> org.telrorix.service.apikey.ApiKeyRequestContext.defaultApiKey",
                    e);
        }

        return requestContext;
    }

    /**
     * Unchecked exceptions pass through unchanged; others become CreationException.
     */
    public ApiKeyRequestContext create(CreationalContext context) {
        try {
            return this.doCreate(context);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * Returns the proxy, never a raw instance, so a caller holding it keeps working from one
     * request to the next.
     */
    public ApiKeyRequestContext get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        // Instances live per request, unlike the application-scoped ApiKeyManager that holds a
        // reference to this bean.
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return ApiKeyRequestContext.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            return o instanceof InjectableBean
                    ? this.getIdentifier().equals(((InjectableBean) o).getIdentifier())
                    : false;
        } else {
            return false;
        }
    }

    /**
     * Constant, consistent with equality that compares only the identifier.
     */
    public int hashCode() {
        return 830980128;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Check-then-set without locking: a race can build two proxies, both for the same identifier,
     * and the last write stays.
     */
    private ApiKeyRequestContext_ClientProxy proxy() {
        ApiKeyRequestContext_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ApiKeyRequestContext_ClientProxy(this.getIdentifier());
            this.proxy = proxy;
        }

        return proxy;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
