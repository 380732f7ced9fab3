/*
 * Declares no members, so implementing it requires no methods.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
