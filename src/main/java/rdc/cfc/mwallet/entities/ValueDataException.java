/*
 * Checked exception with an optional message; callers must catch or declare it.
 */
package rdc.cfc.mwallet.entities;

public class ValueDataException extends Exception {

    public ValueDataException()
    {
        super();
    }

    public ValueDataException(String message) {
        super(message);
    }
}
