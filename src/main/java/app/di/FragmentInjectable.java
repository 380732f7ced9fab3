package app.di;

/**
 * Marks a fragment's members injector: a class of static inject methods that the component calls on a new fragment.
 */
public interface FragmentInjectable {
}
