/*
 * LifecycleListener that also receives text through a single onText callback.
 */
package app.text;

import io.LifecycleListener;

public interface TextCallbackSink extends LifecycleListener {
    void onText(String text);
}
