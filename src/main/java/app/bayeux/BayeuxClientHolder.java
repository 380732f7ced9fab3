/*
 * Shares one LogTag, built from "BayeuxClient" and AppConfig.APP_NAME, through a singleton
 * instance whose getter returns the static field.
 */
package app.bayeux;

import app.logging3.AppConfig;
import app.logging3.LogTag;

public final class BayeuxClientHolder {
    public static final BayeuxClientHolder INSTANCE = new BayeuxClientHolder();
    public static final LogTag client = new LogTag("BayeuxClient", AppConfig.APP_NAME);

    public final LogTag getClient() {
        return BayeuxClientHolder.client;
    }
}
