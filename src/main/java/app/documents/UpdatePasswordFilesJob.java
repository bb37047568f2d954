/*
 * Scans the view model's file list once for password-protected PDFs and sets isPassword on each
 * matching HomeItem. It also sends (path, list index, PDF index) triples to loadState in batches
 * of up to twenty. The scan runs only when allFiles is non-null and isFirstLoad is false, and it
 * sets the flag first so later runs skip the work. The loop walks a copy, while flags are written
 * onto items in the live list.
 */
package app.documents;

import android.util.Log;

import androidx.lifecycle.I_2;

import com.pdfseven.viewer.SevenPDFCore;

import collections.CollectionUtils;
import collections.IndexChecks;
import n7.Continuation;
import coroutines.SuspendLambda;
import app.files.FileListViewModel;
import functions.Function2;
import kotlin.Triple;
import kotlin.Unit;
import app.model.HomeItem;
import pdf.annotation.PdfCore;

import java.util.ArrayList;
import java.util.Objects;

public final class UpdatePasswordFilesJob extends SuspendLambda implements Function2 {
    public final DocumentListViewModel repository;

    public UpdatePasswordFilesJob(DocumentListViewModel repository, Continuation completion) {
        // Arity 2 matches Function2: a scope and a completion.
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh job through create and runs its body synchronously, returning Unit
        // whatever the body does.
        UpdatePasswordFilesJob job = (UpdatePasswordFilesJob) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new UpdatePasswordFilesJob(repository, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FileListViewModel fileListViewModel = this.repository.repository;
        // Iterating this copy keeps the loop independent of later changes to allFiles.
        ArrayList snapshot = new ArrayList<>();
        ArrayList allFiles = fileListViewModel.allFiles;
        if (allFiles != null) {
            Log.d("asdasdasd", "updatePasswordFiles called repository started");
            if (!fileListViewModel.isFirstLoad) {
                fileListViewModel.isFirstLoad = true;
                Log.d("asdasdasd", "updatePasswordFiles called repository proceeded");
                ArrayList batch = new ArrayList<>();
                snapshot.addAll(allFiles);
                // pdfCounter starts at -1 so the first PDF gets index 0, while counter advances
                // for every item, PDF or not.
                int pdfCounter = -1;
                int counter = 0;
                I_2 loadState = fileListViewModel.loadState;
                for (Object next : snapshot) {
                    if (counter < 0) {
                        IndexChecks.throwIndexOverflow();
                    }
                    HomeItem homeItem = (HomeItem) next;
                    if (Objects.equals(homeItem.fileType, "PDF")) {
                        pdfCounter++;
                        String filePath = homeItem.filePath;
                        if (filePath != null) {
                            boolean needsPassword = false;
                            SevenPDFCore core = null;
                            try {
                                // Catching OutOfMemoryError as well lets the scan go on past a
                                // file that is too large to open.
                                core = new PdfCore(fileListViewModel.dataUtils.context, filePath);
                            } catch (Exception | OutOfMemoryError e) {
                                // a document that cannot be opened counts as not protected
                            }
                            if (core != null) {
                                needsPassword = core.needsPassword();
                                // The core is closed right after the check, so no document stays
                                // open across iterations.
                                core.close();
                            }
                            if (needsPassword) {
                                // Prefer the item at the same position, else search the list by path
                                HomeItem target = (HomeItem) (counter >= 0 && counter < allFiles.size() ? allFiles.get(counter) : null);
                                // A positional hit is dropped unless its path matches, so a
                                // changed live list never gets the wrong item flagged. If no item
                                // matches anywhere, nothing is flagged but the triple is still
                                // queued.
                                if (target != null && !Objects.equals(target.filePath, filePath)) {
                                    target = null;
                                }
                                if (target == null) {
                                    for (Object item : allFiles) {
                                        if (Objects.equals(((HomeItem) item).filePath, filePath)) {
                                            target = (HomeItem) item;
                                            break;
                                        }
                                    }
                                }
                                if (target != null) {
                                    target.isPassword = true;
                                }
                                // Example: for [DOCX, PDF, protected PDF] the third item yields
                                // (path, 2, 1), meaning list index 2 and PDF index 1.
                                batch.add(new Triple(filePath, Integer.valueOf(counter), Integer.valueOf(pdfCounter)));
                            }
                            // The batch only grows for protected files. Flushing at twenty keeps
                            // each loadState update small, and the batch is then cleared and
                            // reused.
                            if (batch.size() >= 20) {
                                loadState.f(CollectionUtils.toList(batch));
                                batch.clear();
                            }
                        }
                    }
                    counter++;
                }
                // Sends the remaining fewer-than-twenty triples; nothing is sent when no protected
                // PDF was found.
                if (!batch.isEmpty()) {
                    loadState.f(CollectionUtils.toList(batch));
                }
                Log.d("asdasdasd", "updatePasswordFiles called repository completed");
            }
        }
        // Unit is returned whether or not the scan ran.
        return Unit.INSTANCE;
    }
}
