/*
 * Binds a Spaceship of CountrySelectionModel to a fragment under the fixed key COUNTRY_SELECT.
 */
package de.lanvivex.domain.country.data

import androidx.fragment.app.Fragment

import unnamed.Spaceship

class CountrySelectSpaceship(fragment: Fragment) : Spaceship<CountrySelectionModel>("COUNTRY_SELECT", fragment)
