package app.viewdelegates

import de.lanvivex.base.AutoClearedValue

/** A fragment property cleared with its view: AutoClearedValue under the name these screens use. */
typealias FragmentAutoClearedProperty<T> = AutoClearedValue<T>
