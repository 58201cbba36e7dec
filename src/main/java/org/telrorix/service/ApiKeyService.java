/*
 * Exposes the API key store as admin REST calls. Each method first calls checkRoot, which throws
 * unless the request's key is the root key, and only then passes the body or path key to
 * ApiKeyManager. The api-key header parameter is declared on every method but never read here; the
 * key comes from the request context that RequestFilter fills.
 */
package org.telrorix.service;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.telrorix.service.apikey.ApiKeyManager;
import org.telrorix.service.apikey.ApiKeyManager.Permission;

/**
 * Creates, sets, shows and removes stored API keys and their permissions by container name, where
 * {@code "*"} stands for every container. Root key only.
 */
@Path("/admin/apikey")
@RequestScoped
public class ApiKeyService {

    @Inject
    ApiKeyManager apiKeyManager;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    public Response create(final Map<String, Set<Permission>> permissions, @HeaderParam("api-key") final String apiKey) {
        // The root check comes before create, so a refused request stores nothing and no key is
        // generated.
        apiKeyManager.checkRoot();
        // The new key is returned only in the api-key header of the 201 response, not in the body;
        // a body that maps to null is refused with a 400 TelroRixServiceException.
        return Response.status(Response.Status.CREATED).header("api-key", apiKeyManager.create(permissions)).build();
    }

    @PUT
    @Path("/{key}")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response put(@PathParam("key") final String key, final Map<String, Set<Permission>> permissions,
            @HeaderParam("api-key") final String apiKey) {
        apiKeyManager.checkRoot();
        // This replaces the whole permission map stored under this key; an unknown key is created,
        // not rejected.
        apiKeyManager.put(key, permissions);
        return Response.noContent().build();
    }

    @GET
    @Path("/{key}")
    @Produces(MediaType.APPLICATION_JSON)
    public Map<String, TreeSet<String>> get(@PathParam("key") final String key, @HeaderParam("api-key") final String apiKey) {
        apiKeyManager.checkRoot();
        // Answers with the stored map of container name to permission names; an unknown key raises
        // NotFoundException.
        return apiKeyManager.get(key);
    }

    @DELETE
    @Path("/{key}")
    public Response delete(@PathParam("key") final String key, @HeaderParam("api-key") final String apiKey) {
        apiKeyManager.checkRoot();
        apiKeyManager.delete(key);
        return Response.noContent().build();
    }
}
