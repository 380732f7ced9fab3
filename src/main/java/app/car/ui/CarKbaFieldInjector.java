/*
 * A single static setter assigns an AnalyticsController to the analytics field of a
 * CarMultipleKbaBottomDialogFragment, with no null check.
 */
package app.car.ui;

import de.lanvivex.cars.fragment.add.CarMultipleKbaBottomDialogFragment;

import analytics5.AnalyticsController;

import app.di.FragmentInjectable;

public abstract class CarKbaFieldInjector implements FragmentInjectable {

    public static void setPresenter(CarMultipleKbaBottomDialogFragment fragment, AnalyticsController presenter) {
        fragment.analytics = presenter;
    }
}
