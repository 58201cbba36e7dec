/*
 * Describes the singleton RequestFilter bean to the Arc container and builds its one instance.
 * create fills the filter's apiKeyRequestContext and telroRixAccessor fields from reference
 * providers obtained from the constructor's suppliers. Unlike the proxied beans,
 * get(CreationalContext) asks the active Singleton context for the instance, handing it a fresh
 * creational context to use if the instance must be built. Callers therefore receive the filter
 * itself rather than a proxy. Equality and hashing depend only on the fixed identifier.
 */
package org.telrorix.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.telrorix.service.apikey.ApiKeyRequestContext;

public class RequestFilter_Bean implements InjectableBean, Supplier {

  private final Set types;
  private final Supplier apiKeyRequestContextSupplier;
  private final Supplier telroRixAccessorSupplier;

  /**
   * Suppliers are only stored here and called later in doCreate; the bean type is resolved with
   * the context class loader without initializing RequestFilter.
   */
  public RequestFilter_Bean(Supplier apiKeyRequestContextSupplier, Supplier telroRixAccessorSupplier) {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      this.apiKeyRequestContextSupplier = apiKeyRequestContextSupplier;
      this.telroRixAccessorSupplier = telroRixAccessorSupplier;
      this.types = Sets.of(new Type[] {Class.forName("org.telrorix.service.RequestFilter", false, contextClassLoader), Object.class});
    }
    catch (Throwable thrown) {
      // rethrow never returns, so any failure, checked or not, leaves the constructor unchanged
      // and unwrapped.
      throw rethrow(thrown);
    }
  }

  public String getIdentifier() {
    return "ilMEZ3I621V21w3ttI_ScoIH50o";
  }

  /**
   * Returns this descriptor, not a RequestFilter instance.
   */
  public Object get() {
    return this;
  }

  /**
   * apiKeyRequestContext is injected before telroRixAccessor. A failure in either aborts creation
   * with a message naming the field.
   */
  private RequestFilter doCreate(CreationalContext creationalContext) {
    RequestFilter filter = new RequestFilter();
    try {
      Object provider = this.apiKeyRequestContextSupplier.get();
      // The child context keeps objects the dependency relies on under the filter's own creational
      // context.
      CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
      filter.apiKeyRequestContext = (ApiKeyRequestContext) ((InjectableReferenceProvider) provider).get(childContext);
    }
    catch (RuntimeException e) {
      throw new RuntimeException("Error injecting org.telrorix.service.apikey.ApiKeyRequestContext org.telrorix.service.RequestFilter.apiKeyRequestContext", e);
    }
    try {
      Object provider = this.telroRixAccessorSupplier.get();
      CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
      filter.telroRixAccessor = (TelroRixAccessor) ((InjectableReferenceProvider) provider).get(childContext);
    }
    catch (RuntimeException e) {
      throw new RuntimeException("Error injecting org.telrorix.service.TelroRixAccessor org.telrorix.service.RequestFilter.telroRixAccessor", e);
    }
    return filter;
  }

  public RequestFilter create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    }
    catch (Exception e) {
      // Unchecked exceptions, including the wrapped injection errors, pass through as thrown; only
      // a checked exception becomes a CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  /**
   * Creates a new creational context bound to this bean on each call; the Singleton context calls
   * create only when it holds no instance yet, and otherwise returns the existing one, leaving the
   * new context unused.
   */
  public RequestFilter get(CreationalContext creationalContext) {
    ArcContainer container = Arc.container();
    CreationalContextImpl instanceContext = new CreationalContextImpl(this);
    return (RequestFilter) ((Context) container.getActiveContext(Singleton.class)).get((Contextual) this, (CreationalContext) instanceContext);
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return RequestFilter.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * Equal to itself and to any InjectableBean reporting the same identifier; null and other types
   * are unequal.
   */
  public boolean equals(Object obj) {
    return this == obj ? true : obj == null ? false : obj instanceof InjectableBean ? "ilMEZ3I621V21w3ttI_ScoIH50o".equals(((InjectableBean) obj).getIdentifier()) : false;
  }

  /**
   * Fixed value, consistent with equals, which compares only the constant identifier.
   */
  public int hashCode() {
    return 2109442397;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable, checked ones included, without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, and the erased cast checks nothing, so
    // the original throwable propagates as is.
    throw (T) thrown;
  }

}
