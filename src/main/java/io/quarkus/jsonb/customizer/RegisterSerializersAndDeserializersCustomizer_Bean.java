/*
 * Registers RegisterSerializersAndDeserializersCustomizer as a singleton bean with the ArC
 * container. The constructor resolves the bean types once. create builds a plain instance, while
 * get asks the active Singleton context, which returns its stored instance or calls create the
 * first time. Bean identity rests on a fixed identifier string: equals compares it, and hashCode
 * returns a constant.
 */
package io.quarkus.jsonb.customizer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class RegisterSerializersAndDeserializersCustomizer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public RegisterSerializersAndDeserializersCustomizer_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // The three types are the bean class, Object and JsonbConfigCustomizer. They are
            // loaded with initialize set to false, so the lookup runs no static initializers. A
            // failed lookup leaves the constructor unchecked through rethrow.
            Object[] beanTypes = new Object[]{null, null, null};
            beanTypes[0] = Class.forName("io.quarkus.jsonb.customizer.RegisterSerializersAndDeserializersCustomizer", false, contextClassLoader);
            beanTypes[1] = Object.class;
            beanTypes[2] = Class.forName("io.quarkus.jsonb.JsonbConfigCustomizer", false, contextClassLoader);
            this.types = Sets.of(beanTypes);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "jm4IzZMu8IGopsghxFWHccOTu5g";
    }

    /**
     * As a Supplier, the bean hands out itself, not an instance of the customizer.
     */
    public Object get() {
        return this;
    }

    private RegisterSerializersAndDeserializersCustomizer doCreate(CreationalContext context) {
        return new RegisterSerializersAndDeserializersCustomizer();
    }

    /**
     * Runtime exceptions escape unchanged and checked ones are wrapped in CreationException. The
     * outer catch lets errors pass through rethrow.
     */
    public RegisterSerializersAndDeserializersCustomizer create(CreationalContext context) {
        try {
            try {
                return this.doCreate(context);
            } catch (Exception e) {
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

    public RegisterSerializersAndDeserializersCustomizer get(CreationalContext context) {
        ArcContainer container = Arc.container();
        // A fresh creational context bound to this bean is built here, and the context argument of
        // get is not used. The Singleton context decides whether create runs or an existing
        // instance is returned.
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        return (RegisterSerializersAndDeserializersCustomizer) ((Context) container.getActiveContext(Singleton.class))
                .get((Contextual) this, (CreationalContext) creationalContext);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return RegisterSerializersAndDeserializersCustomizer.class;
    }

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
            // Any InjectableBean that reports the same identifier equals this one, whatever its
            // class. The constant hashCode stays consistent with that for this class.
            return "jm4IzZMu8IGopsghxFWHccOTu5g".equals(otherBean.getIdentifier());
        }
    }

    public int hashCode() {
        return -217016058;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked throwables leave without a
     * throws clause. The RuntimeException return type only lets callers write throw rethrow(...)
     * so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
