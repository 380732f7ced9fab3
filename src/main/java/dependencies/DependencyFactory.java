package dependencies;

import app.navigation3.AppRouter;

/**
 * The application component's router binding. Navigation here belongs to an activity: each
 * activity's component builds its own router (a FragmentNavigator over the activity's fragment
 * manager), so the application scope has no router of its own to give.
 */
public final class DependencyFactory {

    public static AppRouter provide() {
        throw new IllegalStateException("No router outside an activity: take the activity's router (AppRouter.RouterProvider)");
    }
}
