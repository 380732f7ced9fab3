/*
 * Supplies the request used to set up analytics, through a single getter.
 */
package analytics6;

import com.adyen.checkout.components.core.internal.data.model.AnalyticsSetupRequest;

public interface AnalyticsSetupSource {
    AnalyticsSetupRequest getSetupRequest();
}
