/*
 * Serves key reads, writes, deletes and listings per container, each after an ApiKeyManager
 * permission check, on the MVMap that TelroRixAccessor hands out. Expired entries stay in the map;
 * every read path treats them as absent through isExpired, and writing over one restarts its
 * version at 1. Writes and deletes lock the container map so that the version comparison and the
 * change happen as one step.
 */
package org.telrorix.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.h2.mvstore.Cursor;
import org.h2.mvstore.MVMap;
import org.telrorix.service.apikey.ApiKeyManager;
import org.telrorix.service.apikey.ApiKeyManager.Permission;

/**
 * The key-value API. A stored entry is {version, end of life in epoch seconds or 0 for none, value}.
 */
@Path("/api/v1")
@RequestScoped
public class KeyValueService {

    /**
     * Versions start at 1 on the first write, so a stored version of 0 stands for an absent entry.
     */
    private static final int VERSION = 0;

    private static final int EOL = 1;

    private static final int VALUE = 2;

    @Inject
    ApiKeyManager apiKeyManager;

    @Inject
    ObjectMapper objectMapper;

    @Inject
    TelroRixAccessor telroRixAccessor;

    @GET
    @Path("/container/{container}/keys")
    @Produces(MediaType.APPLICATION_JSON)
    public Response getKeys(@PathParam("container") final String container, @QueryParam("prefix") final String prefix,
            @HeaderParam("api-key") final String apiKey) {
        apiKeyManager.checkPermission(container, Permission.LIST);
        final MVMap<String, Object[]> entries = telroRixAccessor.container(container);
        // One timestamp, in seconds, for the whole listing, so every entry is judged against the
        // same instant.
        final long now = now();
        // With no prefix, the empty string matches every key, so all live keys are listed.
        final String start = prefix == null ? "" : prefix;
        final List<String> keys = new ArrayList<>();
        // The keys are sorted, so those with the prefix follow each other from the prefix on.
        final Cursor<String, Object[]> cursor = entries.cursor(start);
        // next() advances and returns the key, and getValue and getKey then refer to that same
        // entry. With prefix "a" and keys "a1", "a2", "b", the loop stops at "b".
        while (cursor.hasNext() && cursor.next().startsWith(start)) {
            if (!isExpired(cursor.getValue(), now)) {
                keys.add(cursor.getKey());
            }
        }
        return Response.ok(toJson(keys)).build();
    }

    @PUT
    @Path("/container/{container}/key/{key}")
    public void put(@PathParam("container") final String container, @PathParam("key") final String key,
            @HeaderParam("api-key") final String apiKey, @HeaderParam("version") final Long version,
            @HeaderParam("ttl") final Long ttl, @HeaderParam("eol") final Long expires,
            @Context final HttpServletResponse response, @Context final HttpServletRequest request) throws IOException {
        apiKeyManager.checkPermission(container, Permission.WRITE);
        final MVMap<String, Object[]> entries = telroRixAccessor.container(container);
        final byte[] value = request.getInputStream().readAllBytes();
        // ttl wins when both headers are sent. ttl 60 at now 1000 gives eol 1060; eol is taken as
        // an absolute epoch second; with neither, eol is 0 and the entry never expires. A ttl of 0
        // gives eol equal to now, which isExpired already counts as expired.
        final long eol = ttl != null ? now() + ttl : expires != null ? expires : 0L;
        final long newVersion;
        // The lock makes read, compare and put one step against the other writes and deletes here
        // that lock the same map object.
        synchronized (entries) {
            final long stored = storedVersion(entries.get(key));
            // The version header is optional. When it is sent, it must equal the stored version,
            // which is 0 for a missing or expired key, so version 0 allows only a create. Stored 3
            // with header 2 gives 409.
            checkVersion(container, key, version, stored);
            // An expired entry counts as 0 here, so rewriting it yields version 1.
            newVersion = stored + 1;
            entries.put(key, new Object[] {newVersion, eol, value});
        }
        // The servlet response is written directly, so the status and headers are set here instead
        // of being returned.
        response.setStatus(Response.Status.NO_CONTENT.getStatusCode());
        response.setHeader("version", Long.toString(newVersion));
        if (eol != 0L) {
            response.setHeader("eol", Long.toString(eol));
        }
    }

