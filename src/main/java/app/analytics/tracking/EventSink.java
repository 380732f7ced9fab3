/*
 * Contract for tracking entries keyed by an int type and a long id, and also a LifecycleListener.
 * Seven methods send a key and value pair, while clearEntry and flushEntry take only type and id.
 */
package app.analytics.tracking;

import io.LifecycleListener;

public interface EventSink extends LifecycleListener {
    void sendPayload(int type, long id, String key, String value);

    void clearEntry(int type, long id);

    void sendGroup(int type, long id, String key, String value);

    void sendOrder(int type, long id, String key, String value);

    void sendZone(int type, long id, String key, String value);

    void sendAlert(int type, long id, String key, String value);

    void flushEntry(int type, long id);

    void sendPage(int type, long id, String key, String value);

    void sendVersion(int type, long id, String key, String value);
}
