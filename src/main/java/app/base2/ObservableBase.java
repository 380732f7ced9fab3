/*
 * Abstract base that implements NavigationAction and adds no members.
 */
package app.base2;

import app.navigation4.NavigationAction;

public abstract class ObservableBase implements NavigationAction {

}