    @DELETE
    @Path("/container/{container}/key/{key}")
    public Response delete(@PathParam("container") final String container, @PathParam("key") final String key,
            @HeaderParam("api-key") final String apiKey, @HeaderParam("version") final Long version) {
        apiKeyManager.checkPermission(container, Permission.DELETE);
        final MVMap<String, Object[]> entries = telroRixAccessor.container(container);
        synchronized (entries) {
            final long stored = storedVersion(entries.get(key));
            // An absent or expired key answers 404 whatever version header was sent.
            if (stored == 0L) {
                throw keyNotFound(container, key);
            }
            checkVersion(container, key, version, stored);
            entries.remove(key);
        }
        return Response.noContent().build();
    }

    @GET
    @Path("/container/{container}/key/{key}")
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    public void get(@PathParam("container") final String container, @PathParam("key") final String key,
            @Context final HttpServletResponse response, @Context final HttpServletRequest request) throws IOException {
        apiKeyManager.checkPermission(container, Permission.READ);
        final Object[] entry = telroRixAccessor.container(container).get(key);
        final long now = now();
        // An expired entry still held in the map is answered as not found.
        if (entry == null || isExpired(entry, now)) {
            throw keyNotFound(container, key);
        }
        final byte[] value = (byte[]) entry[VALUE];
        final long eol = (Long) entry[EOL];
        response.setStatus(Response.Status.OK.getStatusCode());
        response.setContentType(MediaType.APPLICATION_OCTET_STREAM);
        response.setContentLength(value.length);
        response.setHeader("version", entry[VERSION].toString());
        if (eol != 0L) {
            response.setHeader("eol", Long.toString(eol));
            // Seconds left at this moment; a live entry has eol above now, so this is at least 1.
            response.setHeader("ttl", Long.toString(eol - now));
        }
        response.getOutputStream().write(value);
        response.flushBuffer();
    }

    @GET
    @Path("/containers")
    @Produces(MediaType.APPLICATION_JSON)
    public Response containerList(@HeaderParam("api-key") final String apiKey) {
        // Only the root key or a stored key may list containers. The list is then narrowed to
        // containers where the key holds LIST, directly or through "*".
        apiKeyManager.checkKnown();
        final List<String> containers = telroRixAccessor.containers().stream()
                .filter(container -> apiKeyManager.isPermitted(container, Permission.LIST))
                .toList();
        return Response.ok(toJson(containers)).build();
    }

    private String toJson(final Object value) {
        try {
            return objectMapper.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            // A serialization failure becomes a 500 that carries the Jackson message.
            throw new TelroRixServiceException(Response.Status.INTERNAL_SERVER_ERROR, e.getMessage());
        }
    }

    private static long now() {
        // Epoch seconds, the unit of eol and of the ttl and eol headers.
        return System.currentTimeMillis() / 1000L;
    }

    private static boolean isExpired(final Object[] entry, final long now) {
        final long eol = (Long) entry[EOL];
        // eol 0 means no expiry. Otherwise the entry is expired from its eol second on: eol 1060
        // is already expired at now 1060.
        return eol != 0L && eol <= now;
    }

    /** The version of the stored entry, 0 for one not there or expired. */
    private static long storedVersion(final Object[] entry) {
        return entry == null || isExpired(entry, now()) ? 0L : (Long) entry[VERSION];
    }

    private static void checkVersion(final String container, final String key, final Long version, final long stored) {
        // The boxed Long is unboxed and compared to the stored value as a number.
        if (version != null && version != stored) {
            throw new TelroRixServiceException(Response.Status.CONFLICT,
                    "Key " + key + " in container " + container + " is at version " + stored + ", not " + version);
        }
    }

    private static NotFoundException keyNotFound(final String container, final String key) {
        return new NotFoundException("Key " + key + " not found in container " + container);
    }
}
