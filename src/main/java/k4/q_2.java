/*
 * Holds one mutable static int view tag identifier.
 */
package k4;

public abstract class q_2 {
	public static int view_tree_navigation_event_dispatcher_owner = 2131430005;
}
