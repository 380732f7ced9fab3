package app.input

import android.os.Bundle

/** A screen opened with arguments that is told when it was dismissed. */
interface CarAddOptionView {
    fun onDismissed()

    fun getBundle(): Bundle
}
