package brakepadsdi;

import de.lanvivex.product.ui.fragment.brakepads.BrakePadsProposalFragment;

/**
 * Generated injector of BrakePadsProposalFragment: the fragment component implements it.
 */
public interface BrakePadsProposalFragmentInjector {
    void injectBrakePadsProposalFragment(BrakePadsProposalFragment fragment);
}
