/*
 * Performs file operations on device storage against a Context and a FileIndex (homeDao):
 * resolving Uris to filesystem paths, names and MIME types, deleting and renaming files, building
 * temporary-copy paths, saving bitmaps and checking PDF passwords. Deleting and renaming keep
 * three things in step, in this order: the file on disk, its MediaStore row, and its FileIndex
 * record when findByPath finds one. Uri resolution runs through getPathFromUri, which picks a
 * strategy by document authority or Uri scheme and falls back to getDataColumn to read the _data
 * column. The static helpers work only on their arguments; the instance methods share just the two
 * constructor fields.
 */
package app.ads;

import app.data.DeleteFileEvent;
import app.data.FileIndex;
import app.data.RenameFileEvent;

import G3.H6_2;
import G3.O_2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.pdfseven.viewer.SevenPDFCore;

import pdf.annotation.PdfCore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FileManager {
    /**
     * Supplies the ContentResolver for every query and delete, the media scanner callback target
     * and the PdfCore constructor. DocumentScanJob also reads it.
     */
    public final Context context;
    /**
     * The file index that deleteFile and renameFile update after changing the disk, but only for
     * paths that findByPath already knows.
     */
    public final FileIndex homeDao;

    public FileManager(Context context, FileIndex homeDao) {
        // Null for either argument is rejected with an exception before any field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(homeDao, "homeDao");
        this.context = context;
        this.homeDao = homeDao;
    }

    /**
     * Deletes in post-order, children before their directory, because File.delete fails on a
     * directory that is not empty.
     */
    public static void deleteRecursively(File file) {
        try {
            if (file.isDirectory()) {
                File[] listFiles = file.listFiles();
                // listFiles returns null on an I/O error; in that case the loop is skipped and
                // only the directory itself is attempted.
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        Intrinsics.checkNotNull(file2);
                        deleteRecursively(file2);
                    }
                }
            }
            // The boolean result is ignored and exceptions are printed, so a partial failure is
            // silent to the caller.
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties a directory but keeps the directory itself. A null, missing or non-directory
     * argument does nothing.
     */
    public static void deleteContents(File file) {
        if (file != null) {
            try {
                if (!file.exists() || !file.isDirectory()) {
                    // Clearing the reference turns the "not an existing directory" case into the
                    // same no-op as a null argument.
                    file = null;
                }
                if (file != null) {
                    File[] listFiles = file.listFiles();
                    if (listFiles != null) {
                        for (File file2 : listFiles) {
                            Intrinsics.checkNotNull(file2);
                            deleteRecursively(file2);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Puts "_temp" before the last dot of the file name in the same folder. For example,
     * "/sdcard/Docs/report.pdf" becomes "/sdcard/Docs/report_temp.pdf", "a.tar.gz" becomes
     * "a.tar_temp.gz", and "notes" (no dot) becomes "notes_temp".
     */
    public static String getTempPath(String str) {
        String str2;
        Intrinsics.checkNotNullParameter(str, "originalPath");
        File file = new File(str);
        String name = file.getName();
        Intrinsics.checkNotNull(name);
        int lastIndexOf = name.lastIndexOf('.');
        if (lastIndexOf != -1) {
            str2 = name.substring(0, lastIndexOf);
            Intrinsics.checkNotNullExpressionValue(str2, "substring(...)");
            // From here on, name holds the extension including its dot, such as ".pdf". For
            // ".bashrc" the dot is at index 0, so the base is empty and the result is
            // "_temp.bashrc".
            name = name.substring(lastIndexOf);
            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
        } else {
            str2 = name;
            name = "";
        }
        String absolutePath = new File(file.getParent(), str2 + "_temp" + name).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    /**
     * Always writes JPEG at quality 100, whatever extension the target file has.
     */
    public static void saveBitmap(Bitmap bitmap, File file) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            Throwable th = null;
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            } catch (Throwable th2) {
                th = th2;
                throw th2;
            } finally {
                // Closes the stream whether or not compress succeeds. An IOException from opening
                // or closing the file is caught and printed just below.
                CloseableKt.closeFinally(fileOutputStream, th);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the document opens and checkPassword accepts the password; a failed
     * open (an exception or an OutOfMemoryError) gives false.
     */
    public final boolean checkPassword(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "path");
        Intrinsics.checkNotNullParameter(str2, "password");
        SevenPDFCore pdfCore;
        try {
            pdfCore = new PdfCore(this.context, str);
        } catch (Exception | OutOfMemoryError unused) {
            return false;
        }
        if (pdfCore.checkPassword(str2)) {
            pdfCore.close();
            return true;
        }
        // This branch and the one after it both close the core and return false, so a file that
        // needs no password is not reported as unlocked here.
        if (pdfCore.needsPassword()) {
            pdfCore.close();
            return false;
        }
        pdfCore.close();
        return false;
    }

    public final boolean deleteFile(String str) {
        FileIndex fileIndex = this.homeDao;
        Intrinsics.checkNotNullParameter(str, "path");
        boolean z = false;
        File file = new File(str);
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri contentUri = MediaStore.Files.getContentUri("external");
            // The MediaStore row is removed by its _data path before the disk file is deleted, so
            // a file that is already gone still loses its row.
            contentResolver.delete(contentUri, "_data=?", new String[]{file.getPath()});
            if (file.exists()) {
                file.delete();
            }
            // The index is touched only when it already holds a record for this exact path string.
            if (fileIndex.findByPath(str) != null) {
                fileIndex.getClass();
                O_2.b(fileIndex.database, false, true, new DeleteFileEvent(str, 1));
            }
            z = true;
            // True means no step threw; it does not show that a file existed or that File.delete
            // succeeded.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return z;
        }
    }

    public final String getFileName(Uri uri) {
        String str = null;
        // For file Uris the name is the last segment of the Uri path, and a Uri without a path
        // gives null.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            String path = uri.getPath();
            if (path != null) {
                return new File(path).getName();
            }
            return null;
        }
        try {
            Cursor query = this.context.getContentResolver().query(uri, (String[]) null, (String) null, (String[]) null, (String) null);
            if (query == null) {
                str = uri.getPath();
            } else {
                // The first row's _display_name is preferred and _data is the fallback. An
                // exception from a cursor with no row or with neither column is printed, and the
                // Uri path is used instead.
                query.moveToFirst();
                String string = query.getString(query.getColumnIndex("_display_name"));
                if (string == null) {
                    string = query.getString(query.getColumnIndexOrThrow("_data"));
                }
                str = string;
                query.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty or missing name falls back to the Uri path, and getName below then strips any
        // folders. For example, "/storage/emulated/0/Download/scan.pdf" gives "scan.pdf".
        if (str == null || str.length() == 0) {
            str = uri.getPath();
        }
        if (str != null) {
            return new File(str).getName();
        }
        return null;
    }

    public final String getMimeType(Uri uri) {
        String str2;
        boolean equals = "content".equals(uri.getScheme());
        String str3;
        // Content Uris ask their provider and may get null. Every other scheme is resolved by file
        // extension alone.
        if (equals) {
            ContentResolver contentResolver = this.context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            str3 = contentResolver.getType(uri);
        } else {
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            Intrinsics.checkNotNullExpressionValue(fileExtensionFromUrl, "getFileExtensionFromUrl(...)");
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // Lowercasing lets an extension such as "PDF" match the map's lowercase keys. An
            // unknown or empty extension gives null.
            str2 = fileExtensionFromUrl.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(str2, "toLowerCase(...)");
            str3 = singleton.getMimeTypeFromExtension(str2);
        }
        return str3;
    }

    /**
     * Reads the _data column of the first matching row. A null Uri, a null cursor, no row or any
     * exception gives null.
     */
    public final String getDataColumn(Uri uri, String str, String[] strArr) {
        String str2 = null;
        if (uri == null) {
            return null;
        }
        try {
            Cursor query = this.context.getContentResolver().query(uri, new String[]{"_data"}, str, strArr, (String) null);
            if (query == null) {
                return str2;
            }
            Throwable th = null;
            String str3;
            try {
                // A cursor with no rows gives null instead of throwing.
                str3 = query.moveToFirst() ? query.getString(query.getColumnIndexOrThrow("_data")) : null;
            } catch (Throwable th2) {
                th = th2;
                throw th2;
            } finally {
                // Closes the cursor before the value is returned, and also when reading it throws.
                CloseableKt.closeFinally(query, th);
            }
            return str3;
        } catch (Exception e) {
            e.printStackTrace();
            return str2;
        }
    }

    /**
     * Picks a strategy by document authority (external storage, downloads or media), then by a
     * plain content or file scheme. Anything else, including an external-storage document on a
     * volume other than primary, ends in null.
     */
    public final String getPathFromUri(Uri uri) {
        Uri uri2 = null;
        Context context2 = this.context;
        if (DocumentsContract.isDocumentUri(context2, uri)) {
            List parts = EmptyList.INSTANCE;
            // Document ids here have the form volume:relative path; for example,
            // "primary:Documents/report.pdf" becomes the external storage root plus
            // "/Documents/report.pdf".
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNull(documentId);
                // Splits the id on ":" by hand; the block below then trims empty trailing pieces.
                Pattern compile = Pattern.compile(":");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                Matcher matcher = compile.matcher(documentId);
                List list;
                if (!matcher.find()) {
                    list = H6_2.b(documentId);
                } else {
                    ArrayList arrayList = new ArrayList(10);
                    int start = 0;
                    do {
                        arrayList.add(documentId.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    arrayList.add(documentId.subSequence(start, documentId.length()).toString());
                    list = arrayList;
                }
                // Drop trailing empty parts
                if (!list.isEmpty()) {
                    ListIterator iterator = list.listIterator(list.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            // After previous() returns the element at index i, nextIndex() is i,
                            // so take(i + 1) keeps everything up to the last non-empty piece. For
                            // example, "image:" splits into ["image", ""] and keeps ["image"].
                            parts = CollectionsKt.take((Iterable) list, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                String[] strArr = (String[]) ((Collection) parts).toArray(new String[0]);
                // Only the primary volume is mapped to a path; other volume names fall through to
                // the final null.
                if ("primary".equalsIgnoreCase(strArr[0])) {
                    return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + strArr[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String[] strArr2 = {"_display_name"};
                String str2 = null;
                try {
                    Cursor query = context2.getContentResolver().query(uri, strArr2, (String) null, (String[]) null, (String) null);
                    if (query != null) {
                        Throwable th = null;
                        try {
                            // A row with a display name ends the lookup at once, giving the
                            // external storage root plus "/Download/" plus that name.
                            if (query.moveToFirst()) {
                                str2 = query.getString(query.getColumnIndexOrThrow("_display_name"));
                            }
                        } catch (Throwable th2) {
                            th = th2;
                            throw th2;
                        } finally {
                            CloseableKt.closeFinally(query, th);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    str2 = null;
                }
                if (str2 != null) {
                    return Environment.getExternalStorageDirectory() + "/Download/" + str2;
                }
                String documentId = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNull(documentId);
                // A "raw:" id carries a filesystem path, which is returned only if that file
                // exists. Otherwise the stripped id goes on to the numeric parse.
                if (documentId.startsWith("raw:")) {
                    Pattern compile = Pattern.compile("raw:");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    documentId = compile.matcher(documentId).replaceFirst("");
                    Intrinsics.checkNotNullExpressionValue(documentId, "replaceFirst(...)");
                    if (new File(documentId).exists()) {
                        return documentId;
                    }
                }
                long downloadId;
                try {
                    // A non-numeric id, such as a raw path that does not exist, fails to parse and
                    // gives null.
                    downloadId = Long.parseLong(documentId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return null;
                }
                Uri withAppendedId = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), downloadId);
                Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                return getDataColumn(withAppendedId, (String) null, (String[]) null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNull(documentId);
                Pattern compile = Pattern.compile(":");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                Matcher matcher = compile.matcher(documentId);
                List list;
                if (!matcher.find()) {
                    list = H6_2.b(documentId);
                } else {
                    ArrayList arrayList = new ArrayList(10);
                    int start = 0;
                    do {
                        arrayList.add(documentId.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    arrayList.add(documentId.subSequence(start, documentId.length()).toString());
                    list = arrayList;
                }
                // Drop trailing empty parts
                if (!list.isEmpty()) {
                    ListIterator iterator = list.listIterator(list.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            parts = CollectionsKt.take((Iterable) list, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                // An id such as "image:1234" selects the collection from "image" and queries it
                // with _id = "1234".
                String[] strArr3 = (String[]) ((Collection) parts).toArray(new String[0]);
                String str3 = strArr3[0];
                switch (str3) {
                    case "audio":
                        uri2 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "image":
                        uri2 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        uri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "document":
                        uri2 = MediaStore.Files.getContentUri("external");
                        break;
                    // An unknown media type leaves uri2 null, and getDataColumn then returns null.
                    default:
                        break;
                }
                return getDataColumn(uri2, "_id=?", new String[]{strArr3[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Photos content Uris give their last path segment as is. Other content Uris are asked
            // for their _data column.
            return "com.google.android.apps.photos.content".equals(uri.getAuthority()) ? uri.getLastPathSegment() : getDataColumn(uri, (String) null, (String[]) null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Renames within the same folder and keeps the old extension. For example, "/sdcard/a/old.pdf"
     * renamed to "new" becomes "/sdcard/a/new.pdf", and a file with no extension just becomes
     * "/sdcard/a/new". A missing source gives null.
     */
    public final File renameFile(String str, String str2) {
        FileIndex fileIndex = this.homeDao;
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(str, "path");
        Intrinsics.checkNotNullParameter(str2, "newName");
        File file = new File(str);
        if (!file.exists()) {
            return null;
        }
        String extension = FilesKt.getExtension(file);
        String str3 = extension.length() > 0 ? file.getParent() + "/" + str2 + "." + extension : file.getParent() + "/" + str2;
        File file2 = new File(str3);
        // Only a protect or unlock job's temp copy (getTempPath) may replace an existing file
        if (file2.exists() && !file2.getAbsolutePath().equalsIgnoreCase(file.getAbsolutePath()) && !file.getAbsolutePath().equals(getTempPath(str3))) {
            return null;
        }
        try {
            if (file.renameTo(file2)) {
                try {
                    // The old path's MediaStore row is removed after the move. A failure here is
                    // printed but does not undo the rename.
                    context2.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data=?", new String[]{file.getAbsolutePath()});
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String[] strArr = {file2.getAbsolutePath()};
                // Asks the media scanner to index the new path so that MediaStore learns of the
                // renamed file.
                MediaScannerConnection.scanFile(context2, strArr, (String[]) null, new MediaScanListener(0));
                // The lookup uses the old path, since that is the key the index still holds. The
                // event carries the new base name without its extension, the new path and the old
                // path.
                if (fileIndex.findByPath(str) != null) {
                    String fileName = FilesKt.getNameWithoutExtension(file2);
                    String path = file2.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    fileIndex.getClass();
                    O_2.b(fileIndex.database, false, true, new RenameFileEvent(fileName, path, str));
                }
                return file2;
            }
            // A false result from renameTo leaves everything untouched and gives null.
            return null;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /** The file path behind a content Uri (getPathFromUri), or null; the office viewer's check that it can open it. */
    public final String getFileFromUri(Uri uri) {
        return getPathFromUri(uri);
    }
}
