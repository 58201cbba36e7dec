package org.telrorix.service.apikey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;

import java.util.Optional;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * The API key of the current request: the {@code api-key} header, or the public default key when the
 * header is absent and one is configured.
 */
@RequestScoped
public class ApiKeyRequestContext {

    @Inject
    @ConfigProperty(name = "defaultApiKey")
    Optional<String> defaultApiKey;

    private String apiKey;

    private boolean defaultApiKeyUsed;

    private long startTimestamp;

    public void init(final String apiKey) {
        startTimestamp = System.currentTimeMillis();
        defaultApiKeyUsed = apiKey == null && defaultApiKey.isPresent();
        this.apiKey = defaultApiKeyUsed ? defaultApiKey.get() : apiKey;
    }

    /** The time the request came in, in epoch milliseconds. */
    public long startTimestamp() {
        return startTimestamp;
    }

    public boolean isDefaultApiKeyUsed() {
        return defaultApiKeyUsed;
    }

    public String getApiKey() {
        return apiKey;
    }
}
