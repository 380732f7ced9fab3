/*
 * Manages a connection: subscribe with an RtcToken, disconnect, register listeners and set a
 * callback.
 */
package app.connection;

import app.auth.RtcToken;
import kotlin.jvm.functions.Function1;

public interface ConnectionManager {

    void addListener(ConnectionListener listener);

    void disconnect();

    void setCallback(Function1 callback);

    void subscribe(RtcToken rtcToken);
}
