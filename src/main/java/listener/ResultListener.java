/*
 * A callback that receives a result string together with an ErrorInfo in one call.
 */
package listener;

import q5.ErrorInfo;

public interface ResultListener {
    void onResult(String data, ErrorInfo errorInfo);
}
