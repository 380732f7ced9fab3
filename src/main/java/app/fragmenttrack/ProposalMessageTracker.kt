/*
 * Sends String fragment results under the request name "PROPOSAL_MESSAGE".
 */
package app.fragmenttrack

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

class ProposalMessageTracker (fragment : Fragment) : FragmentResultSender<String>("PROPOSAL_MESSAGE", fragment)
