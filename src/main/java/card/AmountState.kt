package card

import input.filters.MinLengthProvider

/** The CVV length of the card type entered, set when the card type changes. */
class AmountState(var value: Int) : MinLengthProvider {
    override fun minLength(): Int = value
}
