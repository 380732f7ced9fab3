/*
 * Screen contract for a card list: shows CardUI items and a 3-D Secure step, navigates back to
 * checkout and supplies an Android Context.
 */
package app.card.ui;

import android.content.Context;

import de.lanvivex.domain.checkout.data.CardUI;
import de.lanvivex.domain.payment.data.ThreeDSecureUI;

import java.util.List;

import app.core2.ScreenView;

public interface CardListView extends ScreenView {

    void navigateBackToCheckout();

    void showCards(List<CardUI> cards);

    void showThreeDSecure(ThreeDSecureUI threeDSecure);

    Context provideContext();
}
