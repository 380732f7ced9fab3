/*
 * Turns an integer Android resource id into an android.resource URI that names the scope's app
 * package and the id. The id is first checked against the scope context's resources, and an id
 * with no resource maps to null rather than to a URI.
 */
package app.fetch.mapper;

import android.content.Context;
import android.content.res.Resources;

import app.image3.ParsedUri;
import app.image3.UriUtils;

import app.imagerequest.Scope;

public final class ResourceIdMapper implements Mapper {
    @Override
    public Object map(Object obj, Scope scope) {
        // The input must be a Number, and only its int value is used, so a wider value such as a
        // long is narrowed.
        return mapResource(((Number) obj).intValue(), scope);
    }

    public final boolean isValidResource(int i, Context context) {
        try {
            // getResourceEntryName throws NotFoundException for an id that has no resource, and
            // that case is reported as false.
            return context.getResources().getResourceEntryName(i) != null;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    public ParsedUri mapResource(int i, Scope scope) {
        if (!isValidResource(i, scope.getContext())) {
            return null;
        }
        return UriUtils.fromString$default("android.resource://" + scope.getContext().getPackageName() + '/' + i, null, 1, null);
    }
}
