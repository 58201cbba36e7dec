/*
 * Runs before resource matching on every request. It loads the key into the request-scoped
 * ApiKeyRequestContext, copies the trackingId header into the logging MDC, and aborts with 503
 * while the store is not OPENED. On the way out it logs method, path, status and elapsed
 * milliseconds, then clears the MDC entry.
 */
package org.telrorix.service;

import jakarta.inject.Inject;
import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerRequestFilter;
import jakarta.ws.rs.container.ContainerResponseContext;
import jakarta.ws.rs.container.ContainerResponseFilter;
import jakarta.ws.rs.container.PreMatching;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import org.jboss.logging.Logger;
import org.jboss.logging.MDC;
import org.telrorix.service.apikey.ApiKeyRequestContext;

/**
 * Takes the API key and the tracking id of each request, refuses requests while the store is not
 * open, and logs each response with the time it took.
 */
@Provider
@PreMatching
public class RequestFilter implements ContainerRequestFilter, ContainerResponseFilter {

    private static final Logger LOG = Logger.getLogger(RequestFilter.class);

    private static final String TRACKING_ID = "trackingId";

    @Inject
    ApiKeyRequestContext apiKeyRequestContext;

    @Inject
    TelroRixAccessor telroRixAccessor;

    @Override
    public void filter(final ContainerRequestContext request) {
        // This is done first, even for requests that are then aborted, so startTimestamp is set
        // for the response log.
        apiKeyRequestContext.init(request.getHeaderString("api-key"));
        final String trackingId = request.getHeaderString(TRACKING_ID);
        if (trackingId != null) {
            MDC.put(TRACKING_ID, trackingId);
        }
        // An aborted request still passes through the response filter, so the 503 is logged too.
        if (telroRixAccessor.getState() != TelroRixState.OPENED) {
            request.abortWith(Response.status(Response.Status.SERVICE_UNAVAILABLE)
                    .type(MediaType.TEXT_PLAIN)
                    .entity("Store is " + telroRixAccessor.getState())
                    .build());
        }
    }

    @Override
    public void filter(final ContainerRequestContext request, final ContainerResponseContext response) {
        LOG.infof("%s %s %d %dms", request.getMethod(), request.getUriInfo().getPath(), response.getStatus(),
                System.currentTimeMillis() - apiKeyRequestContext.startTimestamp());
        // Removing the entry keeps one request's trackingId off later log lines on the same
        // thread.
        MDC.remove(TRACKING_ID);
    }
}
