package bonusbalanceresources

/** Resources of the bonus balance dialog. */
interface BonusBalanceResources {
    /** The resource of the "days left" text shown under the balance. */
    fun daysLeftTextRes(): Int
}
