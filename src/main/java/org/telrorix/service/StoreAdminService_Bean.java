/*
 * Describes StoreAdminService to a request-scoped CDI container and builds its instances. The
 * container calls create to make a new StoreAdminService and fill its two dependency fields from
 * the providers that the two suppliers return. Callers that ask for the bean through get receive
 * one lazily built client proxy instead of an instance. The type set, scope, bean class and
 * identifier describe the bean to the container. Equality and lookup rest on the fixed identifier
 * string. The suppliers are read on each create call, not in the constructor, so the providers
 * they return may become available after this bean is built.
 */
package org.telrorix.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

public class StoreAdminService_Bean implements InjectableBean, java.util.function.Supplier {

  private final java.util.Set types;  
  private final java.util.function.Supplier injectProviderSupplier2;  
  private final java.util.function.Supplier injectProviderSupplier1;  
  private volatile StoreAdminService_ClientProxy proxy;
  
  private StoreAdminService_ClientProxy proxy() {
    // The field is read once into a local so the null check and the return see the same value;
    // volatile makes a proxy stored by one thread visible to others.
    StoreAdminService_ClientProxy v = proxy;
    if (v == null) {
       v = new StoreAdminService_ClientProxy("036KUnaN186hgjsiSOAUIO5W0G8");
       proxy = v;
    }
    return v;
  }
  
  /**
   * The two suppliers are only stored here; nothing is fetched from them until doCreate runs.
   */
  public StoreAdminService_Bean(java.util.function.Supplier injectProviderSupplier1,java.util.function.Supplier injectProviderSupplier2) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      // Loads the service class through the context class loader without initializing it; the
      // bean's types are that class plus Object. A failed load, such as ClassNotFoundException, is
      // rethrown unchanged by sneakyThrow even though it is checked.
      this.types = Sets.of((Class.forName("org.telrorix.service.StoreAdminService", false, cl)), Object.class);
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "036KUnaN186hgjsiSOAUIO5W0G8";
  }

  /**
   * As a Supplier, this bean yields itself, not a service instance.
   */
  @Override
  public Object get() {
    return this;
  }

  /**
   * Fields are injected in a fixed order: apiKeyManager first, then telroRixAccessor. Each
   * dependency is obtained under a child of the caller's creational context. A runtime failure is
   * wrapped with the name of the field that failed.
   */
  private StoreAdminService doCreate(CreationalContext creationalContext) {
    StoreAdminService service = new StoreAdminService();
      try { 
        Object provider = injectProviderSupplier1.get();
        // The child context keeps any dependents created for this field under the caller's
        // creational context.
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider,creationalContext);
        service.apiKeyManager = (org.telrorix.service.apikey.ApiKeyManager)((InjectableReferenceProvider)provider).get(childContext); }
        catch (RuntimeException e) { throw new RuntimeException("Error injecting org.telrorix.service.apikey.ApiKeyManager org.telrorix.service.StoreAdminService.apiKeyManager", e); }
          try { 
        Object provider = injectProviderSupplier2.get();
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider,creationalContext);
        service.telroRixAccessor = (org.telrorix.service.TelroRixAccessor)((InjectableReferenceProvider)provider).get(childContext); }
        catch (RuntimeException e) { throw new RuntimeException("Error injecting org.telrorix.service.TelroRixAccessor org.telrorix.service.StoreAdminService.telroRixAccessor", e); }
return service;
  }

  @Override
  public StoreAdminService create(CreationalContext creationalContext) {
    // Runtime exceptions, including the per-field wrappers from doCreate, pass through as they
    // are; only checked exceptions are wrapped in CreationException.
    try { return doCreate(creationalContext); }
    catch (Exception e){
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new CreationException(e);
    }
  }

  @Override
  public StoreAdminService get(CreationalContext creationalContext) {
    // Ignores the context and never calls create; every caller gets the same proxy.
    return proxy();
  }

  @Override
  public java.util.Set getTypes() {
    return types;
  }

  @Override
  public java.lang.Class getScope() {
    return RequestScoped.class;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return StoreAdminService.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object that) {
    // Any InjectableBean that reports the same identifier counts as equal, even if it is a
    // different object.
    return this == that? true : 
        that == null? false :
        that instanceof InjectableBean?
        "036KUnaN186hgjsiSOAUIO5W0G8".equals(((InjectableBean) that).getIdentifier()) :
        false;
  }

  @Override
  public int hashCode() {
    // A constant hash always agrees with the identifier-based equals.
    return 122039833;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  /**
   * Because of erasure the cast to T does nothing, so the original throwable is thrown without
   * being wrapped. The RuntimeException return type lets callers write "throw sneakyThrow(t)" so
   * the compiler sees the branch end.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
  }
}
