/*
 * Names the two social authentication methods: email and Google.
 */
package de.lanvivex.domain.authentication.data

enum class SocialAuthenticationMethod {
    EMAIL, GOOGLE
}
