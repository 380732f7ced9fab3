/*
 * Opens connections by name and reports availability through isAvailable.
 */
package app.database;

public interface DatabaseProvider {
    Connection2 openConnection(String name);
    
    boolean isAvailable();
}
