package trackingagreement;

import de.lanvivex.gdpr.agreement.TrackingAgreementFragment;

/**
 * Generated injector of TrackingAgreementFragment: the fragment component implements it.
 */
public interface TrackingAgreementInjector {
    void inject(TrackingAgreementFragment fragment);
}
