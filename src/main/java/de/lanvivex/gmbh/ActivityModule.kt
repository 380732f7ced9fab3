/*
 * An empty class: it declares no members, parameters or annotations.
 */
package de.lanvivex.gmbh

class ActivityModule
