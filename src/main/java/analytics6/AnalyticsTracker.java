/*
 * Describes an analytics tracker that exposes a batch size, a retry limit and a flush interval,
 * plus setup and track operations that take a Continuation and return Object, which is how Kotlin
 * suspend functions look from Java.
 */
package analytics6;

import com.adyen.checkout.components.core.internal.data.model.AnalyticsSetupRequest;
import com.adyen.checkout.components.core.internal.data.model.AnalyticsTrackRequest;

import kotlin.coroutines.Continuation;

public interface AnalyticsTracker {
    int getBatchSize();
    int getMaxRetries();

    int getFlushInterval();

    Object setup(AnalyticsSetupRequest analyticsSetupRequest, Continuation continuation);

    Object track(AnalyticsTrackRequest analyticsTrackRequest, String id, Continuation continuation);
}
