/*
 * Keeps restoreBackup's repository reference and an AsyncLock across a suspension, and resumes by
 * calling restoreBackup with the owning repository and itself.
 */
package app.store;

import app.coroutines.ContinuationImpl;
import app.sync.AsyncLock;

public final class TransactionContinuation extends ContinuationImpl {
    public ReportRepository L$0;
    public AsyncLock L$1;
    public Object result;
    public int label;
    /**
     * Set once at construction; every resume goes back through this repository.
     */
    public final ReportRepository this$0;

    public TransactionContinuation(ReportRepository reportRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = reportRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReportRepository.restoreBackup(this.this$0, this);
    }
}
