/*
 * Declares one callback that receives an AlternativeProposalFragment to bind.
 */
package app.alternative;

import de.lanvivex.product.ui.fragment.alternative.AlternativeProposalFragment;

public interface AlternativeProposalListener {
    void bindAlternatives(AlternativeProposalFragment fragment);
}
