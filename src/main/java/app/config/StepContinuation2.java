package app.config;

public final class StepContinuation2 extends v8.c_2 {
    public Object result;
    public int label;
    public final PdfTools owner;

    public StepContinuation2(PdfTools owner, t8.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label on each resume, then re-enters isServerReachable (the rewrite
        // through PdfRewriteJob) with this continuation and null arguments.
        this.label |= Integer.MIN_VALUE;
        return owner.isServerReachable(null, null, this);
    }
}
