/*
 * Gson-mapped container for seed lists of languages, countries, projects and departments, read
 * from the JSON keys language, country, project and department.
 */
package de.lanvivex.core.db

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.country.CountryEntity
import de.lanvivex.core.models.entity.department.DepartmentEntity
import de.lanvivex.core.models.entity.language.LanguageEntity
import de.lanvivex.core.models.entity.project.ProjectEntity

/**
 * Keeps the class and its fields through code shrinking, since Gson builds it by reflection.
 */
@Keep
data class PrepopulateRoomData(
    @SerializedName("language") val languageEntity: List<LanguageEntity>,
    @SerializedName("country") val countryEntity: List<CountryEntity>,
    @SerializedName("project") val projectEntity: List<ProjectEntity>,
    @SerializedName("department") val departments: List<DepartmentEntity>
)
