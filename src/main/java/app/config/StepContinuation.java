package app.config;

public final class StepContinuation extends v8.c_2 {
    public Object result;
    public int label;
    public final PdfTools owner;

    public StepContinuation(PdfTools owner, t8.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label on each resume, then re-enters checkServerAccess (the copy
        // through CopyPdfJob) with this continuation and null arguments.
        this.label |= Integer.MIN_VALUE;
        return owner.checkServerAccess(null, null, false, this);
    }
}
