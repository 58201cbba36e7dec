/*
 * Describes a synthetic bean of type Duration, qualified by a ConfigProperty literal and by Any,
 * whose instances come from a ConfigBeanCreator. Creation runs get(ctx), then create, then
 * doCreate, which wraps the caller's context together with the fixed params, then createSynthetic,
 * which calls the creator. Bean identity rests on the identifier string: equals compares
 * identifiers, and hashCode returns a constant.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.BeanCreator;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigBeanCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * This class is used to create a new bean.
 */
public class Duration_IPci5ZN5wfghFjsgI_bdaG8FT2c_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * These three sets and maps are built once in the constructor and returned as-is by the
     * getters. params carries requiredType set to the Duration class name, and the creator reads
     * it through the synthetic context.
     */
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;
    private final Map<String, Object> params;

    public Duration_IPci5ZN5wfghFjsgI_bdaG8FT2c_Synthetic_Bean() {
        this.types = Sets.of(Object.class, Duration.class);
        this.qualifiers = Sets.of(new ConfigProperty_ArcAnnotationLiteral("",
                "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"), Any.Literal.INSTANCE);
        Map<String, Object> params = new HashMap<>();
        params.put("requiredType", "java.time.Duration");

        this.params = params;
    }

    @Override
    public String getIdentifier() {
        return "IPci5ZN5wfghFjsgI-bdaG8FT2c";
    }

    /**
     * As a Supplier, this returns the bean descriptor itself, not a Duration instance.
     */
    @Override
    public Object get() {
        return this;
    }

    @Override
    public Duration create(CreationalContext creationalContext) {
        // A RuntimeException, including the CreationException that doCreate throws, passes through
        // unchanged. Any other exception is wrapped in a CreationException.
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private Duration doCreate(CreationalContext creationalContext) {
        // A new synthetic context is built on every creation. The caller's context is paired with
        // params and an empty second map.
        SyntheticCreationalContextImpl ctx = new SyntheticCreationalContextImpl<>(
                creationalContext,
                this.params,
                Collections.emptyMap());
        try {
            return createSynthetic(ctx);
        } catch (Exception e) {
            // Any failure in the creator, including a failed Duration cast, becomes a
            // CreationException whose message names this bean's identifier.
            throw new CreationException("Error creating synthetic bean [" + this.getIdentifier() + "]: " + e.toString(), e);
        }
    }

    private Duration createSynthetic(SyntheticCreationalContext creationalContext) {
        // A new ConfigBeanCreator is made for every call. A result that is not a Duration throws
        // ClassCastException, which doCreate wraps.
        return (Duration) ((BeanCreator) new ConfigBeanCreator()).create(creationalContext);
    }

    @Override
    public Duration get(CreationalContext creationalContext) {
        // The cast needs the caller's context to be a CreationalContextImpl. The instance is
        // registered with the parent context only when this context holds dependent instances, and
        // otherwise it is returned directly.
        Duration instance = this.create(creationalContext);
        CreationalContextImpl ctx = (CreationalContextImpl) creationalContext;
        if (!ctx.hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Set<Type> getTypes() {
        return this.types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return this.qualifiers;
    }

    @Override
    public Class<?> getBeanClass() {
        return Duration.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return Duration.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        if (obj instanceof InjectableBean) {
            return this.getIdentifier().equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The fixed value does not depend on the identifier, so it stays the same for every
        // instance of this class.
        return 1991787626;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
