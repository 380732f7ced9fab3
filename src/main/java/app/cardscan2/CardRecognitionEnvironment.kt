package app.cardscan2

/** Where a card recognition runs (CardRecognitionHost keeps it). */
enum class CardRecognitionEnvironment {
    ENVIRONMENT_PROD,
}
