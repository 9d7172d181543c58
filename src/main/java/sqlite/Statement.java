/*
 * Describes a prepared SQL statement: parameters are bound by index, rows are advanced with step,
 * and the current row's columns are read by index. reset allows the statement to run again, and
 * close releases it.
 */
package sqlite;

public interface Statement extends AutoCloseable {
    String getString(int columnIndex);
    boolean step();
    void bindLong(int index, long value);
    void bindNull(int index);
    int getColumnCount();
    String getColumnName(int index);
    double getDouble(int columnIndex);
    long getLong(int columnIndex);
    boolean isNull(int index);
    void bindString(int index, String value);
    void reset();
    void bindDouble(int index, double value);
}
