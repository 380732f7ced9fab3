package de.lanvivex.core

/** The core settings the app component hands to the list, item and detail mappers. */
class CoreConfig
