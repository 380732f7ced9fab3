/*
 * Extends ErrorMessages with three getters, each returning an ErrorMessage.
 */
package app.carmake.filter;

import app.errors3.ErrorMessages;
import app.errors.ErrorMessage;

public interface ModelHolder extends ErrorMessages {

    ErrorMessage getType();

    ErrorMessage getModelData();

    ErrorMessage getModel();
}
