package io.quarkus.jsonb.customizer;

import io.quarkus.jsonb.JsonbConfigCustomizer;
import io.quarkus.resteasy.jsonb.vertx.VertxJson;

import jakarta.inject.Singleton;
import jakarta.json.bind.JsonbConfig;

/**
 * This {@link JsonbConfigCustomizer} ensures the serializers and deserializers for Vert.x {@code JsonObject}
 * and {@code JsonArray} are registered in the JSON-B configuration.
 */
@Singleton
public class RegisterSerializersAndDeserializersCustomizer implements JsonbConfigCustomizer {

    /**
     * Runs once per JSON-B configuration build, so the Vert.x JsonObject and JsonArray types get
     * both directions of conversion.
     */
    @Override
    public void customize(JsonbConfig config) {
        config.withSerializers(new VertxJson.JsonObjectSerializer(), new VertxJson.JsonArraySerializer());
        config.withDeserializers(new VertxJson.JsonArrayDeserializer(), new VertxJson.JsonObjectDeserializer());
    }
}
