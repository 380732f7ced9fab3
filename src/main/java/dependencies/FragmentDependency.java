package dependencies;

public final class FragmentDependency {
    private final Object getFragmentDependencySource;

    public FragmentDependency(Object getFragmentDependencySource) {
        this.getFragmentDependencySource = getFragmentDependencySource;
    }
}
