/*
 * Opens a Connection for a database path; the returned connection is AutoCloseable and needs
 * closing.
 */
package sqlite;

public interface ConnectionFactory {
    Connection open(String databasePath);
}
