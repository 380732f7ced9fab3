/*
 * Declares a subtype of TypeChoise that adds no members of its own.
 */
package de.lanvivex.gmbh.ui.filters

import de.lanvivex.core.models.TypeChoise

class ChoiceAllFilterItemsType: TypeChoise()
