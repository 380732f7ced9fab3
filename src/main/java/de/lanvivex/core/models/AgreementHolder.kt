/*
 * Holds a single flag for the privacy policy agreement.
 */
package de.lanvivex.core.models

data class AgreementHolder(
	val privacyPolicy: Boolean
)
