/*
 * isEnabled returns true unconditionally, with no state to change it.
 */
package app.tyre.proposal;

public abstract class TyreProposalFlags {
   public static final boolean isEnabled() {
      return true;
   }
}
