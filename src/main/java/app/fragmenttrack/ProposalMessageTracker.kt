package app.fragmenttrack

import androidx.fragment.app.Fragment
import fragmentrequest.CarRequest2

/**
 * Binds the fixed request name "PROPOSAL_MESSAGE" to the given fragment.
 */
class ProposalMessageTracker (fragment : Fragment) : CarRequest2("PROPOSAL_MESSAGE", fragment)
