/*
 * Declares one method that injects dependencies into a CarMultipleKbaBottomDialogFragment dialog.
 */
package app.car.ui;

import de.lanvivex.cars.fragment.add.CarMultipleKbaBottomDialogFragment;

public interface CarKbaInjector {

    void inject(CarMultipleKbaBottomDialogFragment dialog);
}
