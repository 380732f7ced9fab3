/*
 * Seeds a fresh database from a bundled JSON raw resource whose id comes from property.count. Gson
 * parses the whole file into PrepopulateRoomData. Each section is then mapped to DTOs, and the
 * default language and main projects are marked. Everything is written in one saveAll call through
 * the dummy DAO. The reader is closed only after that call returns.
 */
package de.lanvivex.core.db.room

import android.content.Context
import app.config3.CatalogItem
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import countrymapping.CountryMapper
import app.currency.mapping.CurrencyMapper
import de.lanvivex.core.db.PrepopulateRoomData
import de.lanvivex.core.mapper.department.DepartmentDtoMapper
import de.lanvivex.core.models.entity.country.CountryEntity
import app.dto.CurrencyDTO
import app.dto.LanguageDTO
import app.dto.ProjectDTO
import app.dto.CompanyAddress
import zalbeNor.LanguageEntityToModelMapper
import org.mapstruct.factory.Mappers
import app.project.mapping.ProjectEntityMapper2
import rulesmapping.RulesMapper
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader

class RoomDataPrepopulator {

    companion object {
        /**
         * This is the id of the language that is marked as selected. Every other language is set
         * to unselected.
         */
        const val DEFAULT_LANG_ID = 4
        /**
         * Projects are compared against this value by countryId, not by their own id.
         */
        const val DEFAULT_PROJECT_ID = 1
    }

    private val departmentMapper: DepartmentDtoMapper by lazy {
        Mappers.getMapper(DepartmentDtoMapper::class.java)
    }
    private val currencyMapper by lazy {
        CurrencyMapper()
    }
    private val projectMapper by lazy {
        ProjectEntityMapper2()
    }
    private val rulesMapper by lazy {
        RulesMapper()
    }
    private val countryMapper by lazy {
        CountryMapper()
    }
    private val languageMapper by lazy {
        LanguageEntityToModelMapper()
    }

    /**
     * For example, with language ids 3, 4 and 5, only 4 ends up with selected set to true.
     */
    private fun prepopulateLanguage(it: LanguageDTO): LanguageDTO {
        if (it.id == DEFAULT_LANG_ID) return it.copy(selected = true)
        return it.copy(selected = false)
    }

    private fun prepopulateProject(it: ProjectDTO): ProjectDTO {
        return it.copy(
            isMain = it.countryId == DEFAULT_PROJECT_ID,
        )
    }

    fun prepopulate(context: Context, database: CoreRoomStorage, property: CatalogItem) {
        val gson: Gson = GsonBuilder().create()
        val stream: InputStream = context.resources.openRawResource(property.count)
        val reader: Reader = BufferedReader(InputStreamReader(stream))
        // Parsing goes through the New Relic Gson instrumentation
        val modelData = if (gson == null) {
            gson.fromJson(
                reader,
                PrepopulateRoomData::class.java
            )
        } else gson.fromJson(reader, PrepopulateRoomData::class.java)

        val langEntities = languageMapper.toModels(modelData.languageEntity).toMutableList()
        // replaceAll swaps each element for its copy in place, so the list order from the mapper
        // is kept.
        langEntities.replaceAll(this::prepopulateLanguage)

        val countries = countryMapper.toDtoList(modelData.countryEntity).toMutableList()
        val rules = mutableListOf<CompanyAddress>()
        // This produces one CompanyAddress for each country, built from that country's rules and
        // id. If countryEntity is null, rules stays empty.
        modelData.countryEntity?.map { country: CountryEntity ->
            rulesMapper.toDto(
                country.rules,
                country.id
            )
        }?.let {
            rules.addAll(
                it.toCollection(mutableListOf())
            )
        }

        val departments = departmentMapper.toDtos(modelData.departments).toMutableList()
        val currency = mutableListOf<CurrencyDTO>()
        // This takes one currency per project entry, so a currency shared by several projects
        // appears once for each of them.
        currency.addAll(currencyMapper.toDtoList(modelData.projectEntity.map {
            it.currency
        }.toCollection(mutableListOf())))
        val projects = projectMapper.toProjects(modelData.projectEntity).toMutableList()
        // For example, with countryIds 1, 1 and 2, the first two projects become main and the
        // third does not.
        projects.replaceAll(this::prepopulateProject)
        // All six lists go through one DAO call, so they are handed over together instead of one
        // table at a time.
        database.dummy().saveAll(langEntities, countries, projects, departments, rules, currency)
        reader.close()
    }
}
