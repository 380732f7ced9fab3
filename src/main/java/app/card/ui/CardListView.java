package app.card.ui;

import de.lanvivex.domain.payment.data.ThreeDSecureUI;

import java.util.List;

import app.core2.ScreenView;

/**
 * Screen that lists cards and can show a 3-D Secure step.
 */
public interface CardListView extends ScreenView {

    void refresh();

    void showCards(List cards);

    void showThreeDSecure(ThreeDSecureUI threeDSecure);
}
