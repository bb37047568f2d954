/*
 * Keeps uploadBacklogPage's saved locals (a statement runner, a string, a string array and two
 * ints) across a suspension, then calls that static method again with itself.
 */
package app.store;

import app.coroutines.ContinuationImpl;

public final class PagedQueryContinuation extends ContinuationImpl {
    public StatementRunner L$0;
    public String L$1;
    public String[] L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final ReportRepository this$0;

    public PagedQueryContinuation(ReportRepository reportRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = reportRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null and 0 arguments carry nothing here; the resumed state travels in this object's
        // fields.
        return ReportRepository.uploadBacklogPage(this.this$0, null, 0, this);
    }
}
