/*
 * Holds the suspended state of DocumentListViewModel.refreshRecentDocs between resumptions. The
 * fields keep its locals, and invokeSuspend re-enters that method with five null arguments and
 * this object, so the method reads its inputs back from here.
 */
package app.documents;

import coroutines.ContinuationImpl;
import app.model.HomeItem;

public final class RepositoryUpdateContinuation extends ContinuationImpl {
    public DocumentListViewModel repository;
    public HomeItem file;
    public String path;
    public HomeItem savedFile;
    public String name;
    public Object result;
    public int label;
    public final DocumentListViewModel owner;

    public RepositoryUpdateContinuation(DocumentListViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering the owner.
        this.label |= 0x80000000;
        return this.owner.refreshRecentDocs(null, null, null, null, null, this);
    }
}
