/*
 * Bridges event-bus messages to ApiKeyManager.init. The bean is looked up once when the invoker is
 * built; for each message an instance is obtained from the container and given the message body.
 */
package org.telrorix.service.apikey;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.vertx.runtime.EventConsumerInvoker;
import io.vertx.core.eventbus.Message;

import org.telrorix.service.TelroRixState;

/**
 * Passes event-bus messages to ApiKeyManager.init. The message body must be a TelroRixState, or the
 * cast throws ClassCastException.
 */
public class ApiKeyManager_VertxInvoker_init_8e068a1c09032c16df7c88fce8edb847fe6ab849 extends EventConsumerInvoker {

    private final ArcContainer container;

    private final InjectableBean bean;

    public ApiKeyManager_VertxInvoker_init_8e068a1c09032c16df7c88fce8edb847fe6ab849() {
        ArcContainer container = Arc.container();
        this.bean = container.bean("2PDCLsDNqa1ZJAWsxi6TwH3p7ek");
        this.container = container;
    }

    public Object invokeBean(Message message) throws Exception {
        // The instance is resolved per message rather than cached, so each call goes through the
        // container.
        ApiKeyManager manager = (ApiKeyManager) this.container.instance(this.bean).get();
        TelroRixState state = (TelroRixState) message.body();
        manager.init(state);
        // init returns nothing, so the invoker produces null.
        return null;
    }
}
