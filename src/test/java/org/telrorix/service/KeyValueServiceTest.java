/*
 * Drives the key-value API over HTTP against the running service, checking status codes, version
 * and expiry headers, and listings. Three static helpers are shared with ApiKeyServiceTest: root
 * sends the root api-key, newContainer makes a fresh container through the admin API, and key
 * builds a value's path. Each test works in its own fresh container because the store keeps data
 * from earlier tests. The last test attaches a log handler to check the per-request log line.
 */
package org.telrorix.service;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.notNullValue;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.specification.RequestSpecification;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.jboss.logmanager.ExtLogRecord;
import org.junit.jupiter.api.Test;

/**
 * The key-value API through the running service.
 */
@QuarkusTest
class KeyValueServiceTest {

    static final String ROOT = "test-root-key";

    static RequestSpecification root() {
        return given().header("api-key", ROOT);
    }

    /** Creates a container of a name not used before, so runs on the same store file do not meet. */
    static String newContainer(final String name) {
        // The nanoTime suffix, as in values-123456789, makes the name fresh, and the test expects
        // 201 for it.
        final String container = name + "-" + System.nanoTime();
        root().put("/admin/container/" + container).then().statusCode(201);
        return container;
    }

    static String key(final String container, final String key) {
        return "/api/v1/container/" + container + "/key/" + key;
    }

    @Test
    void putGetDeleteValue() {
        final String container = newContainer("values");
        // Bytes 0 and 255 check that the value round-trips as raw octets.
        final byte[] value = {0, 1, 2, (byte) 255};
        root().body(value).contentType("application/octet-stream").put(key(container, "k"))
                .then().statusCode(204).header("version", "1");
        // Passing null to header asserts that the eol header is absent when no expiry was set.
        final byte[] read = root().get(key(container, "k"))
                .then().statusCode(200).header("version", "1").header("eol", (String) null)
                .extract().asByteArray();
        assertArrayEquals(value, read);
        root().body("next").put(key(container, "k")).then().statusCode(204).header("version", "2");
        root().delete(key(container, "k")).then().statusCode(204);
        root().get(key(container, "k")).then().statusCode(404);
        root().delete(key(container, "k")).then().statusCode(404);
    }

    @Test
    void versionConflict() {
        final String container = newContainer("versions");
        // The version header names the version the caller expects to replace, and 0 means the key
        // must not exist yet. Trace: 1 on a missing key gives 409, 0 creates version 1, 0 again
        // gives 409, 1 moves it to 2, delete with 1 gives 409, and delete with 2 succeeds.
        root().header("version", 1).body("a").put(key(container, "k")).then().statusCode(409);
        root().header("version", 0).body("a").put(key(container, "k")).then().statusCode(204).header("version", "1");
        root().header("version", 0).body("b").put(key(container, "k")).then().statusCode(409);
        root().header("version", 1).body("b").put(key(container, "k")).then().statusCode(204).header("version", "2");
        root().header("version", 1).delete(key(container, "k")).then().statusCode(409);
        root().header("version", 2).delete(key(container, "k")).then().statusCode(204);
    }

    @Test
    void ttlAndEolExpire() throws InterruptedException {
        final String container = newContainer("expiry");
        // eol is an absolute time in whole epoch seconds, hence milliseconds divided by 1000.
        final long now = System.currentTimeMillis() / 1000;
        // A past eol is still accepted with 204, but the value is already expired and reads as
        // 404.
        root().header("eol", now - 10).body("gone").put(key(container, "past")).then().statusCode(204);
        root().get(key(container, "past")).then().statusCode(404);
        // When ttl and eol are both sent, the past eol is ignored: the value stays readable and
        // the response carries a computed eol.
        root().header("ttl", 100).header("eol", now - 10).body("kept").put(key(container, "ttlWins"))
                .then().statusCode(204).header("eol", notNullValue());
        root().get(key(container, "ttlWins")).then().statusCode(200).header("ttl", notNullValue());
        root().header("eol", now + 100).body("later").put(key(container, "eol")).then().statusCode(204)
                .header("eol", String.valueOf(now + 100));
        root().header("ttl", 1).body("short").put(key(container, "short")).then().statusCode(204);
        root().get(key(container, "short")).then().statusCode(200);
        // Polls at most 30 times at 100 ms, about three seconds, for the one-second ttl to lapse
        // instead of sleeping a fixed time.
        for (int i = 0; i < 30 && root().get(key(container, "short")).statusCode() == 200; i++) {
            Thread.sleep(100);
        }
        root().get(key(container, "short")).then().statusCode(404);
        // The listing is sorted and leaves out expired keys, so past and short are gone.
        root().get("/api/v1/container/" + container + "/keys").then().statusCode(200)
                .body("", contains("eol", "ttlWins"));
        // A version 0 put succeeds and restarts at version 1, so an expired key counts as absent
        // for version checks.
        root().header("version", 0).body("again").put(key(container, "short")).then().statusCode(204).header("version", "1");
    }

