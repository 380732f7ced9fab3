/*
 * Builder for SessionSettingsRequest whose fields start at the request's own defaults, so build()
 * on a fresh builder gives a value equal to SessionSettingsRequest(). It can be seeded from an
 * existing request and changed through chained setters. build() checks each field for null in
 * declaration order before constructing.
 */
package de.lanvivex.core.models.api.request.session

class SessionSettingsRequestBuilder {

    /**
     * These starting values must match the defaults in SessionSettingsRequest, or an unchanged
     * builder will produce a different request than the request's own constructor defaults.
     */
    private var obtainHasClub: Boolean? = true
    private var obtainScreenConfig: Boolean? = false
    private var obtainPlusActive: Boolean? = false
    private var obtainPlusDisabled: Boolean? = false
    private var obtainTrophiesActive: Boolean? = false

    constructor()

    constructor(source: SessionSettingsRequest) {
        obtainHasClub = source.obtainHasClub
        obtainScreenConfig = source.obtainScreenConfig
        obtainPlusActive = source.obtainPlusActive
        obtainPlusDisabled = source.obtainPlusDisabled
        obtainTrophiesActive = source.obtainTrophiesActive
    }

    private fun checkRequiredFields() {
        if (obtainHasClub == null) {
            throw IllegalStateException("obtainHasClub must not be null")
        }
        if (obtainScreenConfig == null) {
            throw IllegalStateException("obtainScreenConfig must not be null")
        }
        if (obtainPlusActive == null) {
            throw IllegalStateException("obtainPlusActive must not be null")
        }
        if (obtainPlusDisabled == null) {
            throw IllegalStateException("obtainPlusDisabled must not be null")
        }
        if (obtainTrophiesActive == null) {
            throw IllegalStateException("obtainTrophiesActive must not be null")
        }
    }

    fun obtainHasClub(obtainHasClub: Boolean) = apply { this.obtainHasClub = obtainHasClub }

    fun obtainScreenConfig(obtainScreenConfig: Boolean) = apply { this.obtainScreenConfig = obtainScreenConfig }

    fun obtainPlusActive(obtainPlusActive: Boolean) = apply { this.obtainPlusActive = obtainPlusActive }

    fun obtainPlusDisabled(obtainPlusDisabled: Boolean) = apply { this.obtainPlusDisabled = obtainPlusDisabled }

    fun obtainTrophiesActive(obtainTrophiesActive: Boolean) = apply {
        this.obtainTrophiesActive = obtainTrophiesActive
    }

    fun build(): SessionSettingsRequest {
        checkRequiredFields()
        // Arguments are passed by position and all are Boolean, so they must follow the
        // constructor's parameter order exactly; a swap would still compile and would silently set
        // the wrong flag.
        return SessionSettingsRequest(
            obtainHasClub!!,
            obtainScreenConfig!!,
            obtainPlusActive!!,
            obtainPlusDisabled!!,
            obtainTrophiesActive!!
        )
    }

}
