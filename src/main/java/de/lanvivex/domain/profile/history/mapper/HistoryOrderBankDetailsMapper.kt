/*
 * Declares a marker mapper type for order history bank details.
 */
package de.lanvivex.domain.profile.history.mapper

import app.data.mapping.Mapper

interface HistoryOrderBankDetailsMapper : Mapper
