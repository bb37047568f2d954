/*
 * Scans the device's external MediaStore for document files and returns them as a list of HomeItem
 * records, using a fixed list of 20 PDF and office MIME types as the filter. It runs as a
 * coroutine body: invoke builds a fresh copy through create and then calls invokeSuspend, which
 * does all the work in one pass without suspending. Each cursor row yields a path, size,
 * modification time and MIME type, and the MIME type picks a FileType. When that gives OTHER, the
 * file extension decides instead. The only outside state it reads is the Context held by the
 * FileManager passed in.
 */
package app.ads;

import app.model.FileType;
import app.model.HomeItem;
import app.text.StringTransform;

import k7.k_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A two-argument suspend lambda (the arity 2 given to super): the first argument is the coroutine
 * scope and the second is the continuation. Its result is the ArrayList built in invokeSuspend.
 */
public final class DocumentScanJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the Context whose ContentResolver runs the query. It is the only value that create
     * carries over to a new instance.
     */
    public final FileManager fileManager;

    public DocumentScanJob(FileManager fileManager, Continuation continuation) {
        super(2, continuation);
        this.fileManager = fileManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only fileManager, so each run starts with its own empty result list and its own
        // timestamp.
        return new DocumentScanJob(this.fileManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not used beyond the cast; the body is started with Unit as its
        // resume value.
        return ((DocumentScanJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda was resumed with a failure. Because the body never suspends, this
        // runs only once, on entry.
        ResultKt.throwOnFailure(obj);
        FileManager fileManager = this.fileManager;
        ArrayList arrayList = new ArrayList();
        // The "external" Files table covers every file type on the volume, not only media, which
        // is why office documents can appear in it.
        Uri contentUri = MediaStore.Files.getContentUri("external");
        // The order of this projection does not matter, because each column's index is looked up
        // by name below.
        String[] strArr = {"mime_type", "date_modified", "_size", "_data"};
        // Joins the 20 MIME types with " OR " and no prefix or postfix, and each element first
        // goes through StringTransform(6). A limit of -1 means no truncation, so the "..." marker
        // is never added. The joined string is the whole WHERE clause and is passed with null
        // selection arguments.
        String selection = CollectionsKt.joinToString((Iterable) k_2.d(new String[]{"application/pdf", "application/msword", "application/vnd.ms-word", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.openxmlformats-officedocument.wordprocessingml.template", "application/vnd.ms-word.document.macroenabled.12", "application/vnd.ms-word.template.macroenabled.12", "application/vnd.ms-excel.sheet.macroenabled.12", "application/vnd.ms-excel", "application/vnd.ms-excel.addin.macroenabled.12", "application/vnd.ms-excel.template.macroenabled.12", "application/vnd.openxmlformats-officedocument.spreadsheetml.template", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-powerpoint", "application/mspowerpoint", "application/vnd.openxmlformats-officedocument.presentationml.template", "application/vnd.ms-powerpoint.presentation.macroenabled.12", "application/vnd.openxmlformats-officedocument.presentationml.slideshow", "application/vnd.ms-powerpoint.slideshow.macroenabled.12"}), " OR ", "", "", -1, "...", new StringTransform(6));
        Cursor cursor = fileManager.context.getContentResolver().query(contentUri, strArr, selection, null, null);
        // A null cursor skips the loop, so the caller gets an empty list rather than an error.
        if (cursor != null) {
            Throwable th = null;
            try {
                // A missing column throws here, outside the per-row catch, so the whole scan fails
                // (after the cursor is closed) instead of skipping rows.
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("mime_type");
                int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("date_modified");
                int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("_size");
                int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("_data");
                // Read once before the loop, so every item from one scan carries the same scan
                // time.
                long currentTimeMillis = System.currentTimeMillis();
                while (cursor.moveToNext()) {
                    // A failure inside one row only drops that row; the loop goes on with the next
                    // one.
                    try {
                        String string = cursor.getString(columnIndexOrThrow4);
                        // The size is read as a double and boxed as a Double for HomeItem.
                        double d = cursor.getDouble(columnIndexOrThrow3);
                        String string2 = cursor.getString(columnIndexOrThrow);
                        // date_modified is stored in seconds, and the multiplication turns it into
                        // milliseconds; for example, 1,000 s becomes 1,000,000 ms.
                        long j = cursor.getLong(columnIndexOrThrow2) * 1000;
                        FileType fileType;
                        // A null MIME type counts as OTHER, so the extension fallback below still
                        // gets a chance to classify the file.
                        if (string2 == null) {
                            fileType = FileType.OTHER;
                        } else {
                            // An exact, case-sensitive string match. Each of the 20 types in the
                            // query has its own case; for example, "application/vnd.ms-excel" maps
                            // to EXCEL. Any other spelling reaches the default branch.
                            switch (string2) {
                                case "application/vnd.ms-excel.sheet.macroenabled.12":
                                    fileType = FileType.EXCEL;
                                    break;
                                case "application/vnd.openxmlformats-officedocument.spreadsheetml.template":
                                    fileType = FileType.EXCEL;
                                    break;
                                case "application/vnd.ms-word.document.macroenabled.12":
                                    fileType = FileType.WORD;
                                    break;
                                case "application/vnd.ms-powerpoint.slideshow.macroenabled.12":
                                    fileType = FileType.PPT;
                                    break;
                                case "application/pdf":
                                    fileType = FileType.PDF;
                                    break;
                                case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
                                    fileType = FileType.PPT;
                                    break;
                                case "application/vnd.ms-powerpoint":
                                    fileType = FileType.PPT;
                                    break;
                                case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                                    fileType = FileType.WORD;
                                    break;
                                case "application/vnd.ms-excel.template.macroenabled.12":
                                    fileType = FileType.EXCEL;
                                    break;
                                case "application/vnd.ms-excel":
                                    fileType = FileType.EXCEL;
                                    break;
                                case "application/vnd.openxmlformats-officedocument.presentationml.template":
                                    fileType = FileType.PPT;
                                    break;
                                case "application/msword":
                                    fileType = FileType.WORD;
                                    break;
                                case "application/vnd.ms-word":
                                    fileType = FileType.WORD;
                                    break;
                                case "application/vnd.openxmlformats-officedocument.wordprocessingml.template":
                                    fileType = FileType.WORD;
                                    break;
                                case "application/mspowerpoint":
                                    fileType = FileType.PPT;
                                    break;
                                case "application/vnd.ms-word.template.macroenabled.12":
                                    fileType = FileType.WORD;
                                    break;
                                case "application/vnd.openxmlformats-officedocument.presentationml.slideshow":
                                    fileType = FileType.PPT;
                                    break;
                                case "application/vnd.ms-powerpoint.presentation.macroenabled.12":
                                    fileType = FileType.PPT;
                                    break;
                                case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                                    fileType = FileType.EXCEL;
                                    break;
                                case "application/vnd.ms-excel.addin.macroenabled.12":
                                    fileType = FileType.EXCEL;
                                    break;
                                default:
                                    fileType = FileType.OTHER;
                                    break;
                            }
                        }
                        // Unknown MIME type: fall back to the file extension
                        if (fileType == FileType.OTHER) {
                            // A null path throws here, and the per-row catch drops the row. This
                            // happens only on the OTHER branch; a row with a recognised MIME type
                            // and a null path is kept with a null path.
                            Intrinsics.checkNotNull(string);
                            // Lowercasing with Locale.ROOT makes "REPORT.DOCX" become
                            // "report.docx" whatever the device locale is, so it matches ".docx"
                            // and maps to WORD.
                            String lowerCase = string.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            // Both suffixes are tested because "deck.pptx" does not end with
                            // ".ppt". There is no ".pdf" test, so a PDF whose MIME type misses the
                            // switch stays OTHER.
                            boolean endsWith = StringsKt.endsWith(lowerCase, ".ppt", false);
                            if (endsWith || StringsKt.endsWith(lowerCase, ".pptx", false)) {
                                fileType = FileType.PPT;
                            } else if (StringsKt.endsWith(lowerCase, ".doc", false) || StringsKt.endsWith(lowerCase, ".docx", false)) {
                                fileType = FileType.WORD;
                            } else if (StringsKt.endsWith(lowerCase, ".xls", false) || StringsKt.endsWith(lowerCase, ".xlsx", false)) {
                                fileType = FileType.EXCEL;
                            }
                            // These logs run only for rows that went through the extension
                            // fallback.
                            Log.d("asdasdaxzcxczzxc", "mimeType = " + string2);
                            Log.d("asdasdaxzcxczzxc", "fileType = " + fileType);
                        }
                        // The type is stored by its enum name, such as "PDF", next to the path,
                        // the size, the modification time in milliseconds and the shared scan
                        // time.
                        arrayList.add(new HomeItem(fileType.name(), null, string, Double.valueOf(d), Long.valueOf(j), Long.valueOf(currentTimeMillis), 16261));
                    } catch (Exception e) {
                        // Prints the failure, skips this row and continues with the next.
                        e.printStackTrace();
                    }
                }
            } catch (Throwable th2) {
                // Keeps the failure so that closeFinally can attach any error from closing as a
                // suppressed exception before the original one propagates.
                th = th2;
                throw th2;
            } finally {
                // Closes the cursor on both normal and failing exits.
                CloseableKt.closeFinally(cursor, th);
            }
        }
        // Items come back in the provider's default order, because the query passes no sort order.
        return arrayList;
    }
}
