/*
 * Registers a startup observer for TelroRixAccessor. When notified, it looks that bean up in the
 * container by its identifier and resolves the proxy's contextual instance, so the instance exists
 * before any request uses it. It keeps no per-event state.
 */
package org.telrorix.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableObserverMethod;

import java.util.Collections;

/**
 * Runs at startup purely to force TelroRixAccessor into existence; the event's contents are never
 * read.
 */
public class TelroRixAccessor_Observer_Synthetic_vvcXlJjSq1d755EbxyutdBcuMv4 implements InjectableObserverMethod {

  private final java.lang.reflect.Type observedType;  
  private java.util.function.Supplier declaringProviderSupplier;  
  private final java.util.Map params =  Collections.emptyMap();
  
  public TelroRixAccessor_Observer_Synthetic_vvcXlJjSq1d755EbxyutdBcuMv4() {
    try {
      // The event class is loaded by name without initializing it; a failed load is rethrown
      // unchanged through sneakyThrow.
      observedType = Class.forName("io.quarkus.runtime.StartupEvent", false, Thread.currentThread().getContextClassLoader());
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
    // Ties the observer to TelroRixAccessor even though it has no declaring bean identifier.
    return TelroRixAccessor.class;
  }

  @Override
  public void notify(jakarta.enterprise.inject.spi.EventContext eventContext) {
    // The identifier passed to bean is the same one the onStop observer and the scheduled invoker
    // use for TelroRixAccessor.
    ArcContainer container = Arc.container();
    // Touching the contextual instance forces eager creation of the bean at startup
    ((io.quarkus.arc.ClientProxy)container.instance(container.bean("wMCaaBdETkyYt9S10UhLf-DhkWk")).get()).arc_contextualInstance(); }


  @Override
  public String getDeclaringBeanIdentifier() {
    return null;
  }

  @Override
  public String toString() {
    return "Synthetic observer [id=org.telrorix.service.TelroRixAccessor]";
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
  }
}
