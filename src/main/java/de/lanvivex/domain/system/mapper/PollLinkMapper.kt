/*
 * Declares a Mapper subtype for poll links that adds no members of its own.
 */
package de.lanvivex.domain.system.mapper

import app.data.mapping.Mapper

interface PollLinkMapper : Mapper
