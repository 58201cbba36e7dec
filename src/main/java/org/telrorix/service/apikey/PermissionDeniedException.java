/*
 * Signals a refused operation as a TelroRixServiceException carrying HTTP 403 Forbidden and the
 * given message.
 */
package org.telrorix.service.apikey;

import jakarta.ws.rs.core.Response;

import org.telrorix.service.TelroRixServiceException;

public class PermissionDeniedException extends TelroRixServiceException {

    public PermissionDeniedException(final String message) {
        super(Response.Status.FORBIDDEN, message);
    }

}
