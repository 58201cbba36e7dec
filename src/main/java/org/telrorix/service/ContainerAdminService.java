/*
 * Admin calls that create or remove a container by name, each checked with checkRoot before
 * TelroRixAccessor touches the store.
 */
package org.telrorix.service;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.core.Response;

import org.telrorix.service.apikey.ApiKeyManager;

/**
 * Creates and removes containers. Root key only.
 */
@Path("/admin/container")
@RequestScoped
public class ContainerAdminService {

    @Inject
    ApiKeyManager apiKeyManager;

    @Inject
    TelroRixAccessor telroRixAccessor;

    @PUT
    @Path("/{container}")
    public Response create(@PathParam("container") final String container, @HeaderParam("api-key") final String apiKey) {
        apiKeyManager.checkRoot();
        // Throws a 409 TelroRixServiceException when the name already exists; once created, the
        // container also counts as open.
        telroRixAccessor.createContainer(container);
        return Response.status(Response.Status.CREATED).build();
    }

    @DELETE
    @Path("/{container}")
    public Response delete(@PathParam("container") final String container, @HeaderParam("api-key") final String apiKey) {
        apiKeyManager.checkRoot();
        // Removes the container's entries with it; an unknown name raises NotFoundException from
        // the accessor's lookup.
        telroRixAccessor.deleteContainer(container);
        return Response.noContent().build();
    }
}
