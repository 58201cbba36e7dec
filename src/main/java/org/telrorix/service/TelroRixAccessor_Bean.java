/*
 * Builds TelroRixAccessor instances for the container. create fills the bus,
 * closeContainersOlderThan, executorService and storeFileName fields in that order, then calls
 * open(), so open runs only after every field is set. The two configuration fields are not read
 * through the raw suppliers. The constructor wraps each supplier in a
 * CurrentInjectionPointProvider that carries the target field, its type and a ConfigProperty
 * literal naming the property, closeContainersOlderThan or storeFile. The value is therefore
 * resolved together with an injection point that describes exactly that field.
 */
package org.telrorix.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.eventbus.EventBus;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.eclipse.microprofile.context.ManagedExecutor;

/**
 * Bean descriptor for the application-scoped TelroRixAccessor. Injection points get a client proxy,
 * while the context holds the shared instance.
 */
public class TelroRixAccessor_Bean implements InjectableBean, Supplier {

  private final Set types;
  /**
   * Created on first use by proxy() and reused afterwards; volatile so a proxy stored by one
   * thread is visible to others.
   */
  private volatile TelroRixAccessor_ClientProxy proxy;
  private final Supplier busSupplier;
  private final Supplier closeContainersOlderThanSupplier;
  private final Supplier executorServiceSupplier;
  private final Supplier storeFileNameSupplier;

