/*
 * Describes QuarkusJsonbContextResolver as an application-scoped bean with priority 5010. Callers
 * of get receive a client proxy, not an instance. The real resolver is built through create, with
 * its Jsonb obtained from the reference provider that injectProviderSupplier yields. The proxy is
 * made lazily and cached in a volatile field, and equality rests on a fixed identifier, the same
 * one the proxy uses to look the bean up.
 */
package io.quarkus.resteasy.common.runtime.jsonb;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.json.bind.Jsonb;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class QuarkusJsonbContextResolver_Bean implements InjectableBean, Supplier {

    private final Set types;
    private volatile QuarkusJsonbContextResolver_ClientProxy proxy;
    private final Supplier injectProviderSupplier;

    private QuarkusJsonbContextResolver_ClientProxy proxy() {
        // The volatile field is read once into a local. Two threads racing here may each build a
        // proxy, and the one written last is kept; both resolve the same bean by identifier.
        QuarkusJsonbContextResolver_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new QuarkusJsonbContextResolver_ClientProxy("I5stJvZH3UxKzozCUfUWDRdW0pc");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * The supplier is stored, not called, so the Jsonb reference provider is only fetched when
     * doCreate runs.
     */
    public QuarkusJsonbContextResolver_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            Object[] beanTypes = new Object[3];
            Type[] typeArguments = new Type[1];
            typeArguments[0] = Class.forName("jakarta.json.bind.Jsonb", false, contextClassLoader);
            Class contextResolverClass = Class.forName("jakarta.ws.rs.ext.ContextResolver", false, contextClassLoader);
            // ContextResolver is registered in its parameterized form ContextResolver<Jsonb>, so
            // lookups by that generic type match this bean, alongside the concrete class and
            // Object.
            beanTypes[0] = new ParameterizedTypeImpl(contextResolverClass, typeArguments);
            beanTypes[1] = Class.forName("io.quarkus.resteasy.common.runtime.jsonb.QuarkusJsonbContextResolver", false, contextClassLoader);
            beanTypes[2] = Object.class;
            this.types = Sets.of(beanTypes);
        } catch (Throwable thrown) {
            // A failed Class.forName leaves the constructor as an unchecked throw through rethrow.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "I5stJvZH3UxKzozCUfUWDRdW0pc";
    }

    public Object get() {
        return this;
    }

    private QuarkusJsonbContextResolver doCreate(CreationalContext context) {
        // The child creational context links the Jsonb lookup to the resolver's own creational
        // context before the Jsonb is handed to the constructor.
        InjectableReferenceProvider jsonbProvider = (InjectableReferenceProvider) this.injectProviderSupplier.get();
        CreationalContextImpl childContext = CreationalContextImpl.child(jsonbProvider, context);
        return new QuarkusJsonbContextResolver((Jsonb) jsonbProvider.get(childContext));
    }

    @Override
    public QuarkusJsonbContextResolver create(CreationalContext context) {
        try {
            try {
                return this.doCreate(context);
            } catch (Exception e) {
                // Runtime exceptions pass through unchanged, checked ones become
                // CreationException, and errors reach the outer catch and rethrow.
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                } else {
                    throw new CreationException(e);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public QuarkusJsonbContextResolver get(CreationalContext context) {
        // Returns the shared client proxy. The context argument is ignored, and no resolver
        // instance is created here.
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public int getPriority() {
        // Matches the @Priority(5010) on the bean class.
        return 5010;
    }

    public Class getBeanClass() {
        return QuarkusJsonbContextResolver.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        } else {
            InjectableBean otherBean = (InjectableBean) other;
            // Equality is by identifier only, and the constant hashCode agrees with it for this
            // class.
            return "I5stJvZH3UxKzozCUfUWDRdW0pc".equals(otherBean.getIdentifier());
        }
    }

    public int hashCode() {
        return -765431691;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
