/*
 * Stores the push token repository and the push message handler in the service's fields. Both
 * parameters are typed Object here, and each method only assigns its value.
 */
package push;

import de.lanvivex.notification.service.HuaweiPushListenerService;

public final class HuaweiPushListenerServiceInjector {

    public static void injectPushTokenRepository(HuaweiPushListenerService service, Object pushTokenRepository) {
        service.pushTokenRepository = pushTokenRepository;
    }

    public static void injectPushMessageHandler(HuaweiPushListenerService service, Object pushMessageHandler) {
        service.pushMessageHandler = pushMessageHandler;
    }
}
