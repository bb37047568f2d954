package com.privetor.pdf.pdfreader.pdfviewer.editor.free;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's media scanner and MediaStore for Robolectric, which has neither: scanFile indexes each shared file it
 * is handed (not those in the app's private data folder, which the scanner cannot read) and reports it scanned;
 * the provider (authority "media", {@link #register}) answers MediaStore.Files queries with the indexed PDFs and
 * forgets a file deleted by its _data.
 */
@Implements(MediaScannerConnection.class)
public class ShadowMediaScanner {
    static final Set<String> indexed = Collections.synchronizedSet(new LinkedHashSet<>());

    public static void register() {
        indexed.clear();
        Robolectric.setupContentProvider(Media.class, "media");
    }

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            if (!path.startsWith(context.getDataDir().getAbsolutePath())) {
                indexed.add(path);
            }
            if (callback != null) {
                callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }

    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : new ArrayList<>(indexed)) {
                File file = new File(path);
                if (!file.isFile() || !path.endsWith(".pdf") || selection == null || !selection.contains("'application/pdf'")) {
                    continue;
                }
                Object[] row = new Object[projection.length];
                for (int i = 0; i < row.length; i++) {
                    switch (projection[i]) {
                        case "mime_type": row[i] = "application/pdf"; break;
                        case "date_modified": row[i] = file.lastModified() / 1000; break;
                        case "_size": row[i] = file.length(); break;
                        case "_data": row[i] = path; break;
                        default: row[i] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return args != null && indexed.remove(args[0]) ? 1 : 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
