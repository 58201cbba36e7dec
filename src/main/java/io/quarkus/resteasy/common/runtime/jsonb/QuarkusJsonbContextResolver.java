/*
 * Supplies JAX-RS with one Jsonb instance: getContext returns the Jsonb given to the constructor,
 * while the no-arg constructor leaves it null.
 */
package io.quarkus.resteasy.common.runtime.jsonb;

import jakarta.annotation.Priority;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.json.bind.Jsonb;
import jakarta.ws.rs.ext.ContextResolver;
import jakarta.ws.rs.ext.Provider;

@Provider
@ApplicationScoped
@Priority(5010)
public class QuarkusJsonbContextResolver implements ContextResolver<Jsonb> {

    private Jsonb jsonb;

    public QuarkusJsonbContextResolver(Jsonb json) {
        this.jsonb = json;
    }

    // Used by the client proxy subclass
    public QuarkusJsonbContextResolver() {
    }

    @Override
    public Jsonb getContext(Class<?> type) {
        // The type argument is ignored, so every requested class gets the same Jsonb
        // configuration.
        return jsonb;
    }
}
