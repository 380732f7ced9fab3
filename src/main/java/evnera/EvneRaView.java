package evnera;

import android.content.Context;

import app.core2.ScreenView;
import viewstate.EvneRaViewState;

/**
 * The Oney info screen that EvneRaPresenter drives: the info with its button, the loading state,
 * messages, and the way on after the button (the summary, the address form or the payment list).
 */
public interface EvneRaView extends ScreenView {
    Context getContext();

    void showEvneRa(EvneRaViewState state);

    void showErrorMessage(int message);

    void showMessage(String message);

    void goToNextStep();

    void navigateToAddress();

    void navigateToPayment();

    /** Loading shows the screen's preloader in place of its content. */
    default void showProgress() {
        showPreloader(0);
    }

    default void hideProgress() {
        hidePreloader(0);
    }
}
