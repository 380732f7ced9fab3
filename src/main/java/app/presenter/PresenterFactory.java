/*
 * Builds a Presenter from a CometdConfig and an Android Context.
 */
package app.presenter;

import android.content.Context;

import app.chat.cometd.CometdConfig;

import presentation.Presenter;

public interface PresenterFactory {
    Presenter createPresenter(CometdConfig cometdConfig, Context context);
}
