/*
 * Passes ShutdownEvent to onStop on the application-scoped TelroRixAccessor. The declaring bean
 * comes from the supplier given at construction. notify looks the bean up in the active
 * application context and reuses its instance if one exists, otherwise it creates one with a new
 * creational context. It then casts the event and calls onStop with it.
 */
package org.telrorix.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.Contextual;

/**
 * Delivers ShutdownEvent to TelroRixAccessor.onStop on the application-scoped instance.
 */
public class TelroRixAccessor_Observer_onStop_QiBeB2rzShAQpW2Zjg8j9DP4oMk implements InjectableObserverMethod {

  private final java.lang.reflect.Type observedType;  
  private final java.util.function.Supplier declaringProviderSupplier;  
  
  public TelroRixAccessor_Observer_onStop_QiBeB2rzShAQpW2Zjg8j9DP4oMk(java.util.function.Supplier declaringProviderSupplier) {
    try {
      this.declaringProviderSupplier = declaringProviderSupplier;
      // Loading the event type can fail; the exception is rethrown unchanged through sneakyThrow.
      observedType = Class.forName("io.quarkus.runtime.ShutdownEvent", false, Thread.currentThread().getContextClassLoader());
    }
    catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public java.lang.reflect.Type getObservedType() {
    return observedType;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return TelroRixAccessor.class;
  }

  @Override
  public void notify(jakarta.enterprise.inject.spi.EventContext eventContext) {
        // The supplier is read on every notification, not cached in the constructor.
        Contextual bean = (Contextual) declaringProviderSupplier.get();
        InjectableContext ctx = Arc.container().getActiveContext((jakarta.enterprise.context.ApplicationScoped.class));
        // When no application context is active, the method returns without calling onStop, so
        // that shutdown event has no effect here.
        if (ctx != null) {
            Object instance = ctx.get(bean);
            // If the bean was never created, one is made now so that onStop still runs on
            // shutdown.
            if (instance == null) {
                CreationalContextImpl<?> creationalContext = new CreationalContextImpl<>(bean);
                instance = ctx.get(bean, creationalContext);
            }
            Object event = eventContext.getEvent();
            ((TelroRixAccessor) instance).onStop((io.quarkus.runtime.ShutdownEvent)event); }
            
      }

  @Override
  public String getDeclaringBeanIdentifier() {
    // Matches the identifier used to look up TelroRixAccessor in the container.
    return "wMCaaBdETkyYt9S10UhLf-DhkWk";
  }

  @Override
  public String toString() {
    return "Observer [method=org.telrorix.service.TelroRixAccessor#onStop(io.quarkus.runtime.ShutdownEvent)]";
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
  }
}
