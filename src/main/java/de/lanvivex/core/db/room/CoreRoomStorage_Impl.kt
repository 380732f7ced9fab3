/*
 * Defines the SQLite schema of a Room database and hands out its data-access objects. The open
 * delegate creates fifteen tables, their unique indices and three views on a new file, and after
 * migrations it checks the file against the same layout. The outer class exposes one lazily built
 * DAO per accessor, each constructed with this database instance. Room drives the order: on a
 * fresh file it calls createAllTables, on every open it runs onOpen, and on a version change it
 * calls onPreMigrate, the migrations, then onValidateSchema. The invalidation tracker and
 * clearAllTables name the same fifteen tables, and the tracker follows each view through the
 * tables it reads.
 */
package de.lanvivex.core.db.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.address2.AddressDao
import app.address2.AddressDaoImpl
import app.address2.CartDao_Impl
import app.address2.CartDao2
import app.address2.CarDao
import app.address2.CarDaoImpl
import app.address2.ClubActiveDao
import app.address2.ClubActiveTable
import app.address2.CountryDao
import app.address2.CountryTable
import app.address2.CurrencyDaoImpl
import app.address2.CurrencyTable
import app.address2.CustomerDao_Impl
import app.address2.CustomerTable
import app.address2.DepartmentDao
import app.address2.DepartmentDaoImpl
import app.address2.DummyDao
import app.address2.LanguageDao
import app.address2.LanguageTable
import app.address2.PlusActiveDao
import app.address2.PlusActiveTable
import app.address2.PrepopulateDaoImpl
import app.address2.ProjectDao
import app.address2.ProjectTable
import app.address2.RulesDaoImpl
import app.address2.RulesTable
import app.address2.SessionDao2
import app.address2.SessionTable
import app.address2.WishlistDao
import app.address2.WishlistDaoImpl
import kotlin.reflect.KClass

