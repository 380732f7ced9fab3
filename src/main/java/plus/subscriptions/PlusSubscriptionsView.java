/*
 * Screen contract for subscription plans that joins ScreenView and AddressDaoBase with calls to
 * hide loading, show a plan list and select a plan by int index.
 */
package plus.subscriptions;

import app.plus2.AddressDaoBase;

import java.util.List;

import de.lanvivex.domain.plus.data.PlusPlanUI;

import app.core2.ScreenView;

public interface PlusSubscriptionsView extends ScreenView, AddressDaoBase {
    void hideLoading();

    void selectPlan(int index);

    void showSubscriptions(List<PlusPlanUI> plans);
}
