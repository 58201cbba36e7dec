package org.telrorix.service;

import jakarta.ws.rs.core.Response;

/**
 * A failure of a service call that carries the HTTP status it is answered with.
 */
public class TelroRixServiceException extends RuntimeException {

    private final Response.Status status;

    public TelroRixServiceException(final Response.Status status, final String message) {
        super(message);
        this.status = status;
    }

    public Response.Status getStatus() {
        return status;
    }
}
