package profilemenu

/**
 * The steps of the profile menu that ProfileMenuLoader loads; a step left out keeps what an
 * earlier load stored.
 */
enum class WishlistInteractor {
    Bonus,
    Deposit,
    Banner,
    Support,
    Trophy,
    Plus,
    BankInfo,
}
