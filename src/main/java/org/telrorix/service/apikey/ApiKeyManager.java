package org.telrorix.service.apikey;

import io.quarkus.runtime.Startup;
import io.quarkus.vertx.ConsumeEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.core.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.h2.mvstore.MVMap;
import org.telrorix.service.NotFoundException;
import org.telrorix.service.TelroRixAccessor;
import org.telrorix.service.TelroRixServiceException;
import org.telrorix.service.TelroRixState;

/**
 * Decides what the key of the current request may do: the root key everything, a stored key what its
 * permissions grant per container or through {@code "*"}, and any other key nothing.
 */
@ApplicationScoped
@Startup
public class ApiKeyManager {

    /** What a key may do in a container. */
    public enum Permission {
        READ,
        WRITE,
        DELETE,
        LIST
    }

    /** The container name that stands for every container. */
    private static final String ALL_CONTAINERS = "*";

    @Inject
    ApiKeyRequestContext apiKeyRequestContext;

    @Inject
    TelroRixAccessor telroRixAccessor;

    @Inject
    @ConfigProperty(name = "rootApiKey")
    String rootApiKey;

    private volatile MVMap<String, HashMap<String, TreeSet<String>>> apiKeys;

    @ConsumeEvent("state-change")
    public void init(final TelroRixState state) {
        apiKeys = state == TelroRixState.OPENED ? telroRixAccessor.apiKeys() : null;
    }

    /** Whether the request's key is the root key; the default key never is. */
    public boolean isRoot() {
        return !apiKeyRequestContext.isDefaultApiKeyUsed() && rootApiKey.equals(apiKeyRequestContext.getApiKey());
    }

    /** Whether the request's key holds the permission on the container. */
    public boolean isPermitted(final String container, final Permission permission) {
        if (isRoot()) {
            return true;
        }
        final Map<String, TreeSet<String>> permissions = storedPermissions();
        return permissions != null
                && (grants(permissions.get(container), permission) || grants(permissions.get(ALL_CONTAINERS), permission));
    }

    private static boolean grants(final Set<String> granted, final Permission permission) {
        return granted != null && granted.contains(permission.name());
    }

    /** @throws PermissionDeniedException unless the request's key is the root key or a stored one */
    public void checkKnown() {
        if (!isRoot() && storedPermissions() == null) {
            throw new PermissionDeniedException("Unknown API key");
        }
    }

    /** @throws PermissionDeniedException unless the request's key holds the permission on the container */
    public void checkPermission(final String container, final Permission permission) {
        if (!isPermitted(container, permission)) {
            throw new PermissionDeniedException(permission + " on container " + container + " denied");
        }
    }

    /** @throws PermissionDeniedException unless the request's key is the root key */
    public void checkRoot() {
        if (!isRoot()) {
            throw new PermissionDeniedException("Root API key required");
        }
    }

    /** The stored permissions of the request's key, null for a key not stored. */
    private Map<String, TreeSet<String>> storedPermissions() {
        final String apiKey = apiKeyRequestContext.getApiKey();
        final MVMap<String, HashMap<String, TreeSet<String>>> keys = apiKeys;
        return apiKey == null || keys == null ? null : keys.get(apiKey);
    }

    /** Stores a new random key with the permissions and returns it. */
    public String create(final Map<String, Set<Permission>> permissions) {
        final String apiKey = UUID.randomUUID().toString();
        put(apiKey, permissions);
        return apiKey;
    }

    /**
     * Sets or replaces the key's permissions.
     *
     * @throws TelroRixServiceException with status 400 when the request carried no permissions
     */
    public void put(final String apiKey, final Map<String, Set<Permission>> permissions) {
        if (permissions == null) {
            throw new TelroRixServiceException(Response.Status.BAD_REQUEST, "Permissions required");
        }
        final HashMap<String, TreeSet<String>> stored = new HashMap<>();
        permissions.forEach((container, granted) -> {
            final TreeSet<String> names = new TreeSet<>();
            granted.forEach(permission -> names.add(permission.name()));
            stored.put(container, names);
        });
        apiKeys.put(apiKey, stored);
    }

    /**
     * The key's permissions by container name.
     *
     * @throws NotFoundException for a key not stored
     */
    public Map<String, TreeSet<String>> get(final String apiKey) {
        final Map<String, TreeSet<String>> permissions = apiKeys.get(apiKey);
        if (permissions == null) {
            throw new NotFoundException("API key not found");
        }
        return permissions;
    }

    /** @throws NotFoundException for a key not stored */
    public void delete(final String apiKey) {
        if (apiKeys.remove(apiKey) == null) {
            throw new NotFoundException("API key not found");
        }
    }
}
