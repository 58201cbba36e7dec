/*
 * Describes the request-scoped KeyValueService bean to the Arc container and builds its instances.
 * The container calls create to construct a KeyValueService and then fill its apiKeyManager,
 * objectMapper and telroRixAccessor fields, in that order. Each field's value comes from a
 * reference provider, taken from the matching constructor supplier and queried with a child
 * creational context. Injection points instead receive the single client proxy returned by
 * get(CreationalContext), which looks up the current request's instance on every call. Equality
 * rests only on the identifier string, so any InjectableBean reporting the same identifier counts
 * as equal to this one.
 */
package org.telrorix.service;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.telrorix.service.apikey.ApiKeyManager;

public class KeyValueService_Bean implements InjectableBean, Supplier {

  private final Set types;
  /**
   * Cached client proxy, created on first use by proxy() and reused afterwards; volatile so a
   * proxy stored by one thread is visible to others.
   */
  private volatile KeyValueService_ClientProxy proxy;
  private final Supplier apiKeyManagerSupplier;
  private final Supplier objectMapperSupplier;
  private final Supplier telroRixAccessorSupplier;

  /**
   * Reads the field once into a local so the null check and the return use the same reference; a
   * new proxy is built only when none is cached yet.
   */
  private KeyValueService_ClientProxy proxy() {
    KeyValueService_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      // The proxy looks this bean up in the container by this identifier, so the string must match
      // getIdentifier.
      proxy = new KeyValueService_ClientProxy("X3EH4EDOdEtXUqYSfpkQbhKAYvQ");
      this.proxy = proxy;
    }
    return proxy;
  }

  /**
   * The suppliers are stored unchanged and called only later in doCreate, so building this
   * descriptor resolves none of the dependencies.
   */
  public KeyValueService_Bean(Supplier apiKeyManagerSupplier, Supplier objectMapperSupplier, Supplier telroRixAccessorSupplier) {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      this.apiKeyManagerSupplier = apiKeyManagerSupplier;
      this.objectMapperSupplier = objectMapperSupplier;
      this.telroRixAccessorSupplier = telroRixAccessorSupplier;
      // The class is loaded with initialize set to false, so resolving the type runs no static
      // initializers. A ClassNotFoundException is rethrown unchanged through rethrow.
      this.types = Sets.of(new Type[] {Class.forName("org.telrorix.service.KeyValueService", false, contextClassLoader), Object.class});
    }
    catch (Throwable thrown) {
      // rethrow never returns; the throw only marks this path as ending, so the final fields need
      // no assignment on it.
      throw rethrow(thrown);
    }
  }

  public String getIdentifier() {
    return "X3EH4EDOdEtXUqYSfpkQbhKAYvQ";
  }

  /**
   * Returns the descriptor itself, so a Supplier of this bean hands out the bean and not a
   * KeyValueService.
   */
  public Object get() {
    return this;
  }

  /**
   * Builds the service with its no-argument constructor and assigns the fields directly; if one
   * injection fails, the later ones are not attempted and a RuntimeException naming the failed
   * field wraps the cause.
   */
  private KeyValueService doCreate(CreationalContext creationalContext) {
    KeyValueService service = new KeyValueService();
    try {
      Object provider = this.apiKeyManagerSupplier.get();
      // Each dependency gets its own child of the service's creational context, so objects it
      // depends on are tracked under this service.
      CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
      service.apiKeyManager = (ApiKeyManager) ((InjectableReferenceProvider) provider).get(childContext);
    }
    catch (RuntimeException e) {
      throw new RuntimeException("Error injecting org.telrorix.service.apikey.ApiKeyManager org.telrorix.service.KeyValueService.apiKeyManager", e);
    }
    try {
      Object provider = this.objectMapperSupplier.get();
      CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
      service.objectMapper = (ObjectMapper) ((InjectableReferenceProvider) provider).get(childContext);
    }
    catch (RuntimeException e) {
      throw new RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper org.telrorix.service.KeyValueService.objectMapper", e);
    }
    try {
      Object provider = this.telroRixAccessorSupplier.get();
      CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
      service.telroRixAccessor = (TelroRixAccessor) ((InjectableReferenceProvider) provider).get(childContext);
    }
    catch (RuntimeException e) {
      throw new RuntimeException("Error injecting org.telrorix.service.TelroRixAccessor org.telrorix.service.KeyValueService.telroRixAccessor", e);
    }
    return service;
  }

  /**
   * Unchecked exceptions, including the wrapped injection errors, pass through unchanged; only a
   * checked exception becomes a CreationException.
   */
  public KeyValueService create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    }
    catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  /**
   * Ignores the given context and returns the shared proxy; the per-request instance is resolved
   * on each method call made on that proxy.
   */
  public KeyValueService get(CreationalContext creationalContext) {
    return proxy();
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return RequestScoped.class;
  }

  public Class getBeanClass() {
    return KeyValueService.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * Equal to itself and to any InjectableBean with the same identifier; null and other types are
   * unequal.
   */
  public boolean equals(Object obj) {
    return this == obj ? true : obj == null ? false : obj instanceof InjectableBean ? "X3EH4EDOdEtXUqYSfpkQbhKAYvQ".equals(((InjectableBean) obj).getIdentifier()) : false;
  }

  /**
   * Constant, which stays consistent with equals because equality depends only on the fixed
   * identifier.
   */
  public int hashCode() {
    return 388431091;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable, checked ones included, without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the erased cast performs no check, so
    // a checked throwable leaves without being wrapped.
    throw (T) thrown;
  }

}
