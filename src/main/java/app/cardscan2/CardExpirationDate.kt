package app.cardscan2

/** A recognized card's expiry, as the card reports it (month 1-12, four-digit year). */
data class CardExpirationDate(val month: Int, val year: Int)
