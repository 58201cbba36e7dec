/*
 * Exercises stored API keys end to end through the running service. The root key from
 * KeyValueServiceTest creates, reads, replaces and deletes keys under /admin/apikey. Each test
 * then sends requests with the new key's api-key header to check what the stored permissions
 * allow. Permissions are a JSON object that maps a container name, or "*" for every container, to
 * a list of READ, WRITE and LIST. Each test makes its own containers with newContainer, so grants
 * given in one test never reach another test's containers.
 */
package org.telrorix.service;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.telrorix.service.KeyValueServiceTest.key;
import static org.telrorix.service.KeyValueServiceTest.newContainer;
import static org.telrorix.service.KeyValueServiceTest.root;

import io.quarkus.test.junit.QuarkusTest;

import org.junit.jupiter.api.Test;

/**
 * Stored API keys through the admin API, and what they may do.
 */
@QuarkusTest
class ApiKeyServiceTest {

    /**
     * Posts the permission JSON with the root key, expects 201, and returns the new key from the
     * api-key response header; any other status fails the calling test.
     */
    static String createKey(final String permissions) {
        return root().contentType("application/json").body(permissions).post("/admin/apikey")
                .then().statusCode(201).extract().header("api-key");
    }

    @Test
    void createdKeyGetsItsPermissions() {
        final String container = newContainer("granted");
        final String other = newContainer("other");
        root().body("v").put(key(container, "k")).then().statusCode(204);
        // The key gets READ and LIST on one container only, so the requests below probe what it
        // lacks: WRITE, DELETE, other containers and the admin API.
        final String apiKey = createKey("{\"" + container + "\":[\"READ\",\"LIST\"]}");
        root().get("/admin/apikey/" + apiKey).then().statusCode(200)
                .body("'" + container + "'", containsInAnyOrder("READ", "LIST"));
        given().header("api-key", apiKey).get(key(container, "k")).then().statusCode(200);
        given().header("api-key", apiKey).body("w").put(key(container, "k")).then().statusCode(403);
        given().header("api-key", apiKey).delete(key(container, "k")).then().statusCode(403);
        given().header("api-key", apiKey).get(key(other, "k")).then().statusCode(403);
        // The test uses contains rather than hasItem, since LIST on one container must limit the
        // listing to exactly that container.
        given().header("api-key", apiKey).get("/api/v1/containers").then().statusCode(200)
                .body("", contains(container));
        given().header("api-key", apiKey).get("/admin/store").then().statusCode(403);
        // A key cannot widen its own grants: the admin API refuses it even for its own id.
        given().header("api-key", apiKey).contentType("application/json").body("{\"*\":[\"WRITE\"]}")
                .put("/admin/apikey/" + apiKey).then().statusCode(403);
    }

    @Test
    void putReplacesPermissionsAndStarCoversEveryContainer() {
        final String container = newContainer("star");
        final String apiKey = createKey("{\"" + container + "\":[\"READ\"]}");
        root().contentType("application/json").body("{\"*\":[\"WRITE\",\"LIST\"]}").put("/admin/apikey/" + apiKey)
                .then().statusCode(204);
        // The old per-container entry is gone, so PUT replaces the whole mapping instead of
        // merging into it.
        root().get("/admin/apikey/" + apiKey).then().statusCode(200).body("'*'", containsInAnyOrder("WRITE", "LIST"))
                .body("keySet()", not(hasItem(container)));
        given().header("api-key", apiKey).body("w").put(key(container, "k")).then().statusCode(204);
        // With WRITE but no READ, the value is written but cannot be read back.
        given().header("api-key", apiKey).get(key(container, "k")).then().statusCode(403);
        given().header("api-key", apiKey).get("/api/v1/containers").then().statusCode(200).body("", hasItem(container));
    }

    @Test
    void deletedKeyIsRefused() {
        final String container = newContainer("deleted");
        final String apiKey = createKey("{\"*\":[\"LIST\"]}");
        given().header("api-key", apiKey).get("/api/v1/container/" + container + "/keys").then().statusCode(200);
        root().delete("/admin/apikey/" + apiKey).then().statusCode(204);
        given().header("api-key", apiKey).get("/api/v1/container/" + container + "/keys").then().statusCode(403);
        // Once deleted, the key is unknown to the admin API as well, and a second delete gets 404.
        root().get("/admin/apikey/" + apiKey).then().statusCode(404);
        root().delete("/admin/apikey/" + apiKey).then().statusCode(404);
    }

    @Test
    void defaultKeyGetsWhatPutGaveIt() {
        final String container = newContainer("public");
        root().body("v").put(key(container, "k")).then().statusCode(204);
        // Header-less requests are refused until the test-public-key entry gets READ, and then get
        // exactly that grant.
        given().get(key(container, "k")).then().statusCode(403);
        root().contentType("application/json").body("{\"" + container + "\":[\"READ\"]}")
                .put("/admin/apikey/test-public-key").then().statusCode(204);
        given().get(key(container, "k")).then().statusCode(200);
        given().body("w").put(key(container, "k")).then().statusCode(403);
        given().get("/admin/store").then().statusCode(403);
    }

    @Test
    void unknownPermissionOrMissingBodyIsRejected() {
        root().contentType("application/json").body("{\"*\":[\"EVERYTHING\"]}").post("/admin/apikey")
                .then().statusCode(400);
        root().contentType("application/json").post("/admin/apikey").then().statusCode(400);
        // The test expects 400 for a key id it never created, so a missing body is rejected before
        // any key lookup reports it.
        root().contentType("application/json").put("/admin/apikey/no-body").then().statusCode(400);
    }
}
