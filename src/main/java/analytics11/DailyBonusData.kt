package analytics11

/** The check-in screen's daily bonus, tracked when the user checks in there. */
class DailyBonusData : DailyBonusSource("Daily bonus")
