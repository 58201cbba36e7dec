/*
 * Runs one TelroRixAccessor.checkAndCloseIfNeeded call for each scheduled trigger. It looks up the
 * bean by its identifier and calls the method synchronously, then reports the result as an
 * already-completed stage.
 */
package org.telrorix.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.scheduler.common.runtime.DefaultInvoker;

import java.util.concurrent.CompletableFuture;

public class TelroRixAccessor_ScheduledInvoker_checkAndCloseIfNeeded_d0d10480eb8478531b0ae963cd104ba3c930c534 extends DefaultInvoker {

    @Override
    public java.util.concurrent.CompletionStage invokeBean(io.quarkus.scheduler.ScheduledExecution execution) {
        // Any throwable, including a failed lookup, becomes a failed stage instead of being thrown
        // to the scheduler.
        try { ArcContainer container = Arc.container();
TelroRixAccessor instance = (TelroRixAccessor) container.instance(container.bean("wMCaaBdETkyYt9S10UhLf-DhkWk")).get();
instance.checkAndCloseIfNeeded();
return CompletableFuture.<Void>completedStage(null); }
        catch (Throwable t) { return CompletableFuture.failedStage(t); }
    }
}
