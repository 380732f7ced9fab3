package carsdialog;

import de.lanvivex.cars.modal.CarAddBottomModal;

/**
 * Entry point of the view component (Hilt): the component implements it; nothing in this program asks for it.
 */
public interface CarsDialogInjector {
    void e(CarAddBottomModal modal);
}
