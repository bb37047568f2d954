/*
 * Keeps createBackup's one local slot and resumed value across a suspension, then re-enters
 * createBackup with itself as continuation.
 */
package app.store;

import app.coroutines.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final ReportRepository this$0;

    public ResultContinuation(ReportRepository reportRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = reportRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so the method can read what the suspended call produced.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReportRepository.createBackup(this.this$0, null, this);
    }
}
