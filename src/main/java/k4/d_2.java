package k4;

/**
 * Implemented by classes that own a {@link c_2}.
 */
public interface d_2 {
	c_2 getNavigationEventDispatcher();
}
