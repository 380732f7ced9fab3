package app.address2

import app.dto.CarDTO
import app.dto.ClubActiveDTO
import app.dto.CompanyAddress
import app.dto.CountryDTO
import app.dto.CurrencyDTO
import app.dto.CustomerDTO
import app.dto.DepartmentDTO
import app.dto.LanguageDTO
import app.dto.PlusActiveDTO
import app.dto.ProjectDTO
import app.dto.SessionDTO

/**
 * Writes the rows of several tables in one transaction: the shop's reference data, or a logged-in customer.
 */
abstract class DummyDao {

    abstract fun saveAll(
        languages: List<LanguageDTO>,
        countries: List<CountryDTO>,
        projects: List<ProjectDTO>,
        departments: List<DepartmentDTO>,
        rules: List<CompanyAddress>,
        currencies: List<CurrencyDTO>
    )

    abstract fun saveAll(
        customer: CustomerDTO,
        session: SessionDTO,
        cars: List<CarDTO>,
        plusActive: PlusActiveDTO?,
        clubActive: ClubActiveDTO
    )
}
