/*
 * Password-protects a PDF as a coroutine job, then updates the shared file lists. It reads the
 * file with the com.lowagie PdfReader and writes an encrypted copy to a temp path with PdfStamper.
 * Only when that succeeds does it pass the copy to FileManager.renameFile with the original file
 * name; on failure the temp file is removed and the callback gets false. After success it flags
 * the matching HomeItem and filteredFiles entry as password-protected, re-sorts or filters
 * allFiles in place, and posts the view for the current filter and section before calling back
 * with true.
 */
package app.documents;

import kotlin.jvm.functions.Function0;

import app.encoding.CoroutineUtils;

import predicates.Predicate;

import kotlin.text.Charsets;

import app.ads.FileSorter;
import app.ads.FileManager;

import fileutils.FileUtils;

import collections.CollectionUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Triple;
import base.Unit;

import n7.Continuation;

import lambdas.SuspendLambda;

import kotlin.jvm.functions.Function1;
import functions.SuspendBlock;

import kotlin.jvm.internal.Intrinsics;

import app.files.FileListViewModel;

import app.model.FileAction;
import app.model.FileFilter;
import app.model.FileType;
import app.model.HomeItem;
import app.model.HomeSection;
import app.model.OperationResult;
import app.model.SortBy;
import app.model.SortOrder;

import android.util.Log;

