/*
 * A single checked exception through which the data layer reports every failure.
 */
package wrk.database.exceptions;

public class DBException extends Exception {
    public DBException(String msg) {
        super(msg);
    }
}
