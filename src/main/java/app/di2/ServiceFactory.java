package app.di2;

import app.navigation4.NavigationController2;

import em.d_2;

public abstract class ServiceFactory implements d_2 {

    public static NavigationController2 createService() {
        // The cast throws ClassCastException if the returned object is not a
        // NavigationController2.
        return (NavigationController2) em.c_2.c(Factories.factory.createService());
    }
}