import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class PdfEncryptJob extends SuspendLambda implements SuspendBlock {
    public final Function1 $callback;
    public final String $filePath;
    /**
     * Its ordinal selects which LiveData is refreshed: 0 for pdfFiles, 1 for recentFiles, any
     * other for none.
     */
    public final FileFilter $filterType;
    public final String $password;
    public final DocumentListViewModel this$0;

    public PdfEncryptJob(DocumentListViewModel documentListViewModel, String str, String str2, FileFilter fileFilter, Function1 booleanCallback, Continuation continuation) {
        super(2, continuation);
        this.this$0 = documentListViewModel;
        this.$filePath = str;
        this.$password = str2;
        this.$filterType = fileFilter;
        this.$callback = booleanCallback;
    }

    // DocumentListViewModel's form: the continuation is given when the job starts.
    public PdfEncryptJob(DocumentListViewModel documentListViewModel, String str, String str2, FileFilter fileFilter, Function1 booleanCallback) {
        this(documentListViewModel, str, str2, fileFilter, booleanCallback, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfEncryptJob(this.this$0, this.$filePath, this.$password, this.$filterType, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfEncryptJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        FileListViewModel fileListViewModel = this.this$0.repository;
        String filePath = this.$filePath;
        String password = this.$password;
        Function1 booleanCallback = this.$callback;
        fileListViewModel.getClass();
        // A null path or password throws here, before any file is touched.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(password, "password");
        FileManager fileManager = fileListViewModel.dataUtils;
        fileManager.getClass();
        File file = new File(filePath);
        file.lastModified();

        // The stamper writes to this separate path, so the original stays as it was until the
        // rename.
        String str = FileManager.getTempPath(filePath);
        Log.d("mnzcmnzc", "tempOutput = ".concat(str));

        PdfReader pdfReader = null;
        PdfStamper pdfStamper = null;
        boolean encrypted = false;

        try {
            pdfReader = new PdfReader(filePath);
            pdfStamper = new PdfStamper(pdfReader, new FileOutputStream(str));

            Charset UTF_8 = Charsets.UTF_8;

            // The same UTF-8 password bytes serve as both user and owner password.
            pdfStamper.setEncryption(password.getBytes(UTF_8), password.getBytes(UTF_8), 2580, 2);
            // This line is reached only if setEncryption returned; any exception above leaves
            // encrypted false.
            encrypted = true;
        } catch (BadPasswordException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        } finally {
            // Closing the stamper is what writes the encrypted PDF out, so a failure here also
            // counts as not encrypted.
            if (pdfStamper != null) {
                try {
                    pdfStamper.close();
                } catch (Exception e) {
                    encrypted = false;
                    e.printStackTrace();
                }
            }
            if (pdfReader != null) {
                try {
                    pdfReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // renameFile runs only after a successful encryption, and a non-null result from it is the
        // success signal.
        boolean renameTo = encrypted && fileManager.renameFile(str, FileUtils.getFileName(file)) != null;

        // On any failure the temp copy is deleted, so only the original file remains.
        if (!renameTo) {
            File newFile = new File(str);
            if (newFile.exists()) {
                newFile.delete();
            }
        }

        Log.d("AKTWE", "isSuccess = " + renameTo);

        if (renameTo) {
            ArrayList arrayList = fileListViewModel.allFiles;

            if (arrayList != null) {
                HomeItem $this$find$iv$iv2 = null;
                Iterator iterator = arrayList.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object element$iv$iv = iterator.next();
                        if (Intrinsics.areEqual(((HomeItem) element$iv$iv).filePath, filePath)) {
                            $this$find$iv$iv2 = (HomeItem) element$iv$iv;
                            break;
                        }
                    } else {
                        break;
                    }
                }

                HomeItem fileItem = $this$find$iv$iv2;

                if (fileItem != null) {
                    fileItem.isPassword = true;
                    // modTime is read again from disk after the rename, so the item carries the
                    // replaced file's time.
                    fileItem.modTime = new File(filePath).lastModified();

                    ArrayList arrayList2 = fileListViewModel.filteredFiles;

                    if (arrayList2 != null) {
                        OperationResult $this$find$iv$iv3 = null;
                        Iterator iterator2 = arrayList2.iterator();
                        while (true) {
                            if (iterator2.hasNext()) {
                                Object element$iv$iv2 = iterator2.next();

                                // This is the same lookup as for favourites: newPath first, with
                                // oldPath as the fallback below.
                                if (Intrinsics.areEqual(((OperationResult) element$iv$iv2).newPath, filePath)) {
                                    $this$find$iv$iv3 = (OperationResult) element$iv$iv2;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }

                        OperationResult existingEntry = $this$find$iv$iv3;
                        if (existingEntry == null) {

                            OperationResult existingEntry2 = null;
                            Iterator iterator3 = arrayList2.iterator();
                            while (true) {
                                if (iterator3.hasNext()) {
                                    Object element$iv$iv3 = iterator3.next();
                                    if (Intrinsics.areEqual(((OperationResult) element$iv$iv3).oldPath, filePath)) {
                                        existingEntry2 = (OperationResult) element$iv$iv3;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            existingEntry = existingEntry2;
                        }

                        OperationResult entry = existingEntry;

                        if (entry != null) {
                            entry.isPassword = true;
                        } else {
                            String fileName = filePath;
                            boolean isFav = fileItem.isFavourite;
                            String fileType = fileItem.fileType;
                            // A new PASSWORD entry keeps the item's favourite flag.
                            // FileType.valueOf throws if fileType is not an enum constant name.
                            arrayList2.add(new OperationResult(FileAction.PASSWORD, fileName, isFav, true, FileType.valueOf(fileType), null));
                        }
                    }
                }

                FileFilter filterType = this.$filterType;
                ArrayList arrayList3;
                ArrayList arrayList4;
                ArrayList arrayList5;

                // In the RECENT section allFiles is narrowed by Predicate(14). In any other
                // section it is sorted by the view model's sortType and sortOrder.
                if (fileListViewModel.getCurrentNav() == HomeSection.RECENT) {
                    Object obj2 = CollectionUtils.filter(arrayList, new Predicate(14));
                    arrayList5 = new ArrayList((Collection) obj2);
                } else {
                    SortBy sortBy = fileListViewModel.sortType;
                    SortOrder sortOrder = fileListViewModel.sortOrder;
                    arrayList5 = new ArrayList((Collection) FileSorter.sortFiles(sortBy, sortOrder, arrayList));
                }


                // The contents are replaced in place, so anyone holding the allFiles list sees the
                // new order. In the RECENT case, items the predicate rejects are removed from
                // allFiles itself.
                arrayList.clear();
                arrayList.addAll((Collection) arrayList5);

                // Filter ordinal 0 posts PDFs to pdfFiles, and ordinal 1 posts all types to
                // recentFiles. Any other ordinal posts nothing, but the callback below still gets
                // true.
                switch (filterType.ordinal()) {
                    case 0:
                        // Section ordinal 0 keeps every PDF, 1 keeps only those with isRecent, and
                        // 2 keeps only those with isFavourite. Any higher ordinal throws
                        // NoWhenBranchMatchedException.
                        switch (fileListViewModel.getCurrentNav().ordinal()) {
                            case 0:
                                arrayList4 = new ArrayList();
                                for (Object element$iv$iv5 : arrayList) {
                                    // This is an exact, case-sensitive match on the stored type
                                    // string.
                                    if (Intrinsics.areEqual(((HomeItem) element$iv$iv5).fileType, "PDF")) {
                                        arrayList4.add(element$iv$iv5);
                                    }
                                }
                                break;
                            case 1:
                                arrayList4 = new ArrayList();
                                for (Object element$iv$iv4 : arrayList) {
                                    HomeItem item = (HomeItem) element$iv$iv4;
                                    if (Intrinsics.areEqual(item.fileType, "PDF") && item.isRecent) {
                                        arrayList4.add(element$iv$iv4);
                                    }
                                }
                                break;
                            case 2:
                                arrayList4 = new ArrayList();
                                for (Object element$iv$iv6 : arrayList) {
                                    HomeItem item = (HomeItem) element$iv$iv6;
                                    if (Intrinsics.areEqual(item.fileType, "PDF") && item.isFavourite) {
                                        arrayList4.add(element$iv$iv6);
                                    }
                                }
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // A copy of the list is posted, with TRUE and a no-op function as the
                        // triple's other two parts.
                        fileListViewModel.pdfFiles.postValue(new Triple(new ArrayList(arrayList4), Boolean.TRUE, (Function0) () -> Unit.INSTANCE));
                        break;

                    case 1:
                        switch (fileListViewModel.getCurrentNav().ordinal()) {
                            case 0:
                                // Section ordinal 0 posts the allFiles list itself, while the
                                // other two branches post new lists.
                                arrayList3 = arrayList;
                                break;
                            case 1:
                                ArrayList recentItems = new ArrayList();
                                for (Object element$iv$iv8 : arrayList) {
                                    if (((HomeItem) element$iv$iv8).isRecent) {
                                        recentItems.add(element$iv$iv8);
                                    }
                                }
                                arrayList3 = new ArrayList(recentItems);
                                break;
                            case 2:
                                ArrayList favouriteItems = new ArrayList();
                                for (Object element$iv$iv9 : arrayList) {
                                    if (((HomeItem) element$iv$iv9).isFavourite) {
                                        favouriteItems.add(element$iv$iv9);
                                    }
                                }
                                arrayList3 = new ArrayList(favouriteItems);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }


                        fileListViewModel.recentFiles.postValue(new Triple(arrayList3, Boolean.TRUE, (Function0) () -> Unit.INSTANCE));
                        break;
                }

                // True is reported only after the lists have been posted.
                booleanCallback.invoke(Boolean.TRUE);
            }
        } else {
            // Encryption or the rename failed, so the in-memory lists are left as they were.
            booleanCallback.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
