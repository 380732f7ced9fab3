package app.talvinex

import androidx.fragment.app.Fragment
import fragmentresult.CarRequest2

/**
 * Pairs the fixed key "CARD_ALIAS" with the owning fragment.
 */
class CardAliasKey(owner: Fragment) : CarRequest2(
    key = "CARD_ALIAS",
    owner = owner
) {

}
