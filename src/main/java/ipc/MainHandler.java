/*
 * Handler that runs on whichever looper is passed in, optionally with a callback.
 */
package ipc;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    /**
     * Always the main looper, even when the handler runs on another one.
     */
    public final Looper mainLooper = Looper.getMainLooper();

    public MainHandler(Looper looper){
        super(looper);
    }

    public MainHandler(Looper looper, Handler.Callback callback){
        super(looper, callback);
    }
}
