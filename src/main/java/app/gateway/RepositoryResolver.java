/*
 * Static provider that hands the AnalyticsController to GatewayModule.provideRepository and
 * returns the result as a Repository, after Checks.checkNotNull; it builds nothing itself.
 */
package app.gateway;

import analytics5.AnalyticsController;

import data.Repository;

import dagger.internal.Factory;

public abstract class RepositoryResolver implements Factory {

    public static Repository resolveRepository(GatewayModule module, AnalyticsController analyticsController) {
        return (Repository) app.pdf.errors.Checks.checkNotNull(module.provideRepository(analyticsController));
    }
}
