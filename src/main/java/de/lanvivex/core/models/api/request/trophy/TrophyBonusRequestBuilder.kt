/*
 * Builds a TrophyBonusRequest; id starts null, so build() throws unless id() or the copy
 * constructor has supplied a value.
 */
package de.lanvivex.core.models.api.request.trophy

class TrophyBonusRequestBuilder() {

    private var id: Int? = null

    constructor(source: TrophyBonusRequest) : this() {
        id = source.id
    }

    /**
     * Only an unset id fails; the value itself is not range-checked, so 0 or negative ids pass.
     */
    private fun checkRequiredFields() {
        checkNotNull(id) {
            "id must not be null"
        }
    }

    fun build(): TrophyBonusRequest {
        checkRequiredFields()
        return TrophyBonusRequest(id = id!!)
    }

    fun id(id: Int): TrophyBonusRequestBuilder {
        this.id = id
        return this
    }
}
