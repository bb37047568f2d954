/*
 * Removes the password from a protected PDF and updates the shared list to match. invokeSuspend
 * opens the file with the given password, writes an unprotected copy to a temp path, then asks
 * FileManager to rename that copy to the original's base name. Any failure deletes the temp file
 * and reports false. On success the matching HomeItem loses its password flag, the change is
 * recorded in filteredFiles, allFiles is reordered, and a list chosen by mode and the current
 * section is posted before the callback receives true.
 */
package app.documents;

import android.util.Log;

import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import collections.CollectionUtils;
import n7.Continuation;
import coroutines.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import fileio.FileNames;
import app.files.FileListViewModel;
import functions.Function1;
import functions.Function2;
import kotlin.Triple;
import kotlin.Unit;
import app.model.FileAction;
import app.model.FileFilter;
import app.model.FileType;
import app.model.HomeItem;
import app.model.HomeSection;
import app.model.OperationResult;
import selectors.ItemSelector;
import kotlin.jvm.functions.Function0;
import app.ads.AppUtils;
import app.ads.FileManager;
import app.ads.FileSorter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class UnlockFileJob extends SuspendLambda implements Function2 {
    public final DocumentListViewModel repository;
    public final String filePath;
    /**
     * Encoded as UTF-8 bytes when the document is opened.
     */
    public final String password;
    /**
     * Its ordinal picks which list is posted after a successful unlock.
     */
    public final FileFilter mode;
    public final Function1 callback;

    public UnlockFileJob(DocumentListViewModel repository, String filePath, String password, FileFilter mode, Function1 callback, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.filePath = filePath;
        this.password = password;
        this.mode = mode;
        this.callback = callback;
    }

    // DocumentListViewModel's form: a Kotlin callback, the continuation given when the job starts.
    public UnlockFileJob(DocumentListViewModel repository, String filePath, String password, FileFilter mode, kotlin.jvm.functions.Function1 callback) {
        // Adapts the Kotlin one-argument callback; a null callback stays null, and no completion
        // is bound yet.
        this(repository, filePath, password, mode, callback == null ? null : (Function1) callback::invoke, null);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UnlockFileJob job = (UnlockFileJob) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        FileFilter mode = this.mode;
        Function1 callback = this.callback;
        return new UnlockFileJob(repository, filePath, password, mode, callback, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FileListViewModel fileListViewModel = this.repository.repository;
        String filePath = this.filePath;
        String password = this.password;
        Function1 callback = this.callback;
        FileManager fileManager = fileListViewModel.dataUtils;
        File file = new File(filePath);
        Log.d("sadasdasd", "last modified = ".concat(AppUtils.formatDate(file.lastModified())));
        // The temp path comes from FileManager.getTempPath for the source path; the file there is
        // removed again if the unlock does not complete.
        String tempOutput = FileManager.getTempPath(filePath);
        Log.d("mnzcmnzc", "tempOutput = ".concat(tempOutput));
        // Opening with the password and stamping writes an unprotected copy to the temp path
        PdfReader reader = null;
        // Set only after the stamper closes without error, because closing is what finishes
        // writing the copy.
        boolean written = false;
        try {
            byte[] bytes = password.getBytes(StandardCharsets.UTF_8);
            reader = new PdfReader(filePath, bytes);
            PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(tempOutput));
            try {
                stamper.close();
                written = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (BadPasswordException e) {
            // A wrong password lands here. This catch and the others print the error and leave
            // written false.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reader is closed whether or not stamping succeeded; an error while closing is
            // printed and ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        boolean isSuccess;
        // Success needs both a written copy and a non-null result from renameFile. Because of the
        // short-circuit, the rename is not attempted when nothing was written.
        if (written && fileManager.renameFile(tempOutput, FileNames.nameWithoutExtension(file)) != null) {
            isSuccess = true;
        } else {
            // Deleting the leftover copy stops a partial or unrenamed temp file from remaining
            // beside the original.
            File tempFile = new File(tempOutput);
            if (tempFile.exists()) {
                tempFile.delete();
            }
            isSuccess = false;
        }
        Log.d("AKTWE", "isSuccess = " + isSuccess);
        if (isSuccess) {
            ArrayList allFiles = fileListViewModel.allFiles;
            if (allFiles != null) {
                HomeItem homeItem = null;
                for (Object item : allFiles) {
                    if (Objects.equals(((HomeItem) item).filePath, filePath)) {
                        homeItem = (HomeItem) item;
                        break;
                    }
                }
                if (homeItem != null) {
                    homeItem.isPassword = false;
                    // modTime is refreshed from whatever file now sits at filePath.
                    homeItem.modTime = new File(filePath).lastModified();
                    ArrayList filteredFiles = fileListViewModel.filteredFiles;
                    if (filteredFiles != null) {
                        // Look up a pending operation by its new path first, then by its original path
                        OperationResult operationResult = null;
                        for (Object item : filteredFiles) {
                            if (Objects.equals(((OperationResult) item).newPath, filePath)) {
                                operationResult = (OperationResult) item;
                                break;
                            }
                        }
                        if (operationResult == null) {
                            for (Object item : filteredFiles) {
                                if (Objects.equals(((OperationResult) item).oldPath, filePath)) {
                                    operationResult = (OperationResult) item;
                                    break;
                                }
                            }
                        }
                        // An existing record only has its password flag cleared; its action and
                        // paths stay as they were, so an earlier rename keeps its target.
                        if (operationResult != null) {
                            operationResult.isPassword = false;
                        } else {
                            FileAction fileAction = FileAction.PASSWORD;
                            boolean isFavourite = homeItem.isFavourite;
                            FileType fileType = FileType.valueOf(homeItem.fileType);
                            // A new record uses PASSWORD as its action, the current path as its
                            // origin and no target path.
                            filteredFiles.add(new OperationResult(fileAction, filePath, isFavourite, false, fileType, null));
                        }
                    }
                }
                FileFilter mode = this.mode;
                ArrayList list;
                // This is the same reordering as after a rename: in the recent section the
                // selector's result replaces allFiles, and elsewhere the list is sorted. clear and
                // addAll keep the same list object.
                if (fileListViewModel.getCurrentNav() == HomeSection.RECENT) {
                    Collection collection = (Collection) CollectionUtils.filter(allFiles, new ItemSelector(18));
                    list = new ArrayList<>(collection);
                } else {
                    Collection collection = (Collection) FileSorter.sortFiles(fileListViewModel.sortType, fileListViewModel.sortOrder, allFiles);
                    list = new ArrayList<>(collection);
                }
                allFiles.clear();
                allFiles.addAll(list);
                // mode must be non-null here. Ordinal 0 posts PDF items to pdfFiles, ordinal 1
                // posts items of every type to recentFiles, and any other ordinal posts nothing.
                int ordinal = mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        ArrayList items = allFiles;
                        // Section ordinal 0 keeps every item, 1 keeps recent items and 2 keeps
                        // favourites; any other ordinal throws NoWhenBranchMatchedException.
                        int navOrdinal = fileListViewModel.getCurrentNav().ordinal();
                        if (navOrdinal != 0) {
                            if (navOrdinal != 1) {
                                if (navOrdinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                ArrayList favourites = new ArrayList<>();
                                for (Object item : items) {
                                    if (((HomeItem) item).isFavourite) {
                                        favourites.add(item);
                                    }
                                }
                                items = new ArrayList<>(favourites);
                            } else {
                                ArrayList recents = new ArrayList<>();
                                for (Object item : items) {
                                    if (((HomeItem) item).isRecent) {
                                        recents.add(item);
                                    }
                                }
                                items = new ArrayList<>(recents);
                            }
                        }
                        // The posted Triple carries the list, TRUE and a function that does
                        // nothing.
                        fileListViewModel.recentFiles.postValue(new Triple(items, Boolean.TRUE, (Function0) () -> Unit.INSTANCE));
                    }
                } else {
                    // Applies the same section rule, but only to items whose fileType is the
                    // string PDF; e.g. in section 1 a recent non-PDF item is left out and a recent
                    // PDF is kept.
                    int navOrdinal = fileListViewModel.getCurrentNav().ordinal();
                    ArrayList pdfItems;
                    if (navOrdinal != 0) {
                        if (navOrdinal != 1) {
                            if (navOrdinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ArrayList matches = new ArrayList<>();
                            for (Object item : allFiles) {
                                HomeItem current = (HomeItem) item;
                                if (Objects.equals(current.fileType, "PDF") && current.isFavourite) {
                                    matches.add(item);
                                }
                            }
                            pdfItems = new ArrayList<>(matches);
                        } else {
                            ArrayList matches = new ArrayList<>();
                            for (Object item : allFiles) {
                                HomeItem current = (HomeItem) item;
                                if (Objects.equals(current.fileType, "PDF") && current.isRecent) {
                                    matches.add(item);
                                }
                            }
                            pdfItems = new ArrayList<>(matches);
                        }
                    } else {
                        ArrayList matches = new ArrayList<>();
                        for (Object item : allFiles) {
                            if (Objects.equals(((HomeItem) item).fileType, "PDF")) {
                                matches.add(item);
                            }
                        }
                        pdfItems = new ArrayList<>(matches);
                    }
                    fileListViewModel.pdfFiles.postValue(new Triple(pdfItems, Boolean.TRUE, (Function0) () -> Unit.INSTANCE));
                }
                // Reports success once the lists are handled, even when no item matched filePath.
                callback.invoke(Boolean.TRUE);
            }
        } else {
            // Reached when the copy was not written or the rename returned null.
            callback.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
