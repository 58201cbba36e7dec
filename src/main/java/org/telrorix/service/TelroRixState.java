package org.telrorix.service;

/**
 * The state of the store, published on the event bus address {@code state-change}.
 */
public enum TelroRixState {
    OPENED,
    CLOSED
}
