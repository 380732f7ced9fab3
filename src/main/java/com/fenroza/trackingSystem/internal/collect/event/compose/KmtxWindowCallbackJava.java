/*
 * Supplies defaults for the menu and panel methods of Window.Callback, where each one returns
 * false or does nothing. The class is abstract because the rest of the Window.Callback interface
 * is left for subclasses to implement.
 */
package com.fenroza.trackingSystem.internal.collect.event.compose;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

abstract class KmtxWindowCallbackJava implements Window.Callback {
    @Override
    public boolean onMenuItemSelected(int i, @NonNull MenuItem menuItem) {
        return false;
    }

    @Override
    public boolean onCreatePanelMenu(int i, @NonNull Menu menu) {
        return false;
    }

    @Override
    public boolean onPreparePanel(int i, View view, @NonNull Menu menu) {
        return false;
    }

    @Override
    public boolean onMenuOpened(int i, @NonNull Menu menu) {
        return false;
    }

    @Override
    public void onPanelClosed(int i, @NonNull Menu menu) {}
}
