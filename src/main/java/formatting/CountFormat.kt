package formatting

import java.util.Locale

/** A count as it stands beside its label (e.g. the reviews count): ASCII digits whatever the locale. */
fun formatCount(count: Int): String = String.format(Locale.ENGLISH, "%d", count)
