package de.lanvivex.chat;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.util.Arrays;

/**
 * Copies each FileProvider query result into a MatrixCursor that also carries a _data column.
 */
public class ChatOwnFileProvider extends FileProvider {

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
        if (cursor != null) {
            String cn[] = cursor.getColumnNames();

            // Attach a _data column if this cursor does not have one already
            String newCn[] = columnNamesWithData(cn);
            MatrixCursor newCursor = new MatrixCursor(newCn, cursor.getCount());
            // Rewinds to before the first row so the loop starts at row 0, wherever super left the
            // cursor.
            cursor.moveToPosition(-1);

            while (cursor.moveToNext()) {
                MatrixCursor.RowBuilder rowBuilder = newCursor.newRow();
                // Only the original columns are copied, so an added _data column reads as null.
                // Values are copied as strings, so numeric columns come back in text form.
                for (int i = 0; i < cn.length; ++i) {
                    rowBuilder.add(cursor.getString(i));
                }
            }

            // The source cursor is closed here; the caller owns only the copy.
            cursor.close();
            return newCursor;
        }

        Log.w("ChatOwnFileProvider", "Not able to apply workaround, super.query(...) returned null");

        return null;
    }

    /**
     * Checks whether _data column is present in the original query response
     * If not present, extends the query with _data column
     *
     * @param cn - original column names
     * @return original column names + _data if not present
     */
    private String[] columnNamesWithData(String cn[]) {
        boolean found = false;
        for (int i = 0; i < cn.length; ++i) {
            if (MediaStore.MediaColumns.DATA.equals(cn[i])) {
                found = true;
                break;
            }
        }
        if (found) {
            return cn;
        }

        String newCn[] = Arrays.copyOf(cn, cn.length + 1);
        newCn[cn.length] = MediaStore.MediaColumns.DATA;

        return newCn;
    }
}
