/*
 * Saves initBacklogUpload's locals across a suspension (the repository, a statement runner, a
 * string, a string array and three ints) and resumes by calling that static method with itself.
 */
package app.store;

import app.coroutines.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public ReportRepository L$0;
    public StatementRunner L$1;
    public String L$2;
    public String[] L$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final ReportRepository this$0;

    public QueryContinuation(ReportRepository reportRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = reportRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit marks the resume without disturbing the resume point in the low
        // bits.
        this.label |= Integer.MIN_VALUE;
        return ReportRepository.initBacklogUpload(this.this$0, null, 0, this);
    }
}
