/*
 * Collects the string keys for tyre attributes and tyre type groups, plus fixed arrays that put
 * subsets of those keys in order.
 */
package de.lanvivex.core.models

object Tyres {
    const val WIDTH: String = "width"
    const val SIZE: String = "size"
    const val SPEED_INDEX: String = "speedIndex"
    const val EXTRA_LOAD: String = "extraLoad"
    const val RUN_FLAT: String = "runflat"
    const val LOAD_INDEX: String = "loadIndex"
    const val SEASON: String = "season"
    const val CROSS_SECTIONS: String = "crossSections"
    const val SPIKES: String = "spikes"
    const val PROTECTOR: String = "protector"
    const val REINFORCED: String = "reinforced"
    const val BRAND: String = "brand"
    const val BESPIKEBAR: String = "bespikebar"

    const val CAR: String = "pkw"
    const val LLKW: String = "llkw"
    const val SUV: String = "off"

    /**
     * Keeps the keys in a fixed order: season first, then width, crossSections and size.
     */
    val filterAlias = arrayOf(SEASON, WIDTH, CROSS_SECTIONS, SIZE)
    val optionalTyresFilterArray = arrayOf(SPIKES, RUN_FLAT, PROTECTOR, EXTRA_LOAD, REINFORCED)
    val group = arrayOf(CAR, SUV, LLKW)

    /**
     * SOURCE retention drops these annotations at compile time, so reflection cannot read them at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class TypeTyres

    @Retention(AnnotationRetention.SOURCE)
    annotation class NeedUpdate
}
