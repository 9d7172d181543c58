/*
 * Prepares statements from SQL text; the connection is released through AutoCloseable.close.
 */
package sqlite;

public interface Connection extends AutoCloseable {
    Statement prepare(String sql);
}
