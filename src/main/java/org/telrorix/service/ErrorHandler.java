package org.telrorix.service;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

/**
 * Answers a {@link TelroRixServiceException} with its status and its message as plain text.
 */
@Provider
public class ErrorHandler implements ExceptionMapper<TelroRixServiceException> {

    @Override
    public Response toResponse(final TelroRixServiceException exception) {
        return Response.status(exception.getStatus())
                .type(MediaType.TEXT_PLAIN)
                .entity(exception.getMessage())
                .build();
    }
}
