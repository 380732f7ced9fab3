/*
 * Room implementation of DummyDao: each saveAll runs all its inserts on one writable connection
 * inside a single transaction, through performBlocking with read-only false and transaction true.
 * One EntityInsertAdapter per entity type is built when the DAO is created and reused by every
 * call. The reference-data batch writes languages, countries, projects, departments with their
 * schedules, rules and currencies; the login batch writes the customer, session, cars and both
 * plan rows.
 */
package app.address2

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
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
import app.dto.ScheduleDTO
import app.dto.SessionDTO
import kotlin.reflect.KClass

public class PrepopulateDaoImpl(
  private val __db: RoomDatabase,
) : DummyDao() {
  /**
   * The adapters are created once per DAO instance, not per call, so every saveAll shares them.
   */
  private val __insertAdapterOfLanguageDTO: EntityInsertAdapter<LanguageDTO> = LanguageInsertAdapter()

  private val __insertAdapterOfCountryDTO: EntityInsertAdapter<CountryDTO> = CountryInsertAdapter()

  private val __insertAdapterOfProjectDTO: EntityInsertAdapter<ProjectDTO> = ProjectInsertAdapter()

  private val __insertAdapterOfDepartmentDTO: EntityInsertAdapter<DepartmentDTO> = DepartmentInsertAdapter()

  /**
   * No saveAll takes a schedule list; this adapter is fed only from the departments' own
   * schedules.
   */
  private val __insertAdapterOfScheduleDTO: EntityInsertAdapter<ScheduleDTO> = ScheduleDepartmentInsertAdapter()

  private val __insertAdapterOfRulesDTO: EntityInsertAdapter<CompanyAddress> = RulesInsertAdapter()

  private val __insertAdapterOfCurrencyDTO: EntityInsertAdapter<CurrencyDTO> = CustomInsertAdapter()

  private val __insertAdapterOfCustomerDTO: EntityInsertAdapter<CustomerDTO> = CustomerInsertAdapter()

  private val __insertAdapterOfSessionDTO: EntityInsertAdapter<SessionDTO> = SessionInsertAdapter()

  private val __insertAdapterOfCarDTO: EntityInsertAdapter<CarDTO> = CarInsertAdapter()

  private val __insertAdapterOfPlusActiveDTO: EntityInsertAdapter<PlusActiveDTO> = PlusActiveInsertAdapter()

  private val __insertAdapterOfClubActiveDTO: EntityInsertAdapter<ClubActiveDTO> = ClubActiveInsertAdapter()

  /**
   * All six lists commit together; a department's schedule rows go in with it.
   */
  public override fun saveAll(
    languages: List<LanguageDTO>,
    countries: List<CountryDTO>,
    projects: List<ProjectDTO>,
    departments: List<DepartmentDTO>,
    rules: List<CompanyAddress>,
    currencies: List<CurrencyDTO>,
  ): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfLanguageDTO.insert(_connection, languages)
    // If any insert throws, performBlocking leaves the transaction without committing, so none of
    // the lists stays written and the exception reaches the caller.
    __insertAdapterOfCountryDTO.insert(_connection, countries)
    __insertAdapterOfProjectDTO.insert(_connection, projects)
    __insertAdapterOfDepartmentDTO.insert(_connection, departments)
    // The departments' schedule lists are flattened into one insert after the departments
    // themselves, e.g. two departments holding 3 and 2 entries give 5 schedule rows in a single
    // call.
    __insertAdapterOfScheduleDTO.insert(_connection, departments.flatMap { it.schedule })
    __insertAdapterOfRulesDTO.insert(_connection, rules)
    __insertAdapterOfCurrencyDTO.insert(_connection, currencies)
  }

  /**
   * The customer, the session, the cars and the plan flags commit together; a null plan writes no row.
   */
  public override fun saveAll(
    customer: CustomerDTO,
    session: SessionDTO,
    cars: List<CarDTO>,
    plusActive: PlusActiveDTO?,
    clubActive: ClubActiveDTO,
  ): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfCustomerDTO.insert(_connection, customer)
    __insertAdapterOfSessionDTO.insert(_connection, session)
    __insertAdapterOfCarDTO.insert(_connection, cars)
    __insertAdapterOfPlusActiveDTO.insert(_connection, plusActive)
    __insertAdapterOfClubActiveDTO.insert(_connection, clubActive)
  }

  public companion object {
    /**
     * This DAO uses no type converters, so the list Room checks against is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
