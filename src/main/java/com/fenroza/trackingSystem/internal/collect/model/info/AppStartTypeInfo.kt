/*
 * Maps app start kinds to integer codes and back again.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

enum class AppStartTypeInfo(val code: Int) {
    UNKNOWN(0),
    COLD(1),
    WARM(2);

    companion object {
        /**
         * Throws NoSuchElementException when no constant has the code, for example fromCode(3).
         */
        fun fromCode(code: Int): AppStartTypeInfo = values().first { it.code == code }
    }
}
