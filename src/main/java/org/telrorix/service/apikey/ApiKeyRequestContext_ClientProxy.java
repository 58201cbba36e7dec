/*
 * Stands in for ApiKeyRequestContext wherever it is injected. Each ApiKeyRequestContext method it
 * overrides looks up the instance belonging to the currently active request context and calls the
 * same method on it. The bean and its context are found once in the constructor. The instance is
 * looked up again on each call, so one proxy object serves successive requests.
 */
package org.telrorix.service.apikey;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class ApiKeyRequestContext_ClientProxy extends ApiKeyRequestContext implements ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public ApiKeyRequestContext_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Takes the first context registered for the bean's scope.
        this.context = (InjectableContext) container
                .getContexts(this.bean.getScope())
                .get(0);
    }

    private ApiKeyRequestContext arc$delegate() {
        // Runs on every forwarded call, and its result is never cached.
        return (ApiKeyRequestContext) ClientProxies.getSingleContextDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public void init(String apiKey) {
        if (this.bean != null) {
            this.arc$delegate().init(apiKey);
        } else {
            super.init(apiKey);
        }

    }

    public String toString() {
        if (this.bean != null) {
            return this.arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    public long startTimestamp() {
        long timestamp;
        if (this.bean != null) {
            timestamp = this.arc$delegate().startTimestamp();
        } else {
            timestamp = super.startTimestamp();
        }

        return timestamp;
    }

    public boolean isDefaultApiKeyUsed() {
        boolean used;
        if (this.bean != null) {
            used = this.arc$delegate().isDefaultApiKeyUsed();
        } else {
            used = super.isDefaultApiKeyUsed();
        }

        return used;
    }

    public String getApiKey() {
        String apiKey;
        if (this.bean != null) {
            apiKey = this.arc$delegate().getApiKey();
        } else {
            apiKey = super.getApiKey();
        }

        return apiKey;
    }
}
