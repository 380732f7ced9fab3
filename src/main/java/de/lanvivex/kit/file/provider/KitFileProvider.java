/*
 * Wraps FileProvider queries so every result also lists the MediaStore DATA column. query runs the
 * normal FileProvider query and extends its column names with ensureDataColumn. It then copies
 * each row as strings into a new MatrixCursor and closes the original.
 */
package de.lanvivex.kit.file.provider;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Arrays;

@Instrumented
public class KitFileProvider extends FileProvider {

    /**
     * Returns the given columns, with the DATA column appended if it is missing
     */
    private String[] ensureDataColumn(String[] projection) {

        // If DATA is already present, the same array comes back unchanged, so no duplicate column
        // is added.
        for (String column : projection) {
            if (MediaStore.MediaColumns.DATA.equals(column)) {
                return projection;
            }
        }

        // Example: columns [a, b] become [a, b, DATA] in a new array one longer than the input.
        String[] withData = Arrays.copyOf(projection, projection.length + 1);
        withData[projection.length] = MediaStore.MediaColumns.DATA;

        return withData;
    }

    /**
     * Returns a copy of the default cursor that also contains the DATA column
     */
    @Override
    public Cursor query(Uri uri,
                        String[] projection,
                        String selection,
                        String[] selectionArgs,
                        String sortOrder) {

        Cursor defaultCursor = super.query(uri, projection, selection, selectionArgs, sortOrder);

        // With no base cursor there is nothing to copy, so null is passed on after a warning.
        if (defaultCursor == null) {
            LogInstrumentation.w("KitFileProvider", "Not able to apply workaround, super.query(...) returned null");
            return null;
        }

        String[] columnNames = defaultCursor.getColumnNames();
        String[] extendedProjection = ensureDataColumn(columnNames);

        MatrixCursor cursor = new MatrixCursor(extendedProjection, defaultCursor.getCount());

        // Rewinds to before the first row so the loop copies every row, whatever position the
        // cursor had.
        defaultCursor.moveToPosition(-1);
        while (defaultCursor.moveToNext()) {
            MatrixCursor.RowBuilder newRow = cursor.newRow();
            // Only the original columns are filled; the appended DATA column gets no value and so
            // reads as null. Every value is read with getString, so non-text columns come back in
            // string form.
            for (int i = 0; i < columnNames.length; i++) {
                String value = defaultCursor.getString(i);
                newRow.add(value);
            }
        }
        // The source is closed here because its rows now live in the returned MatrixCursor.
        defaultCursor.close();

        return cursor;
    }

}
