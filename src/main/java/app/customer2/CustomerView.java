/*
 * Screen view that can display one non-null Customer.
 */
package app.customer2;

import androidx.annotation.NonNull;

import de.lanvivex.domain.user.data.Customer;

import app.core2.ScreenView;

public interface CustomerView extends ScreenView {
    void showCustomer(@NonNull Customer customer);
}
