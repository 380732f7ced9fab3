/*
 * Lists the stored tables as fifteen accessors, each returning the access object for one table,
 * from the basket and wishlist to the session, locale settings and rules.
 */
package de.lanvivex.core.db

import app.address2.AddressDao
import app.address2.CarDao
import app.address2.CartDao2
import app.address2.ClubActiveTable
import app.address2.CountryTable
import app.address2.CurrencyTable
import app.address2.CustomerTable
import app.address2.DepartmentDao
import app.address2.DummyDao
import app.address2.LanguageTable
import app.address2.PlusActiveTable
import app.address2.ProjectTable
import app.address2.RulesTable
import app.address2.SessionTable
import app.address2.WishlistDao

/**
 * The app's stored data, one DAO a table.
 */
interface AppStorage {
    fun basket(): CartDao2
    fun wishlist(): WishlistDao
    fun customer(): CustomerTable
    fun address(): AddressDao
    fun car(): CarDao
    fun session(): SessionTable
    fun country(): CountryTable
    fun language(): LanguageTable
    fun currency(): CurrencyTable
    fun club(): ClubActiveTable
    fun plus(): PlusActiveTable
    fun rules(): RulesTable
    fun dummy(): DummyDao
    fun department(): DepartmentDao
    fun project(): ProjectTable
    /**
     * The default body does nothing, so an implementation overrides init only when it has setup to
     * run.
     */
    fun init() {}
}
