/*
 * Makes clone callable from any caller by overriding it as public and delegating the copy to
 * TypeChoise.
 */
package de.lanvivex.ui.component.filters

import de.lanvivex.core.models.TypeChoise

class ChoiceAllFilterItemsType: TypeChoise(){
  @Throws(CloneNotSupportedException::class)
  public override fun clone() = super.clone()
}
