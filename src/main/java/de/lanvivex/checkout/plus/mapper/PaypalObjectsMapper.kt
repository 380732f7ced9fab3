/*
 * Declares a mapper type with no members beyond those it inherits.
 */
package de.lanvivex.checkout.plus.mapper

import app.data.mapping.Mapper

interface PaypalObjectsMapper : Mapper
