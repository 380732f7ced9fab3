/*
 * Declares an empty abstract class with no members.
 */
package app.pdf.objects

abstract class BaseUtility
