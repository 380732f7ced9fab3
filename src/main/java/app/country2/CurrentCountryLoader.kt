/*
 * Reads the stored user's country and maps it to a CountryUI, building the mapper lazily on first
 * use without thread synchronization.
 */
package app.country2

import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.domain.country.mapper.CountryEntityMapper
import app.data.mapping.MapperModule
import org.mapstruct.factory.Mappers

class CurrentCountryLoader {
    private val mapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(CountryEntityMapper::class.java)
    }

    /**
     * Passes getCountry() straight to the mapper with no null fallback.
     */
    suspend fun loadCurrentCountry(): CountryUI {
        return mapper.toCountryUI(RealmUser.getUser().getCountry())
    }
}
