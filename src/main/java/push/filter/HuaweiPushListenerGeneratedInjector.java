package push.filter;

import de.lanvivex.notification.service.HuaweiPushListenerService;

/**
 * Entry point of the service component (Hilt): the component implements it; nothing in this program asks for it.
 */
public interface HuaweiPushListenerGeneratedInjector {
    void injectPushListenerService(HuaweiPushListenerService service);
}
