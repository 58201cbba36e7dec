/*
 * Signals a missing item with HTTP 404 status and the given message.
 */
package org.telrorix.service;

import jakarta.ws.rs.core.Response;

public class NotFoundException extends TelroRixServiceException {
    public NotFoundException(final String msg) {
        super(Response.Status.NOT_FOUND, msg);
    }
}
