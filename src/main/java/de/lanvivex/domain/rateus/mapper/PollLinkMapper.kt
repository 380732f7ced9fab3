/*
 * Declares an interface that extends Mapper without adding any members of its own.
 */
package de.lanvivex.domain.rateus.mapper

import app.data.mapping.Mapper

interface PollLinkMapper : Mapper
