/*
 * Immutable record of a customer's id, guest flag, country, currency, project, plan and optional
 * email.
 */
package app.customer

data class CustomerProperties(
    val userId: String,
    val guest: Boolean,
    val countryCode: String,
    val currency: String,
    val projectId: String,
    val projectAlias: String,
    val plusPlan: String,
    val email: String?
)
