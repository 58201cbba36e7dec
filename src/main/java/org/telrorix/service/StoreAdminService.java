/*
 * Reports the store to the root key as a JSON object whose fields keep insertion order: state, all
 * container names, then the ones now open.
 */
package org.telrorix.service;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.LinkedHashMap;
import java.util.Map;

import org.telrorix.service.apikey.ApiKeyManager;

/**
 * Shows the state of the store, its containers and which of them are open. Root key only.
 */
@Path("/admin/store")
@RequestScoped
public class StoreAdminService {

    @Inject
    ApiKeyManager apiKeyManager;

    @Inject
    TelroRixAccessor telroRixAccessor;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Map<String, Object> status(@HeaderParam("api-key") final String apiKey) {
        apiKeyManager.checkRoot();
        final Map<String, Object> status = new LinkedHashMap<>();
        // State and the two lists are read one after another, so together they are not a single
        // snapshot.
        status.put("state", telroRixAccessor.getState());
        status.put("containers", telroRixAccessor.containers());
        // Open here means used since the last idle close; the list is sorted like containers.
        status.put("openContainers", telroRixAccessor.openContainers());
        return status;
    }
}
