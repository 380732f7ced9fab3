/*
 * Holds a fixed message and a mutable list of per-input errors, which callers fill through the
 * live list returned by getErrorsList.
 */
package de.lanvivex.core.models.api;

import java.util.ArrayList;

public class Errors {

    private final ArrayList<InputError> errors = new ArrayList<>();
    private String title;
    private final String message;

    public Errors(String message) {
        this.message = message;
    }

    /**
     * Scans the list in order and returns the first matching message. It returns null when nothing
     * matches, including when the list is empty.
     */
    public String getErrors(String input) {
        for (InputError error : errors) {
            if (error.getInput().equals(input)) {
                return error.getMessage();
            }
        }
        return null;
    }

    public ArrayList<InputError> getErrorsList() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }
}
