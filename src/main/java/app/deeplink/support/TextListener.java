/*
 * Listener that receives text content through onText, with a separate onFinished callback.
 */
package app.deeplink.support;

public interface TextListener {
    void onText(String content);

    void onFinished();
}
