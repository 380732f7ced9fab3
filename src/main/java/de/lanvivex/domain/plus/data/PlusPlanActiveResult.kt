/*
 * A presenter result that keeps a PlusPlan privately.
 */
package de.lanvivex.domain.plus.data

import app.core2.PresenterResult

import de.lanvivex.core.models.entity.plus.PlusPlan

class PlusPlanActiveResult(private val plan: PlusPlan) : PresenterResult()