  /**
   * The field is read once into a local so the check and the return agree; a proxy is built only
   * when none is cached.
   */
  private TelroRixAccessor_ClientProxy proxy() {
    TelroRixAccessor_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new TelroRixAccessor_ClientProxy("wMCaaBdETkyYt9S10UhLf-DhkWk");
      this.proxy = proxy;
    }
    return proxy;
  }

  /**
   * The config suppliers are wrapped once here, so every later creation reuses the same injection
   * point providers instead of building new ones.
   */
  public TelroRixAccessor_Bean(Supplier busSupplier, Supplier closeContainersOlderThanConfigSupplier, Supplier executorServiceSupplier, Supplier storeFileConfigSupplier) {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      this.busSupplier = busSupplier;
      // Stores the wrapper rather than the raw config supplier, so injecting this field goes
      // through the injection point provider.
      this.closeContainersOlderThanSupplier = closeContainersOlderThanProvider(closeContainersOlderThanConfigSupplier);
      this.executorServiceSupplier = executorServiceSupplier;
      this.storeFileNameSupplier = storeFileNameProvider(storeFileConfigSupplier);
      // The class is loaded without running static initializers, and a ClassNotFoundException is
      // rethrown unchanged through rethrow.
      this.types = Sets.of(new Type[] {Class.forName("org.telrorix.service.TelroRixAccessor", false, contextClassLoader), Object.class});
    }
    catch (Throwable thrown) {
      // rethrow never returns; a failed class lookup or wrapper construction leaves the
      // constructor as the original throwable.
      throw rethrow(thrown);
    }
  }

  public String getIdentifier() {
    return "wMCaaBdETkyYt9S10UhLf-DhkWk";
  }

  public Object get() {
    return this;
  }

  /**
   * Each field is assigned in a separate step; a failure stops creation immediately with a
   * RuntimeException naming the field, and the later fields and open() are skipped.
   */
  private TelroRixAccessor doCreate(CreationalContext creationalContext) {
    TelroRixAccessor accessor = new TelroRixAccessor();
    try {
      Object provider = this.busSupplier.get();
      CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
      accessor.bus = (EventBus) ((InjectableReferenceProvider) provider).get(childContext);
    }
    catch (RuntimeException e) {
      throw new RuntimeException("Error injecting io.vertx.core.eventbus.EventBus org.telrorix.service.TelroRixAccessor.bus", e);
    }
    try {
      // This supplier yields the wrapper built by closeContainersOlderThanProvider, not the
      // provider passed to the constructor.
      Object provider = this.closeContainersOlderThanSupplier.get();
      CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
      accessor.closeContainersOlderThan = (Duration) ((InjectableReferenceProvider) provider).get(childContext);
    }
    catch (RuntimeException e) {
      throw new RuntimeException("Error injecting java.time.Duration org.telrorix.service.TelroRixAccessor.closeContainersOlderThan", e);
    }
    try {
      Object provider = this.executorServiceSupplier.get();
      CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
      accessor.executorService = (ManagedExecutor) ((InjectableReferenceProvider) provider).get(childContext);
    }
    catch (RuntimeException e) {
      throw new RuntimeException("Error injecting org.eclipse.microprofile.context.ManagedExecutor org.telrorix.service.TelroRixAccessor.executorService", e);
    }
    try {
      // Likewise yields the storeFileName wrapper; the value is cast to String, matching the type
      // declared in storeFileNameProvider.
      Object provider = this.storeFileNameSupplier.get();
      CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
      accessor.storeFileName = (String) ((InjectableReferenceProvider) provider).get(childContext);
    }
    catch (RuntimeException e) {
      throw new RuntimeException("Error injecting java.lang.String org.telrorix.service.TelroRixAccessor.storeFileName", e);
    }
    // Runs only after all four fields are injected, so open sees a fully populated accessor; if it
    // throws, create returns no instance.
    accessor.open();
    return accessor;
  }

  public TelroRixAccessor create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    }
    catch (Exception e) {
      // An unchecked exception from injection or from open passes through unchanged; only a
      // checked one is wrapped in CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  /**
   * Ignores the given context and always returns the cached proxy, never the instance built by
   * create.
   */
  public TelroRixAccessor get(CreationalContext creationalContext) {
    return proxy();
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return TelroRixAccessor.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * Equal to itself and to any InjectableBean with the same identifier; null and other types are
   * unequal.
   */
  public boolean equals(Object obj) {
    return this == obj ? true : obj == null ? false : obj instanceof InjectableBean ? "wMCaaBdETkyYt9S10UhLf-DhkWk".equals(((InjectableBean) obj).getIdentifier()) : false;
  }

  /**
   * Constant, consistent with equals, which depends only on the fixed identifier.
   */
  public int hashCode() {
    return -327764997;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Wraps the config value supplier in an injection point provider for the closeContainersOlderThan field
  private Supplier closeContainersOlderThanProvider(Supplier configSupplier) {
    // The qualifier set holds only the ConfigProperty literal, while the annotation set below
    // holds that literal plus @Inject; together they describe the field to the injection point
    // provider.
    HashSet qualifiers = new HashSet();
    Annotation qualifier = new ConfigProperty_ArcAnnotationLiteral("closeContainersOlderThan", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
    ((Set) qualifiers).add(qualifier);
    HashSet annotations = new HashSet();
    Annotation injectAnnotation = InjectLiteral.INSTANCE;
    ((Set) annotations).add(injectAnnotation);
    Annotation configAnnotation = new ConfigProperty_ArcAnnotationLiteral("closeContainersOlderThan", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
    ((Set) annotations).add(configAnnotation);
    // The field is looked up by name, so this string has to change whenever the field in
    // TelroRixAccessor is renamed.
    Field field = Reflections.findField(TelroRixAccessor.class, "closeContainersOlderThan");
    // Must match the field's declared type, since doCreate casts the injected value to Duration.
    Class fieldType = Duration.class;
    // Passing this names this bean as the one that declares the injection point.
    CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, configSupplier, fieldType, qualifiers, annotations, field, -1, false);
    // The FixedValueSupplier lets doCreate call get() like any other supplier and receive this
    // provider back.
    return new FixedValueSupplier(provider);
  }

  // Wraps the config value supplier in an injection point provider for the storeFileName field
  private Supplier storeFileNameProvider(Supplier configSupplier) {
    // Built the same way as closeContainersOlderThanProvider, except that the configured property
    // is storeFile while the field is storeFileName.
    HashSet qualifiers = new HashSet();
    Annotation qualifier = new ConfigProperty_ArcAnnotationLiteral("storeFile", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
    ((Set) qualifiers).add(qualifier);
    HashSet annotations = new HashSet();
    Annotation injectAnnotation = InjectLiteral.INSTANCE;
    ((Set) annotations).add(injectAnnotation);
    Annotation configAnnotation = new ConfigProperty_ArcAnnotationLiteral("storeFile", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
    ((Set) annotations).add(configAnnotation);
    // The field is found by name, so renaming storeFileName in TelroRixAccessor requires changing
    // this string, independently of the storeFile property name.
    Field field = Reflections.findField(TelroRixAccessor.class, "storeFileName");
    // Must match the String cast applied to this value in doCreate.
    Class fieldType = String.class;
    CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, configSupplier, fieldType, qualifiers, annotations, field, -1, false);
    return new FixedValueSupplier(provider);
  }

  // Rethrows any throwable, checked ones included, without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the erased cast checks nothing, so a
    // checked throwable escapes without being wrapped.
    throw (T) thrown;
  }

}
