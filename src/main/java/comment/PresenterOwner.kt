package comment

import android.content.Context

/** A review row that hosts its own presenter and hands it the row's context. */
interface PresenterOwner {
    val viewContext: Context
}
