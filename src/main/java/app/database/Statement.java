/*
 * A prepared statement that binds parameters by index, steps through results and reads columns;
 * close throws no checked exception.
 */
package app.database;

public interface Statement extends AutoCloseable {
    void bindText(int index, String value);
    
    boolean step();
    
    void bindDouble(int index, double value);
    
    @Override
    void close();
    
    int getColumnCount();
    
    String getColumnName(int index);
    
    double getDouble(int index);
    
    long getLong(int index);
    
    /**
     * Any nonzero value, such as -1 or 2, reads as true; only 0 is false.
     */
    default boolean getBoolean(int index) {
        return getLong(index) != 0;
    }
    
    boolean isNull(int index);
    
    void bindLong(int index, long value);
    
    void bindBlob(int index, byte[] value);
    
    void bindNull(int index);
    
    void clearBindings();
    
    void reset();
    
    String getText(int index);
}
