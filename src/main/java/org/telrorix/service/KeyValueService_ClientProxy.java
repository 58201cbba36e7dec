/*
 * Stands in for KeyValueService at injection points and forwards each business method to the
 * instance held by the bean's scope context. The constructor looks the bean up by identifier and
 * keeps the first context registered for its scope. Every call then fetches the contextual
 * instance through ClientProxies, so one proxy serves whichever instance that context currently
 * holds. When bean is null, each method instead runs the inherited KeyValueService code on the
 * proxy object itself.
 */
package org.telrorix.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.ws.rs.core.Response;

import java.io.IOException;

public class KeyValueService_ClientProxy extends KeyValueService implements ClientProxy {

  private final InjectableBean bean;
  private final InjectableContext context;

  public KeyValueService_ClientProxy(String beanId) {
    ArcContainer container = Arc.container();
    bean = container.bean(beanId);
    context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
  }

  /**
   * Resolved anew on every call and never cached, so each invocation reaches the instance
   * belonging to the currently active context.
   */
  private KeyValueService arc$delegate() {
    return (KeyValueService) ClientProxies.getSingleContextDelegate(context, bean);
  }

  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  public Response getKeys(String container, String prefix, String apiKey) {
    // bean is null only when the container lookup in the constructor found nothing; the call then
    // falls back to the superclass implementation on this object.
    if (bean != null) {
      return arc$delegate().getKeys(container, prefix, apiKey);
    }
    return super.getKeys(container, prefix, apiKey);
  }

  public void put(String container, String key, String apiKey, Long version, Long ttl, Long expires, HttpServletResponse response, HttpServletRequest request) throws IOException {
    if (bean != null) {
      // The servlet request and response are passed through untouched, so the delegate writes
      // directly to the caller's response.
      arc$delegate().put(container, key, apiKey, version, ttl, expires, response, request);
    }
    else {
      super.put(container, key, apiKey, version, ttl, expires, response, request);
    }
  }

  public Response delete(String container, String key, String apiKey, Long version) {
    if (bean != null) {
      return arc$delegate().delete(container, key, apiKey, version);
    }
    return super.delete(container, key, apiKey, version);
  }

  public String toString() {
    if (bean != null) {
      return arc$delegate().toString();
    }
    return super.toString();
  }

  public void get(String container, String key, HttpServletResponse response, HttpServletRequest request) throws IOException {
    if (bean != null) {
      arc$delegate().get(container, key, response, request);
    }
    else {
      super.get(container, key, response, request);
    }
  }

  public Response containerList(String apiKey) {
    if (bean != null) {
      return arc$delegate().containerList(apiKey);
    }
    return super.containerList(apiKey);
  }

}
