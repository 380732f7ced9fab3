/*
 * Final h_2 subclass; backCompleted just calls inherited dispatchOnBackCompleted.
 */
package k4;

public final class a_2 extends h_2 {
	public final void backCompleted() {
		dispatchOnBackCompleted();
	}
}
