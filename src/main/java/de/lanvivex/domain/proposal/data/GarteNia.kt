/*
 * Declares an interface with no members, which the five Proposal data classes implement.
 */
package de.lanvivex.domain.proposal.data

interface GarteNia