/**
 * Concrete CoreRoomStorage that pairs each abstract DAO accessor with one of the fields below and
 * gives Room the schema, tracking and migration details for this file.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class CoreRoomStorage_Impl : CoreRoomStorage() {
  /**
   * Every DAO is given this database instance. Construction waits until its accessor first reads
   * .value, and Kotlin's default synchronized lazy then returns that same object on every later
   * call, including concurrent first calls.
   */
  private val _customerDAO: Lazy<CustomerDao_Impl> = lazy {
    CustomerDao_Impl(this)
  }

  private val _addressDAO: Lazy<AddressDaoImpl> = lazy {
    AddressDaoImpl(this)
  }

  private val _countryDAO: Lazy<CountryDao> = lazy {
    CountryDao(this)
  }

  private val _languageDAO: Lazy<LanguageDao> = lazy {
    LanguageDao(this)
  }

  private val _projectDAO: Lazy<ProjectDao> = lazy {
    ProjectDao(this)
  }

  private val _carDAO: Lazy<CarDaoImpl> = lazy {
    CarDaoImpl(this)
  }

  private val _departmentDAO: Lazy<DepartmentDaoImpl> = lazy {
    DepartmentDaoImpl(this)
  }

  private val _rulesDAO: Lazy<RulesDaoImpl> = lazy {
    RulesDaoImpl(this)
  }

  private val _currencyDAO: Lazy<CurrencyDaoImpl> = lazy {
    CurrencyDaoImpl(this)
  }

  private val _prepopulateDAO: Lazy<PrepopulateDaoImpl> = lazy {
    PrepopulateDaoImpl(this)
  }

  private val _sessionDAO: Lazy<SessionDao2> = lazy {
    SessionDao2(this)
  }

  private val _basketDAO: Lazy<CartDao_Impl> = lazy {
    CartDao_Impl(this)
  }

  private val _wishlistDAO: Lazy<WishlistDaoImpl> = lazy {
    WishlistDaoImpl(this)
  }

  private val _plusActiveDAO: Lazy<PlusActiveDao> = lazy {
    PlusActiveDao(this)
  }

  private val _clubActiveDAO: Lazy<ClubActiveDao> = lazy {
    ClubActiveDao(this)
  }

  /**
   * Builds the delegate Room consults when opening the file. 12 is the schema version compared
   * with the file's user version to choose between create, migrate or plain open. The first string
   * is the identity value that createAllTables writes into room_master_table, and Room rejects a
   * file whose stored value matches neither it nor the second, legacy string. A change to any
   * table or view must come with a new version and matching identity strings, or opening an
   * existing file fails that identity check.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate = object :
      RoomOpenDelegate(12,
      "518361cfbd59cd71fdab37a80b248f99", "47f6fb14207b5f45d409635a2ab2735e") {
    // Runs on a brand-new file, and again after dropAllTables during destructive recreation.
    // Tables use IF NOT EXISTS, but the three views use plain CREATE VIEW, so this must only run
    // where those views are absent. The views come after every table they select from, and the
    // last two statements record the identity value that the open check reads back.
    public override fun createAllTables(connection: SQLiteConnection): Unit {
      // name uses Android's LOCALIZED collation, so comparisons on it and ORDER BY c.name in both
      // DepartmentView and CountryView follow the device locale. The column info checked in
      // onValidateSchema carries no collation, so changing it here alone would pass validation
      // unnoticed.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL COLLATE LOCALIZED, `code` TEXT NOT NULL, `phoneCode` TEXT NOT NULL, `top` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // The column `left` needs its backquotes because LEFT is an SQL keyword; any hand-written
      // query on this table has to quote it the same way.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`id` INTEGER NOT NULL, `iso` TEXT NOT NULL, `sign` TEXT NOT NULL, `left` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // name and countryCode default to the empty string and botAvailable to 0, so an insert that
      // leaves them out still satisfies NOT NULL. onValidateSchema expects exactly these defaults,
      // written as '' and 0.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `department` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL DEFAULT '', `code` TEXT NOT NULL, `countryCode` TEXT NOT NULL DEFAULT '', `gmt` TEXT NOT NULL, `botAvailable` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `language` (`id` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL COLLATE LOCALIZED, `iso2` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // Keyed by countryId, so the file holds at most one project row per country and a second
      // insert with the same countryId conflicts. isMain is the only column here without NOT NULL,
      // so it can hold NULL despite its DEFAULT 0.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `project` (`countryId` INTEGER NOT NULL, `projectId` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `fax` TEXT NOT NULL, `alias` TEXT NOT NULL, `phone` TEXT NOT NULL, `phoneInternational` TEXT NOT NULL, `email` TEXT NOT NULL, `currencyId` INTEGER NOT NULL, `departmentId` INTEGER NOT NULL, `vat` REAL NOT NULL, `skin` TEXT NOT NULL, `returnLink` TEXT NOT NULL, `isMain` INTEGER DEFAULT 0, PRIMARY KEY(`countryId`))")
      // email and avatarUrl are the only nullable columns. clientCode is TEXT with the text
      // default '0' rather than the number 0, and guest defaults to 1, so a row inserted without
      // either gets clientCode '0' and guest 1.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`id` INTEGER NOT NULL, `email` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `avatarUrl` TEXT, `current` INTEGER NOT NULL, `clientCode` TEXT NOT NULL DEFAULT '0', `guest` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))")
      // The validator looks for this index by its name, uniqueness and column; creating it here
      // without the matching entry in onValidateSchema, or the reverse, makes validation fail.
      connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_customer_id` ON `customer` (`id`)")
      // Every column is NOT NULL with no default, so an insert must supply all 22 values.
      // phoneCode is INTEGER here, while country.phoneCode is TEXT. userId is what AddressView
      // matches against the current customer's id.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `address` (`id` INTEGER NOT NULL, `countryId` INTEGER NOT NULL, `phone` TEXT NOT NULL, `honorific` TEXT NOT NULL, `street` TEXT NOT NULL, `vat` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `house` TEXT NOT NULL, `tin` TEXT NOT NULL, `type` TEXT NOT NULL, `postCode` TEXT NOT NULL, `city` TEXT NOT NULL, `isMain` INTEGER NOT NULL, `isCommon` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `created` TEXT NOT NULL, `company` TEXT NOT NULL, `comment` TEXT NOT NULL, `phoneCode` INTEGER NOT NULL, `country` TEXT NOT NULL, `countryCode` TEXT NOT NULL, PRIMARY KEY(`id`))")
      connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_address_id` ON `address` (`id`)")
      // id is an AUTOINCREMENT key, so SQLite never hands out an id again after its row is
      // deleted. Its DEFAULT 0 is mirrored by the "0" default in the car block of
      // onValidateSchema.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `car` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, `carId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `modelId` INTEGER NOT NULL, `modelTitle` TEXT NOT NULL, `manufacturerId` INTEGER NOT NULL, `manufacturerTitle` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `typeTitle` TEXT NOT NULL, `icon` TEXT NOT NULL, `isMain` INTEGER NOT NULL)")
      // Makes the pair unique: storing carId 7 for userId 3 twice conflicts, while carId 7 for
      // userId 4 is allowed. The column order (carId, userId) is part of what the validator
      // compares.
      connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_car_carId_userId` ON `car` (`carId`, `userId`)")
      // Each rule set gets its own generated id. Nothing in the schema makes countryId unique, so
      // every rules row for a country joins to that country in CountryView.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `rules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countryId` INTEGER NOT NULL, `postal_code_regex` TEXT NOT NULL, `postal_code_mask` TEXT NOT NULL, `postal_code_hint` TEXT NOT NULL, `company_vat_mask` TEXT NOT NULL, `company_vat_hint` TEXT NOT NULL)")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `hash` TEXT NOT NULL)")
      // Unique on userId alone, so each user has at most one session row; inserting a second row
      // for userId 5 conflicts with the first one.
      connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_userId` ON `session` (`userId`)")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `qty` INTEGER NOT NULL, `userId` INTEGER NOT NULL)")
      // A product appears once per user in cart. The amount for productId 10 and userId 2 lives in
      // that single row's qty, and a second row for the same pair conflicts.
      connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cart_productId_userId` ON `cart` (`productId`, `userId`)")
      // Same layout and pair-unique index as cart, under the table name wishlits; every query,
      // index name and tracker entry uses that exact spelling.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `wishlits` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `qty` INTEGER NOT NULL, `userId` INTEGER NOT NULL)")
      connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_wishlits_productId_userId` ON `wishlits` (`productId`, `userId`)")
      // The pair plan_name plus userId is unique, so a user can hold several plans but each plan
      // name only once. isCanceled starts at 0 when an insert omits it.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `plus_active` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `plan_name` TEXT NOT NULL, `userId` INTEGER NOT NULL, `isCanceled` INTEGER NOT NULL DEFAULT 0)")
      connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_plus_active_plan_name_userId` ON `plus_active` (`plan_name`, `userId`)")
      // At most one row per user, enforced by the userId index; hasAccount defaults to 0.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `club_active` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `hasAccount` INTEGER NOT NULL DEFAULT 0)")
      connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_club_active_userId` ON `club_active` (`userId`)")
      // start and end default to 0, so a day row inserted without times holds 0 for both.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `schedule_department` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `departmentId` INTEGER NOT NULL, `day` INTEGER NOT NULL, `start` INTEGER NOT NULL DEFAULT 0, `end` INTEGER NOT NULL DEFAULT 0)")
      connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_schedule_department_id_departmentId` ON `schedule_department` (`id`, `departmentId`)")
      // Pairs each department with every project whose projectId equals the department id, and
      // with the country whose id is that project's countryId. A department with no such project
      // or country is left out. The output name column is the country's name, and rows are sorted
      // by it under the LOCALIZED collation. This text must stay identical, spaces included, to
      // the string checked in onValidateSchema.
      connection.execSQL("CREATE VIEW `DepartmentView` AS SELECT d.id, d.code, d.gmt, d.botAvailable, c.name, c.code as countryCode, p.countryId FROM department  d , project  p JOIN   country  c  ON d.id = p.projectId WHERE c.id = p.countryId ORDER BY c.name ASC")
      // Inner join, so a country without a rules row is absent and a country with two rules rows
      // appears twice. Sorting puts higher top values first, then names, so a country with top 1
      // precedes every country with top 0.
      connection.execSQL("CREATE VIEW `CountryView` AS SELECT c.id, c.name, c.code, c.phoneCode, c.top , r.postal_code_hint, r.postal_code_mask, r.postal_code_regex FROM country as c  JOIN rules as r ON c.id=r.countryId ORDER BY c.top DESC , c.name ASC")
      // Shows the addresses of the customer flagged current = 1. With no such customer the
      // subquery yields NULL, no userId equals NULL, and the view is empty. With several such
      // customers, SQLite uses the first row the subquery returns.
      connection.execSQL("CREATE VIEW `AddressView` AS SELECT * FROM address WHERE userId = (SELECT id FROM customer WHERE current = 1)")
      // Room's bookkeeping table. The identity value stored in the row with id 42 must equal the
      // first string passed to RoomOpenDelegate, and INSERT OR REPLACE keeps that one row instead
      // of adding another.
      connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
      connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '518361cfbd59cd71fdab37a80b248f99')")
    }

    // Used for destructive recreation. It removes the fifteen tables and the three views, and IF
    // EXISTS keeps a partly built file from stopping it. room_master_table stays, and
    // createAllTables later overwrites its row.
    public override fun dropAllTables(connection: SQLiteConnection): Unit {
      connection.execSQL("DROP TABLE IF EXISTS `country`")
      connection.execSQL("DROP TABLE IF EXISTS `currency`")
      connection.execSQL("DROP TABLE IF EXISTS `department`")
      connection.execSQL("DROP TABLE IF EXISTS `language`")
      connection.execSQL("DROP TABLE IF EXISTS `project`")
      connection.execSQL("DROP TABLE IF EXISTS `customer`")
      connection.execSQL("DROP TABLE IF EXISTS `address`")
      connection.execSQL("DROP TABLE IF EXISTS `car`")
      connection.execSQL("DROP TABLE IF EXISTS `rules`")
      connection.execSQL("DROP TABLE IF EXISTS `session`")
      connection.execSQL("DROP TABLE IF EXISTS `cart`")
      connection.execSQL("DROP TABLE IF EXISTS `wishlits`")
      connection.execSQL("DROP TABLE IF EXISTS `plus_active`")
      connection.execSQL("DROP TABLE IF EXISTS `club_active`")
      connection.execSQL("DROP TABLE IF EXISTS `schedule_department`")
      connection.execSQL("DROP VIEW IF EXISTS `DepartmentView`")
      connection.execSQL("DROP VIEW IF EXISTS `CountryView`")
      connection.execSQL("DROP VIEW IF EXISTS `AddressView`")
    }

    public override fun onCreate(connection: SQLiteConnection): Unit {
    }

    // Runs each time a connection opens and hands it to the invalidation tracker, so writes to the
    // tables listed in createInvalidationTracker can reach observers.
    public override fun onOpen(connection: SQLiteConnection) {
      internalInitInvalidationTracker(connection)
    }

    // Runs before any migration step and removes Room's FTS sync triggers, so the migrations
    // operate on tables without those triggers attached.
    public override fun onPreMigrate(connection: SQLiteConnection) {
      dropFtsSyncTriggers(connection)
    }

    public override fun onPostMigrate(connection: SQLiteConnection) {
    }

    // Called after migrations to confirm that the file matches what the code expects. For each
    // table it builds the expected TableInfo, reads the actual one from the connection, and
    // returns a failing result with both descriptions at the first mismatch, so later tables go
    // unchecked. Views are compared afterwards by their CREATE text. Each block must stay in step
    // with its CREATE statement in createAllTables.
    public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
      val _columnsCountry: MutableMap<String, TableInfo.Column> = mutableMapOf()
      // Arguments are the name, the declared type, the NOT NULL flag, the position in the primary
      // key (1 for the only key column, 0 for none), the default as SQL text, and the origin. Room
      // compares declared types by affinity, so INTEGER here matches any integer-affinity
      // declaration.
      _columnsCountry.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCountry.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCountry.put("code", TableInfo.Column("code", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCountry.put("phoneCode", TableInfo.Column("phoneCode", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCountry.put("top", TableInfo.Column("top", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysCountry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesCountry: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoCountry: TableInfo = TableInfo("country", _columnsCountry, _foreignKeysCountry,
          _indicesCountry)
      // Reads the live columns, foreign keys and indices of country from the open connection; a
      // missing table reads back with no columns and cannot equal the expected description.
      val _existingCountry: TableInfo = TableInfo.read(connection, "country")
      // Equality covers the name, the columns, the foreign keys and the indices. The message
      // begins with the table name and the entity class, followed by the expected and found
      // descriptions. trimMargin strips everything up to each | so the text sits flush left.
      if (!_infoCountry.equals(_existingCountry)) {
        return ValidationResult(false, """
            |country(de.lanvivex.core.db.room.entity.CountryDTO).
            | Expected:
            |""".trimMargin() + _infoCountry + """
            |
            | Found:
            |""".trimMargin() + _existingCountry)
      }
      val _columnsCurrency: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsCurrency.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCurrency.put("iso", TableInfo.Column("iso", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCurrency.put("sign", TableInfo.Column("sign", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCurrency.put("left", TableInfo.Column("left", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysCurrency: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesCurrency: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoCurrency: TableInfo = TableInfo("currency", _columnsCurrency, _foreignKeysCurrency,
          _indicesCurrency)
      val _existingCurrency: TableInfo = TableInfo.read(connection, "currency")
      if (!_infoCurrency.equals(_existingCurrency)) {
        return ValidationResult(false, """
            |currency(de.lanvivex.core.db.room.entity.CurrencyDTO).
            | Expected:
            |""".trimMargin() + _infoCurrency + """
            |
            | Found:
            |""".trimMargin() + _existingCurrency)
      }
      val _columnsDepartment: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsDepartment.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      // Defaults are written as the SQL text of the CREATE statement: '' with its quotes for the
      // empty-string default, and "0" for a numeric zero as in botAvailable below.
      _columnsDepartment.put("name", TableInfo.Column("name", "TEXT", true, 0, "''",
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDepartment.put("code", TableInfo.Column("code", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDepartment.put("countryCode", TableInfo.Column("countryCode", "TEXT", true, 0, "''",
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDepartment.put("gmt", TableInfo.Column("gmt", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDepartment.put("botAvailable", TableInfo.Column("botAvailable", "INTEGER", true, 0,
          "0", TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysDepartment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesDepartment: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoDepartment: TableInfo = TableInfo("department", _columnsDepartment,
          _foreignKeysDepartment, _indicesDepartment)
      val _existingDepartment: TableInfo = TableInfo.read(connection, "department")
      if (!_infoDepartment.equals(_existingDepartment)) {
        return ValidationResult(false, """
            |department(de.lanvivex.core.db.room.entity.DepartmentDTO).
            | Expected:
            |""".trimMargin() + _infoDepartment + """
            |
            | Found:
            |""".trimMargin() + _existingDepartment)
      }
      val _columnsLanguage: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsLanguage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsLanguage.put("selected", TableInfo.Column("selected", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsLanguage.put("code", TableInfo.Column("code", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsLanguage.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsLanguage.put("iso2", TableInfo.Column("iso2", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysLanguage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesLanguage: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoLanguage: TableInfo = TableInfo("language", _columnsLanguage, _foreignKeysLanguage,
          _indicesLanguage)
      val _existingLanguage: TableInfo = TableInfo.read(connection, "language")
      if (!_infoLanguage.equals(_existingLanguage)) {
        return ValidationResult(false, """
            |language(de.lanvivex.core.db.room.entity.LanguageDTO).
            | Expected:
            |""".trimMargin() + _infoLanguage + """
            |
            | Found:
            |""".trimMargin() + _existingLanguage)
      }
      val _columnsProject: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsProject.put("countryId", TableInfo.Column("countryId", "INTEGER", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsProject.put("projectId", TableInfo.Column("projectId", "INTEGER", true, 0, "0",
          TableInfo.CREATED_FROM_ENTITY))
      _columnsProject.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsProject.put("parentId", TableInfo.Column("parentId", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsProject.put("languageId", TableInfo.Column("languageId", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsProject.put("fax", TableInfo.Column("fax", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsProject.put("alias", TableInfo.Column("alias", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsProject.put("phone", TableInfo.Column("phone", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsProject.put("phoneInternational", TableInfo.Column("phoneInternational", "TEXT",
          true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsProject.put("email", TableInfo.Column("email", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsProject.put("currencyId", TableInfo.Column("currencyId", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsProject.put("departmentId", TableInfo.Column("departmentId", "INTEGER", true, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      _columnsProject.put("vat", TableInfo.Column("vat", "REAL", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsProject.put("skin", TableInfo.Column("skin", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsProject.put("returnLink", TableInfo.Column("returnLink", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // notNull false together with the "0" default matches `isMain` INTEGER DEFAULT 0, which
      // lacks NOT NULL. Marking it true would fail validation against a file built by
      // createAllTables.
      _columnsProject.put("isMain", TableInfo.Column("isMain", "INTEGER", false, 0, "0",
          TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysProject: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesProject: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoProject: TableInfo = TableInfo("project", _columnsProject, _foreignKeysProject,
          _indicesProject)
      val _existingProject: TableInfo = TableInfo.read(connection, "project")
      if (!_infoProject.equals(_existingProject)) {
        return ValidationResult(false, """
            |project(de.lanvivex.core.db.room.entity.ProjectDTO).
            | Expected:
            |""".trimMargin() + _infoProject + """
            |
            | Found:
            |""".trimMargin() + _existingProject)
      }
      val _columnsCustomer: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsCustomer.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      // false marks email as nullable, matching its declaration without NOT NULL; avatarUrl below
      // follows the same rule.
      _columnsCustomer.put("email", TableInfo.Column("email", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCustomer.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCustomer.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCustomer.put("avatarUrl", TableInfo.Column("avatarUrl", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCustomer.put("current", TableInfo.Column("current", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      // The expected default is the quoted text '0', matching the TEXT default in createAllTables
      // rather than a bare 0.
      _columnsCustomer.put("clientCode", TableInfo.Column("clientCode", "TEXT", true, 0, "'0'",
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCustomer.put("guest", TableInfo.Column("guest", "INTEGER", true, 0, "1",
          TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysCustomer: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesCustomer: MutableSet<TableInfo.Index> = mutableSetOf()
      // An index is compared by name, uniqueness, column list and sort orders; here it is one
      // ascending column, id.
      _indicesCustomer.add(TableInfo.Index("index_customer_id", true, listOf("id"),
          listOf("ASC")))
      val _infoCustomer: TableInfo = TableInfo("customer", _columnsCustomer, _foreignKeysCustomer,
          _indicesCustomer)
      val _existingCustomer: TableInfo = TableInfo.read(connection, "customer")
      if (!_infoCustomer.equals(_existingCustomer)) {
        return ValidationResult(false, """
            |customer(de.lanvivex.core.db.room.entity.CustomerDTO).
            | Expected:
            |""".trimMargin() + _infoCustomer + """
            |
            | Found:
            |""".trimMargin() + _existingCustomer)
      }
      val _columnsAddress: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsAddress.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("countryId", TableInfo.Column("countryId", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("phone", TableInfo.Column("phone", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("honorific", TableInfo.Column("honorific", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("street", TableInfo.Column("street", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("vat", TableInfo.Column("vat", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("lastName", TableInfo.Column("lastName", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("house", TableInfo.Column("house", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("tin", TableInfo.Column("tin", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("postCode", TableInfo.Column("postCode", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("city", TableInfo.Column("city", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("isMain", TableInfo.Column("isMain", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("isCommon", TableInfo.Column("isCommon", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("created", TableInfo.Column("created", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("company", TableInfo.Column("company", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("comment", TableInfo.Column("comment", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("phoneCode", TableInfo.Column("phoneCode", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("country", TableInfo.Column("country", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAddress.put("countryCode", TableInfo.Column("countryCode", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysAddress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesAddress: MutableSet<TableInfo.Index> = mutableSetOf()
      _indicesAddress.add(TableInfo.Index("index_address_id", true, listOf("id"),
          listOf("ASC")))
      val _infoAddress: TableInfo = TableInfo("address", _columnsAddress, _foreignKeysAddress,
          _indicesAddress)
      val _existingAddress: TableInfo = TableInfo.read(connection, "address")
      if (!_infoAddress.equals(_existingAddress)) {
        return ValidationResult(false, """
            |address(de.lanvivex.core.db.room.entity.AddressDTO).
            | Expected:
            |""".trimMargin() + _infoAddress + """
            |
            | Found:
            |""".trimMargin() + _existingAddress)
      }
      val _columnsCar: MutableMap<String, TableInfo.Column> = mutableMapOf()
      // car.id is the only primary key here with a default, so the expected column records "0" to
      // match DEFAULT 0 in the CREATE statement.
      _columnsCar.put("id", TableInfo.Column("id", "INTEGER", true, 1, "0",
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCar.put("carId", TableInfo.Column("carId", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCar.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCar.put("modelId", TableInfo.Column("modelId", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCar.put("modelTitle", TableInfo.Column("modelTitle", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCar.put("manufacturerId", TableInfo.Column("manufacturerId", "INTEGER", true, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCar.put("manufacturerTitle", TableInfo.Column("manufacturerTitle", "TEXT", true, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCar.put("typeId", TableInfo.Column("typeId", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCar.put("typeTitle", TableInfo.Column("typeTitle", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCar.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCar.put("isMain", TableInfo.Column("isMain", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysCar: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesCar: MutableSet<TableInfo.Index> = mutableSetOf()
      // Column order matters: listing userId before carId would describe a different index and
      // fail the comparison even with the same two columns.
      _indicesCar.add(TableInfo.Index("index_car_carId_userId", true, listOf("carId", "userId"),
          listOf("ASC", "ASC")))
      val _infoCar: TableInfo = TableInfo("car", _columnsCar, _foreignKeysCar, _indicesCar)
      val _existingCar: TableInfo = TableInfo.read(connection, "car")
      if (!_infoCar.equals(_existingCar)) {
        return ValidationResult(false, """
            |car(de.lanvivex.core.db.room.entity.CarDTO).
            | Expected:
            |""".trimMargin() + _infoCar + """
            |
            | Found:
            |""".trimMargin() + _existingCar)
      }
      val _columnsRules: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsRules.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsRules.put("countryId", TableInfo.Column("countryId", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsRules.put("postal_code_regex", TableInfo.Column("postal_code_regex", "TEXT", true, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRules.put("postal_code_mask", TableInfo.Column("postal_code_mask", "TEXT", true, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRules.put("postal_code_hint", TableInfo.Column("postal_code_hint", "TEXT", true, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRules.put("company_vat_mask", TableInfo.Column("company_vat_mask", "TEXT", true, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRules.put("company_vat_hint", TableInfo.Column("company_vat_hint", "TEXT", true, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysRules: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesRules: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoRules: TableInfo = TableInfo("rules", _columnsRules, _foreignKeysRules, _indicesRules)
      val _existingRules: TableInfo = TableInfo.read(connection, "rules")
      if (!_infoRules.equals(_existingRules)) {
        return ValidationResult(false, """
            |rules(de.lanvivex.core.db.room.entity.RulesDTO).
            | Expected:
            |""".trimMargin() + _infoRules + """
            |
            | Found:
            |""".trimMargin() + _existingRules)
      }
      val _columnsSession: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsSession.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsSession.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsSession.put("hash", TableInfo.Column("hash", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysSession: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesSession: MutableSet<TableInfo.Index> = mutableSetOf()
      _indicesSession.add(TableInfo.Index("index_session_userId", true, listOf("userId"),
          listOf("ASC")))
      val _infoSession: TableInfo = TableInfo("session", _columnsSession, _foreignKeysSession,
          _indicesSession)
      val _existingSession: TableInfo = TableInfo.read(connection, "session")
      if (!_infoSession.equals(_existingSession)) {
        return ValidationResult(false, """
            |session(de.lanvivex.core.db.room.entity.SessionDTO).
            | Expected:
            |""".trimMargin() + _infoSession + """
            |
            | Found:
            |""".trimMargin() + _existingSession)
      }
      val _columnsCart: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsCart.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCart.put("productId", TableInfo.Column("productId", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCart.put("qty", TableInfo.Column("qty", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCart.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysCart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesCart: MutableSet<TableInfo.Index> = mutableSetOf()
      _indicesCart.add(TableInfo.Index("index_cart_productId_userId", true, listOf("productId",
          "userId"), listOf("ASC", "ASC")))
      val _infoCart: TableInfo = TableInfo("cart", _columnsCart, _foreignKeysCart, _indicesCart)
      val _existingCart: TableInfo = TableInfo.read(connection, "cart")
      if (!_infoCart.equals(_existingCart)) {
        return ValidationResult(false, """
            |cart(de.lanvivex.core.db.room.entity.BasketDTO).
            | Expected:
            |""".trimMargin() + _infoCart + """
            |
            | Found:
            |""".trimMargin() + _existingCart)
      }
      val _columnsWishlits: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsWishlits.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsWishlits.put("productId", TableInfo.Column("productId", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsWishlits.put("qty", TableInfo.Column("qty", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsWishlits.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysWishlits: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesWishlits: MutableSet<TableInfo.Index> = mutableSetOf()
      _indicesWishlits.add(TableInfo.Index("index_wishlits_productId_userId", true,
          listOf("productId", "userId"), listOf("ASC", "ASC")))
      val _infoWishlits: TableInfo = TableInfo("wishlits", _columnsWishlits, _foreignKeysWishlits,
          _indicesWishlits)
      val _existingWishlits: TableInfo = TableInfo.read(connection, "wishlits")
      if (!_infoWishlits.equals(_existingWishlits)) {
        return ValidationResult(false, """
            |wishlits(de.lanvivex.core.db.room.entity.WishlistDTO).
            | Expected:
            |""".trimMargin() + _infoWishlits + """
            |
            | Found:
            |""".trimMargin() + _existingWishlits)
      }
      val _columnsPlus: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsPlus.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsPlus.put("plan_name", TableInfo.Column("plan_name", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsPlus.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsPlus.put("isCanceled", TableInfo.Column("isCanceled", "INTEGER", true, 0, "0",
          TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysPlus: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesPlus: MutableSet<TableInfo.Index> = mutableSetOf()
      _indicesPlus.add(TableInfo.Index("index_plus_active_plan_name_userId", true,
          listOf("plan_name", "userId"), listOf("ASC", "ASC")))
      val _infoPlus: TableInfo = TableInfo("plus_active", _columnsPlus, _foreignKeysPlus,
          _indicesPlus)
      val _existingPlus: TableInfo = TableInfo.read(connection, "plus_active")
      if (!_infoPlus.equals(_existingPlus)) {
        return ValidationResult(false, """
            |plus_active(de.lanvivex.core.db.room.entity.PlusActiveDTO).
            | Expected:
            |""".trimMargin() + _infoPlus + """
            |
            | Found:
            |""".trimMargin() + _existingPlus)
      }
      val _columnsClub: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsClub.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsClub.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsClub.put("hasAccount", TableInfo.Column("hasAccount", "INTEGER", true, 0, "0",
          TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysClub: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesClub: MutableSet<TableInfo.Index> = mutableSetOf()
      _indicesClub.add(TableInfo.Index("index_club_active_userId", true, listOf("userId"),
          listOf("ASC")))
      val _infoClub: TableInfo = TableInfo("club_active", _columnsClub, _foreignKeysClub,
          _indicesClub)
      val _existingClub: TableInfo = TableInfo.read(connection, "club_active")
      if (!_infoClub.equals(_existingClub)) {
        return ValidationResult(false, """
            |club_active(de.lanvivex.core.db.room.entity.ClubActiveDTO).
            | Expected:
            |""".trimMargin() + _infoClub + """
            |
            | Found:
            |""".trimMargin() + _existingClub)
      }
      val _columnsSchedule: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsSchedule.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsSchedule.put("departmentId", TableInfo.Column("departmentId", "INTEGER", true, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      _columnsSchedule.put("day", TableInfo.Column("day", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsSchedule.put("start", TableInfo.Column("start", "INTEGER", true, 0, "0",
          TableInfo.CREATED_FROM_ENTITY))
      _columnsSchedule.put("end", TableInfo.Column("end", "INTEGER", true, 0, "0",
          TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysSchedule: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesSchedule: MutableSet<TableInfo.Index> = mutableSetOf()
      // The expected index pairs id with departmentId, in that order, exactly as created in
      // createAllTables.
      _indicesSchedule.add(TableInfo.Index("index_schedule_department_id_departmentId", true,
          listOf("id", "departmentId"), listOf("ASC", "ASC")))
      val _infoSchedule: TableInfo = TableInfo("schedule_department", _columnsSchedule,
          _foreignKeysSchedule, _indicesSchedule)
      val _existingSchedule: TableInfo = TableInfo.read(connection, "schedule_department")
      if (!_infoSchedule.equals(_existingSchedule)) {
        return ValidationResult(false, """
            |schedule_department(de.lanvivex.core.db.room.entity.ScheduleDTO).
            | Expected:
            |""".trimMargin() + _infoSchedule + """
            |
            | Found:
            |""".trimMargin() + _existingSchedule)
      }
      // ViewInfo compares the view's name and its stored SQL text, so this string must equal the
      // CREATE VIEW statement character for character, double spaces included; editing one copy
      // alone makes validation fail.
      val _infoDepartmentView: ViewInfo = ViewInfo("DepartmentView", "CREATE VIEW `DepartmentView` AS SELECT d.id, d.code, d.gmt, d.botAvailable, c.name, c.code as countryCode, p.countryId FROM department  d , project  p JOIN   country  c  ON d.id = p.projectId WHERE c.id = p.countryId ORDER BY c.name ASC")
      val _existingDepartmentView: ViewInfo = ViewInfo.read(connection, "DepartmentView")
      if (!_infoDepartmentView.equals(_existingDepartmentView)) {
        return ValidationResult(false, """
            |DepartmentView(de.lanvivex.core.db.room.view.DepartmentView).
            | Expected:
            |""".trimMargin() + _infoDepartmentView + """
            |
            | Found:
            |""".trimMargin() + _existingDepartmentView)
      }
      val _infoCountryView: ViewInfo = ViewInfo("CountryView", "CREATE VIEW `CountryView` AS SELECT c.id, c.name, c.code, c.phoneCode, c.top , r.postal_code_hint, r.postal_code_mask, r.postal_code_regex FROM country as c  JOIN rules as r ON c.id=r.countryId ORDER BY c.top DESC , c.name ASC")
      val _existingCountryView: ViewInfo = ViewInfo.read(connection, "CountryView")
      if (!_infoCountryView.equals(_existingCountryView)) {
        return ValidationResult(false, """
            |CountryView(de.lanvivex.core.db.room.view.CountryView).
            | Expected:
            |""".trimMargin() + _infoCountryView + """
            |
            | Found:
            |""".trimMargin() + _existingCountryView)
      }
      val _infoAddressView: ViewInfo = ViewInfo("AddressView", "CREATE VIEW `AddressView` AS SELECT * FROM address WHERE userId = (SELECT id FROM customer WHERE current = 1)")
      val _existingAddressView: ViewInfo = ViewInfo.read(connection, "AddressView")
      if (!_infoAddressView.equals(_existingAddressView)) {
        return ValidationResult(false, """
            |AddressView(de.lanvivex.core.db.room.view.AddressView).
            | Expected:
            |""".trimMargin() + _infoAddressView + """
            |
            | Found:
            |""".trimMargin() + _existingAddressView)
      }
      // Reached only when all fifteen tables and all three views matched.
      return ValidationResult(true, null)
    }
  }

  /**
   * Arguments are this database, an empty map of shadow tables, a map from each view to the tables
   * it reads, and the fifteen table names. Observers of a view are notified when any of its source
   * tables changes. For example, a write to country invalidates both departmentview and
   * countryview, and a write to customer invalidates addressview. View keys are lowercase, and any
   * new view needs its own entry here.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      mapOf<String, String>(), mapOf<String, Set<String>>("departmentview" to setOf("department",
      "project", "country"), "countryview" to setOf("country", "rules"), "addressview" to setOf("address",
      "customer")), "country", "currency", "department", "language", "project", "customer", "address", "car",
      "rules", "session", "cart", "wishlits", "plus_active", "club_active", "schedule_department")

  /**
   * Deletes every row from the fifteen tables but keeps their schema and the views. false tells
   * performClear that no foreign keys need handling, which fits the empty foreign-key sets in
   * onValidateSchema.
   */
  public override fun clearAllTables() {
    super.performClear(false, "country", "currency", "department", "language", "project", "customer",
        "address", "car", "rules", "session", "cart", "wishlits", "plus_active", "club_active",
        "schedule_department")
  }

  /**
   * Room applies the returned migrations while upgrading the file. This method always returns a
   * single CoreStorageAutoMigration and ignores the spec map, which fits
   * getRequiredAutoMigrationSpecClasses returning no spec classes.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val result: MutableList<Migration> = mutableListOf()
    result.add(CoreStorageAutoMigration())
    return result
  }

  /**
   * Maps each DAO type to the type converters its implementation declares. Room checks this when
   * the database is built, so every required converter must be supplied, and a DAO that starts
   * needing one must appear here with its new list.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out
      Any>>> {
   val result = mapOf<KClass<out Any>, List<KClass<out Any>>>(
      CustomerTable::class to CustomerDao_Impl.getRequiredConverters(),
      AddressDao::class to AddressDaoImpl.getRequiredConverters(),
      CountryTable::class to CountryDao.getRequiredConverters(),
      LanguageTable::class to LanguageDao.getRequiredConverters(),
      ProjectTable::class to ProjectDao.getRequiredConverters(),
      CarDao::class to CarDaoImpl.getRequiredConverters(),
      DepartmentDao::class to DepartmentDaoImpl.getRequiredConverters(),
      RulesTable::class to RulesDaoImpl.getRequiredConverters(),
      CurrencyTable::class to CurrencyDaoImpl.getRequiredConverters(),
      DummyDao::class to PrepopulateDaoImpl.getRequiredConverters(),
      SessionTable::class to SessionDao2.getRequiredConverters(),
      CartDao2::class to CartDao_Impl.getRequiredConverters(),
      WishlistDao::class to WishlistDaoImpl.getRequiredConverters(),
      PlusActiveTable::class to PlusActiveDao.getRequiredConverters(),
      ClubActiveTable::class to ClubActiveDao.getRequiredConverters())
   return result
  }

  /**
   * No auto-migration needs a spec instance, so the set is empty and the map passed to
   * createAutoMigrations can be empty as well.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val result: Set<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return result
  }

  /**
   * Each accessor forces its Lazy field and casts the stored implementation to the interface type
   * CoreRoomStorage declares. The first call constructs the DAO, and later calls return the same
   * object.
   */
  public override fun country(): CountryTable {
    return _countryDAO.value as CountryTable
  }

  public override fun currency(): CurrencyTable {
    return _currencyDAO.value as CurrencyTable
  }

  public override fun department(): DepartmentDao {
    return _departmentDAO.value as DepartmentDao
  }

  public override fun language(): LanguageTable {
    return _languageDAO.value as LanguageTable
  }

  public override fun project(): ProjectTable {
    return _projectDAO.value as ProjectTable
  }

  public override fun customer(): CustomerTable {
    return _customerDAO.value as CustomerTable
  }

  public override fun address(): AddressDao {
    return _addressDAO.value as AddressDao
  }

  public override fun car(): CarDao {
    return _carDAO.value as CarDao
  }

  public override fun rules(): RulesTable {
    return _rulesDAO.value as RulesTable
  }

  public override fun session(): SessionTable {
    return _sessionDAO.value as SessionTable
  }

  /**
   * basket() is backed by _basketDAO and returns it as CartDao2.
   */
  public override fun basket(): CartDao2 {
    return _basketDAO.value as CartDao2
  }

  public override fun wishlist(): WishlistDao {
    return _wishlistDAO.value as WishlistDao
  }

  public override fun plus(): PlusActiveTable {
    return _plusActiveDAO.value as PlusActiveTable
  }

  public override fun club(): ClubActiveTable {
    return _clubActiveDAO.value as ClubActiveTable
  }

  /**
   * dummy() is backed by _prepopulateDAO and returns that PrepopulateDaoImpl as DummyDao.
   */
  public override fun dummy(): DummyDao {
    return _prepopulateDAO.value as DummyDao
  }
}
