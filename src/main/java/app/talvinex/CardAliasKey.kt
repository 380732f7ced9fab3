/*
 * Ties an untyped Any result to the "CARD_ALIAS" key and an owning fragment.
 */
package app.talvinex

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

class CardAliasKey(owner: Fragment) : FragmentResultSender<Any>(
    "CARD_ALIAS",
    owner
) {

}
