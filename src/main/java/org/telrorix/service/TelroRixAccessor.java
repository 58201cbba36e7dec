package org.telrorix.service;

import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.Startup;
import io.quarkus.scheduler.Scheduled;
import io.vertx.core.eventbus.EventBus;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.inject.Inject;
import jakarta.ws.rs.core.Response;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.context.ManagedExecutor;
import org.h2.mvstore.MVMap;
import org.h2.mvstore.MVStore;
import org.jboss.logging.Logger;

/**
 * Opens the store file, hands out its containers and the API key map, and closes containers that
 * sit unused. Each container is a named map of the store; the API keys live in a map of their own.
 */
@ApplicationScoped
@Startup
public class TelroRixAccessor {

    private static final Logger LOG = Logger.getLogger(TelroRixAccessor.class);

    private static final String CONTAINER_PREFIX = "container.";

    private static final String API_KEYS = "apikeys";

    @Inject
    EventBus bus;

    @Inject
    @ConfigProperty(name = "closeContainersOlderThan")
    Duration closeContainersOlderThan;

    @Inject
    ManagedExecutor executorService;

    @Inject
    @ConfigProperty(name = "storeFile")
    String storeFileName;

    private volatile MVStore store;

    private volatile TelroRixState state = TelroRixState.CLOSED;

    /** The open containers, each with the time of its last use in milliseconds. */
    private final Map<String, Long> lastUse = new ConcurrentHashMap<>();

    @PostConstruct
    void open() {
        store = MVStore.open(storeFileName);
        state = TelroRixState.OPENED;
        LOG.infof("Store %s opened", storeFileName);
        bus.publish("state-change", state);
    }

    void onStop(@Observes final ShutdownEvent event) {
        state = TelroRixState.CLOSED;
        bus.publish("state-change", state);
        lastUse.clear();
        store.close();
        LOG.infof("Store %s closed", storeFileName);
    }

    /**
     * Closes, through the executor, the open containers whose last use is older than
     * {@code closeContainersOlderThan}. MVStore has no call that closes a single map, so closing a
     * container takes it off the open ones; its next use opens it again.
     */
    @Scheduled(every = "{checkContainersEvery}")
    void checkAndCloseIfNeeded() {
        final long usedBefore = System.currentTimeMillis() - closeContainersOlderThan.toMillis();
        lastUse.forEach((container, used) -> {
            if (used < usedBefore) {
                executorService.execute(() -> {
                    if (lastUse.remove(container, used)) {
                        LOG.infof("Container %s closed after %s unused", container, closeContainersOlderThan);
                    }
                });
            }
        });
    }

    public TelroRixState getState() {
        return state;
    }

    /**
     * Opens the container, stamps its use and returns its entries.
     *
     * @throws NotFoundException when no such container was created
     */
    public synchronized MVMap<String, Object[]> container(final String container) {
        if (!store.hasMap(CONTAINER_PREFIX + container)) {
            throw new NotFoundException("Container " + container + " not found");
        }
        lastUse.put(container, System.currentTimeMillis());
        return store.openMap(CONTAINER_PREFIX + container);
    }

    public synchronized void createContainer(final String container) {
        if (store.hasMap(CONTAINER_PREFIX + container)) {
            throw new TelroRixServiceException(Response.Status.CONFLICT, "Container " + container + " exists");
        }
        store.openMap(CONTAINER_PREFIX + container);
        lastUse.put(container, System.currentTimeMillis());
    }

    /**
     * Removes the container with its entries.
     *
     * @throws NotFoundException when no such container was created
     */
    public synchronized void deleteContainer(final String container) {
        container(container);
        store.removeMap(CONTAINER_PREFIX + container);
        lastUse.remove(container);
    }

    /** The names of all containers, sorted. */
    public List<String> containers() {
        return store.getMapNames().stream()
                .filter(name -> name.startsWith(CONTAINER_PREFIX))
                .map(name -> name.substring(CONTAINER_PREFIX.length()))
                .sorted()
                .toList();
    }

    /** The names of the open containers, sorted. */
    public List<String> openContainers() {
        return lastUse.keySet().stream().sorted().toList();
    }

    /** The stored API keys, each with its permissions by container name. */
    public MVMap<String, HashMap<String, TreeSet<String>>> apiKeys() {
        return store.openMap(API_KEYS);
    }
}
