/*
 * Defines the application-scoped container bean for ApiKeyManager: it reports the bean's types,
 * scope and identifier, and builds instances on request. The constructor receives providers for
 * the ApiKeyRequestContext and TelroRixAccessor fields. It also builds a third provider for the
 * rootApiKey String field from a config-property injection point. create makes a new ApiKeyManager
 * and fills those three fields in that order, each through its provider with a child creational
 * context. get hands out one lazily built client proxy rather than a fresh instance, and equality
 * between beans rests only on the identifier.
 */
package org.telrorix.service.apikey;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.telrorix.service.TelroRixAccessor;

public class ApiKeyManager_Bean implements InjectableBean, Supplier {

    /**
     * Client proxy handed out by get; null until the first call, then reused. Volatile so that a
     * proxy written by one thread is seen by others.
     */
    private volatile ApiKeyManager_ClientProxy proxy;

    /**
     * Yields the provider for the TelroRixAccessor field, read in doCreate after the request
     * context has been injected.
     */
    private final Supplier injectProviderSupplier2;

    /**
     * Yields the provider for the ApiKeyRequestContext field, the first field doCreate fills.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * Bean types reported by getTypes: ApiKeyManager and Object.
     */
    private final Set types;

    /**
     * Yields the CurrentInjectionPointProvider built in the constructor for the rootApiKey field.
     */
    private final Supplier injectProviderSupplier3;

    /**
     * The third argument is the delegate provider that CurrentInjectionPointProvider wraps for the
     * rootApiKey lookup; the first two are stored as they are.
     */
    public ApiKeyManager_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier supplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            HashSet qualifiers = new HashSet();
            // An equal config-property literal naming rootApiKey goes into both the qualifier set
            // and the annotation set. The injection point matches on it and also reports it among
            // its annotations.
            ConfigProperty_ArcAnnotationLiteral qualifier = new ConfigProperty_ArcAnnotationLiteral(
                    "rootApiKey",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            qualifiers.add(qualifier);
            HashSet annotations = new HashSet();
            InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
            annotations.add(injectLiteral);
            ConfigProperty_ArcAnnotationLiteral configProperty = new ConfigProperty_ArcAnnotationLiteral(
                    "rootApiKey",
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            annotations.add(configProperty);
            // The reflected field lets the injection point metadata refer to
            // ApiKeyManager.rootApiKey.
            Field field = Reflections
                    .findField(ApiKeyManager.class, "rootApiKey");
            CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this,
                    supplier,
                    String.class,
                    qualifiers,
                    annotations,
                    field,
                    -1,
                    false);
            this.injectProviderSupplier3 = new FixedValueSupplier(provider);
            // Class.forName with initialize set to false loads ApiKeyManager through the context
            // class loader without running its static initialisers.
            this.types = Sets.of(
                    Class.forName("org.telrorix.service.apikey.ApiKeyManager", false, contextClassLoader),
                    Object.class);
            this.proxy = null;
        } catch (Throwable undeclared) {
            // Any failure here, including a missing class, leaves the constructor as the original
            // throwable, unwrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Identifier by which the startup observer and the event-bus invoker look this bean up in the
     * container; equals compares only this value.
     */
    public String getIdentifier() {
        return "2PDCLsDNqa1ZJAWsxi6TwH3p7ek";
    }

    /**
     * As a Supplier the bean yields itself.
     */
    public Object get() {
        return this;
    }

    /**
     * Fields are filled in a fixed order: request context, then accessor, then root key. A failure
     * at any step stops creation and is rethrown as a RuntimeException whose message names the
     * field, with the original as cause. Later fields stay unset on the abandoned instance.
     */
    private ApiKeyManager doCreate(CreationalContext context) {
        ApiKeyManager manager = new ApiKeyManager();
        try {
            InjectableReferenceProvider requestContextProvider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
            // A child creational context ties the injected object's lifecycle to the context of
            // the instance being built.
            manager.apiKeyRequestContext = (ApiKeyRequestContext) requestContextProvider
                    .get(CreationalContextImpl.child(requestContextProvider,
                            context));
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting org.telrorix.service.apikey.ApiKeyRequestContext org.telrorix.service.apikey.ApiKeyManager.apiKeyRequestContext",
                    e);
        }
        try {
            InjectableReferenceProvider accessorProvider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
            manager.telroRixAccessor = (TelroRixAccessor) accessorProvider
                    .get(CreationalContextImpl.child(accessorProvider,
                            context));
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting org.telrorix.service.TelroRixAccessor org.telrorix.service.apikey.ApiKeyManager.telroRixAccessor",
                    e);
        }
        try {
            InjectableReferenceProvider rootApiKeyProvider = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
            manager.rootApiKey = (String) rootApiKeyProvider.get(CreationalContextImpl.child(rootApiKeyProvider, context));
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting java.lang.String org.telrorix.service.apikey.ApiKeyManager.rootApiKey",
                    e);
        }
        return manager;
    }

    /**
     * Runtime exceptions from doCreate pass through unchanged; any other Exception is wrapped in
     * CreationException.
     */
    public ApiKeyManager create(CreationalContext context) {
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
     * The context is ignored: callers get the shared proxy rather than a new ApiKeyManager, and
     * instances come only from create.
     */
    public ApiKeyManager get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ApiKeyManager.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class.
     */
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
     * A constant hash stays consistent with equals, which compares only the fixed identifier.
     */
    public int hashCode() {
        return 2107370758;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Reads the volatile field once into a local. If two threads both see null, each builds a
     * proxy and the last write stays; both proxies are built from the same identifier.
     */
    private ApiKeyManager_ClientProxy proxy() {
        ApiKeyManager_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ApiKeyManager_ClientProxy(this.getIdentifier());
            this.proxy = proxy;
        }

        return proxy;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
