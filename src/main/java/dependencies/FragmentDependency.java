/*
 * Wraps one AppDependencies instance, set once by the constructor and kept final.
 */
package dependencies;

import app.di4.AppDependencies;

public final class FragmentDependency {
    private final AppDependencies getFragmentDependencySource;

    public FragmentDependency(AppDependencies getFragmentDependencySource) {
        this.getFragmentDependencySource = getFragmentDependencySource;
    }
}
