/*
 * Holds an email, a password and an optional customer with first name, last name and an integer
 * subscribe value.
 */
package de.lanvivex.core.models.api.request

class RegisterRequest(private val email : String?,private val password : String?,private val customer: RegisterRequest.Customer?) {
    class Customer(private val firstName : String,private val lastName : String,private val subscribe : Int)
}
