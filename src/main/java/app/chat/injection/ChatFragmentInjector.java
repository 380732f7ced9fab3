/*
 * Static helpers that write dependencies straight into a ChatFragment's fields. Each call replaces
 * whatever the field held before, and no argument is checked for null.
 */
package app.chat.injection;

import de.lanvivex.support.fragment.chat.ChatFragment;

import dispatchers.DispatcherProvider;

import app.di.FragmentInjectable;

import mediator.NavigationMediator;

import app.navigation3.AppRouter;

public abstract class ChatFragmentInjector implements FragmentInjectable {

    public static void injectCallback(ChatFragment instance, DispatcherProvider callback) {
        instance.dispatcherProvider = callback;
    }

    public static void injectNavigationMediator(ChatFragment instance, NavigationMediator navigationMediator) {
        instance.navigationMediator = navigationMediator;
    }

    public static void injectRouter(ChatFragment instance, AppRouter router) {
        instance.router = router;
    }
}
