/*
 * Declares an empty class with no members.
 */
package app.injection.providers

class DeliveryUseCaseModule
