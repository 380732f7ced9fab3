/*
 * Field injector that assigns the given analytics controller to a DialogSubscribe instance's
 * analytics field, overwriting any value set earlier.
 */
package app.subscribe6;

import analytics5.AnalyticsController;

import de.lanvivex.subscribe.ui.dialog.DialogSubscribe;

import app.di.FragmentInjectable;

public abstract class DialogSubscribeInjector implements FragmentInjectable{
    public static void injectDialogProvider(DialogSubscribe instance, AnalyticsController analyticsController) {
        instance.analytics = analyticsController;
    }
}
