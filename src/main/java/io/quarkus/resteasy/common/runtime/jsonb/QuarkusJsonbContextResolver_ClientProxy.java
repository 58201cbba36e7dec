/*
 * Stands in for the application-scoped QuarkusJsonbContextResolver. Each call to getContext or
 * toString looks up the current contextual instance through the bean's context and forwards to it.
 * The bean and its context are resolved once, in the constructor, from the identifier the bean
 * class passes in.
 */
package io.quarkus.resteasy.common.runtime.jsonb;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.json.bind.Jsonb;

import java.util.List;

public class QuarkusJsonbContextResolver_ClientProxy extends QuarkusJsonbContextResolver implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public QuarkusJsonbContextResolver_ClientProxy(String beanIdentifier) {
        ArcContainer arcContainer = Arc.container();
        this.bean = arcContainer.bean(beanIdentifier);
        List<InjectableContext> contexts = arcContainer.getContexts(bean.getScope());
        // Only the first context registered for the bean's scope is used.
        this.context = contexts.get(0);
    }

    private QuarkusJsonbContextResolver delegate() {
        // The instance is fetched on every call rather than stored, so the proxy always reaches
        // whatever the application context currently holds.
        return (QuarkusJsonbContextResolver) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Jsonb getContext(Class<?> type) {
        // Without a bean, the call falls back to the inherited field, which the no-arg superclass
        // constructor leaves unset.
        if (bean != null) {
            return delegate().getContext(type);
        } else {
            return super.getContext(type);
        }

    }

    public String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }

    }
}
