/*
 * Declares an empty class in the di package, with no members or annotations.
 */
package app.di

class HolderModule
