/*
 * Holds uploadItem's local lock slot, last result and label across a suspension, and re-enters
 * that method on the owning repository when resumed.
 */
package app.store;

import app.coroutines.ContinuationImpl;
import app.sync.AsyncLock;

public final class FlowContinuation extends ContinuationImpl {
    public AsyncLock L$0;
    public Object result;
    public int label;
    public final ReportRepository this$0;

    public FlowContinuation(ReportRepository reportRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = reportRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume while the lower bits, which hold the resume point, stay
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadItem(this);
    }
}
