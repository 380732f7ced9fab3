/*
 * Empty interface that declares no members of its own.
 */
package de.lanvivex.domain.bonus.data

interface BonusInfoResult
