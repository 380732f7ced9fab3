package daldario;

import de.lanvivex.support.service.DaldarioChatService;

/**
 * Generated injector of DaldarioChatService: the service component implements it.
 */
public interface DaldarioChatServiceInjector {
    void injectService(DaldarioChatService service);
}
