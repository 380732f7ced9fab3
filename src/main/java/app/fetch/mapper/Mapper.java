/*
 * Contract for converting an input object, within a request scope, into another value.
 */
package app.fetch.mapper;

import app.imagerequest.Scope;

public interface Mapper {
    Object map(Object obj, Scope scope);
}
