/*
 * A Category subtype with no fields or behaviour of its own.
 */
package de.lanvivex.gmbh.adapter.data

import de.lanvivex.core.models.Category

class EvveVikSection : Category()
