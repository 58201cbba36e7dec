/*
 * Drives the admin endpoints over HTTP with the helpers root, key and newContainer from
 * KeyValueServiceTest. It also calls TelroRixAccessor directly to force an idle close, or a store
 * shutdown and reopen.
 */
package org.telrorix.service;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.not;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.telrorix.service.KeyValueServiceTest.key;
import static org.telrorix.service.KeyValueServiceTest.newContainer;
import static org.telrorix.service.KeyValueServiceTest.root;

import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Containers and the store through the admin API, and the closing of idle containers.
 */
@QuarkusTest
class AdminServiceTest {

    @Inject
    TelroRixAccessor telroRixAccessor;

    @Test
    void createAndDeleteContainer() {
        final String container = newContainer("admin");
        // Creating a name that already exists answers 409.
        root().put("/admin/container/" + container).then().statusCode(409);
        root().body("v").put(key(container, "k")).then().statusCode(204);
        root().delete("/admin/container/" + container).then().statusCode(204);
        // Deleting the container dropped its key, and recreating the same name below starts with
        // no keys.
        root().get(key(container, "k")).then().statusCode(404);
        root().delete("/admin/container/" + container).then().statusCode(404);
        root().put("/admin/container/" + container).then().statusCode(201);
        root().get("/api/v1/container/" + container + "/keys").then().statusCode(200).body("size()", equalTo(0));
    }

    @Test
    void storeStatus() {
        final String container = newContainer("status");
        root().get("/admin/store").then().statusCode(200)
                .body("state", equalTo("OPENED"))
                .body("containers", hasItem(container))
                .body("openContainers", hasItem(container));
    }

    @Test
    void idleContainerIsClosed() throws InterruptedException {
        final String container = newContainer("idle");
        // closeContainersOlderThan is 1s in the tests.
        Thread.sleep(1200);
        // Called directly instead of waiting for the schedule. The removal itself runs on the
        // executor, so the loop below polls for up to about five seconds.
        telroRixAccessor.checkAndCloseIfNeeded();
        List<String> open = List.of(container);
        for (int i = 0; i < 50 && open.contains(container); i++) {
            Thread.sleep(100);
            open = root().get("/admin/store").then().extract().jsonPath().getList("openContainers");
        }
        assertFalse(open.contains(container));
        root().get("/admin/store").then().body("containers", hasItem(container));
        // Using a closed container opens it again: the 404 is for the missing key, not the
        // container, and the container is listed as open afterwards.
        root().get(key(container, "k")).then().statusCode(404);
        root().get("/admin/store").then().body("openContainers", hasItem(container));
    }

    @Test
    void closedStoreAnswers503AndReopensWithItsData() throws InterruptedException {
        final String container = newContainer("reopened");
        root().body("kept").put(key(container, "k")).then().statusCode(204);
        final String apiKey = ApiKeyServiceTest.createKey("{\"" + container + "\":[\"READ\"]}");
        // Passing null works because onStop never reads the event; the store closes and the state
        // becomes CLOSED.
        telroRixAccessor.onStop(null);
        // The request filter answers 503 while the store is closed.
        root().get(key(container, "k")).then().statusCode(503);
        // open() publishes OPENED, which makes ApiKeyManager load the key map again; the entry and
        // the stored key come back from the store file.
        telroRixAccessor.open();
        // The key map is handed to the key manager by an event, so it may take a moment.
        for (int i = 0; i < 50 && given().header("api-key", apiKey).get(key(container, "k")).statusCode() != 200; i++) {
            Thread.sleep(100);
        }
        given().header("api-key", apiKey).get(key(container, "k")).then().statusCode(200).body(equalTo("kept"));
    }

    @Test
    void adminCallsNeedTheRootKey() {
        // A fresh name, so the check at the end shows that none of the refused calls created it.
        final String container = "never-" + System.nanoTime();
        given().put("/admin/container/" + container).then().statusCode(403);
        // A key sent in the header that is not the root key is refused just as a request with no
        // header is.
        given().header("api-key", "test-public-key").put("/admin/container/" + container).then().statusCode(403);
        given().header("api-key", "unknown").get("/admin/store").then().statusCode(403);
        // The refused calls created nothing.
        root().get("/api/v1/containers").then().body("", not(hasItem(container)));
    }
}
