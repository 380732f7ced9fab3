package app.plus2;

import android.content.Context;
import android.os.Bundle;

/**
 * The plan list screen's side of PlusPresenter: its arguments and context, messages by string resource, and the
 * ways on from a chosen plan (the annual-option modal, or sign-in first).
 */
public interface AddressDaoBase {
    Bundle getBundle();

    Context getViewContext();

    void showProgress(int messageId);

    void openAnnualOptionModal();

    void openSubscribeScreen();
}
