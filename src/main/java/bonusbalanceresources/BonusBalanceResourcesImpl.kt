package bonusbalanceresources

/** The bonus balance dialog's texts, from the app's strings. */
class BonusBalanceResourcesImpl : BonusBalanceResources {
    // Formatted with the days left (the dialog's validity line).
    override fun daysLeftTextRes(): Int = R.string.x_days
}
