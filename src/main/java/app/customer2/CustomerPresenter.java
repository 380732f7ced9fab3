/*
 * Presenter that, once created, reads a customer from a UserSessionRepository and shows it on the
 * attached view; the repository is built through lazyInject on first access, so nothing is
 * constructed until onCreated or another caller reads customerLazy.
 */
package app.customer2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Lazy;

import app.core2.BasePresenter;

import app.account.delete.UserSessionRepository;

public final class CustomerPresenter extends BasePresenter implements CustomerRestoreState {

    public final Lazy<UserSessionRepository> customerLazy =
            lazyInject(CustomerPresenter::createCustomer);

    @NonNull
    private UserSessionRepository requireCustomer() {
        return customerLazy.getValue();
    }

    @NonNull
    private static UserSessionRepository createCustomer() {
        return new UserSessionRepository();
    }

    @Override
    public boolean isRestoring() {
        // Always reports that no restore is in progress.
        return false;
    }

    @Override
    public void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);

        // The cast assumes any attached view is a CustomerView; with no view attached, nothing is
        // shown and the repository is not touched.
        CustomerView view = (CustomerView) getView();
        if (view != null) {
            view.showCustomer(requireCustomer().get());
        }
    }
}