    @Test
    void listKeysByPrefix() {
        final String container = newContainer("prefix");
        for (String name : new String[] {"b2", "a1", "b1", "c"}) {
            root().body(name).put(key(container, name)).then().statusCode(204);
        }
        // Keys were inserted out of order; prefix b yields only b1 and b2, sorted.
        root().queryParam("prefix", "b").get("/api/v1/container/" + container + "/keys")
                .then().statusCode(200).body("", contains("b1", "b2"));
        root().get("/api/v1/container/" + container + "/keys").then().body("", contains("a1", "b1", "b2", "c"));
    }

    @Test
    void listContainers() {
        final String container = newContainer("listed");
        root().get("/api/v1/containers").then().statusCode(200).body("", hasItem(container));
        root().delete("/admin/container/" + container).then().statusCode(204);
        root().get("/api/v1/containers").then().statusCode(200).body("", not(hasItem(container)));
    }

    @Test
    void unknownContainerOrKeyIsNotFound() {
        final String container = newContainer("missing");
        root().get(key(container, "nothing")).then().statusCode(404);
        // newContainer's suffixed names never equal this fixed name, and the error body is UTF-8
        // plain text.
        root().get(key("no-such-container", "k")).then().statusCode(404)
                .contentType(equalTo("text/plain;charset=UTF-8"));
        // A put does not create a missing container.
        root().body("x").put(key("no-such-container", "k")).then().statusCode(404);
        root().get("/api/v1/container/no-such-container/keys").then().statusCode(404);
    }

    @Test
    void refusedWithoutKnownKey() {
        final String container = newContainer("guarded");
        root().body("v").put(key(container, "k")).then().statusCode(204);
        // A missing header and an unknown key are both refused with 403.
        given().get(key(container, "k")).then().statusCode(403);
        given().header("api-key", "unknown").get(key(container, "k")).then().statusCode(403);
        given().header("api-key", "unknown").get("/api/v1/containers").then().statusCode(403);
        given().header("api-key", "unknown").body("w").put(key(container, "k")).then().statusCode(403);
    }

    @Test
    void requestMatchingNoResourceIsLoggedWithItsTrackingIdAndTime() {
        // A thread-safe list is used because the handler may publish from a server thread while
        // the test thread reads.
        final List<String> lines = new CopyOnWriteArrayList<>();
        final Handler handler = new Handler() {
            @Override
            public void publish(final LogRecord record) {
                // Wrapping exposes the JBoss record's MDC, where the request's trackingId header
                // value is expected.
                final ExtLogRecord extRecord = ExtLogRecord.wrap(record);
                lines.add(extRecord.getMdc("trackingId") + " " + extRecord.getFormattedMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        final Logger logger = Logger.getLogger(RequestFilter.class.getName());
        logger.addHandler(handler);
        try {
            root().header("trackingId", "unmatched-1").get("/api/v1/no-such-resource").then().statusCode(404);
        } finally {
            // The handler is removed in finally so it does not stay on the shared logger after
            // this test, even when the request assertion fails.
            logger.removeHandler(handler);
        }
        // Expects a line such as 'unmatched-1 GET /api/v1/no-such-resource 404 12ms', with one to
        // five duration digits; on failure the captured lines are printed.
        assertTrue(lines.stream().anyMatch(line -> line.matches("unmatched-1 GET /api/v1/no-such-resource 404 \\d{1,5}ms")),
                lines.toString());
    }
}
