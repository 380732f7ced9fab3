/*
 * Declares four void inject methods, for BaseScreen, PreferenceStore2, BaseCoroutinePresenter and
 * CampaignReceiver instances, and getDataSource, which returns an AnalyticsController.
 */
package app.di5;

import analytics5.AnalyticsController;
import app.core2.BaseCoroutinePresenter;
import app.core2.BaseScreen;
import preferences3.PreferenceStore2;

public interface AppComponent {

    void injectPresenters(BaseScreen instance);

    AnalyticsController getDataSource();

    void injectServices(PreferenceStore2 instance);

    void injectFragments(BaseCoroutinePresenter instance);

    void inject(de.lanvivex.gmbh.receiver.CampaignReceiver instance);
}
