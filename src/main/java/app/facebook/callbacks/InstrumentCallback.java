/*
 * Graph API request callback that passes the response, together with the object given at
 * construction, to one of two static handlers chosen by kind. Kind 0 casts the data to
 * InstrumentData for ExceptionAnalyzer; any other kind casts it to an ArrayList for
 * ErrorReportHandler.
 */
package app.facebook.callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class InstrumentCallback implements GraphRequest.Callback {
    public final int kind;
    /**
     * Its type must match the kind, or the cast in onCompleted throws ClassCastException.
     */
    public final Object data;

    public InstrumentCallback(Object obj, int i) {
        this.kind = i;
        this.data = obj;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        switch (this.kind) {
            case 0:
                ExceptionAnalyzer.a((InstrumentData) this.data, graphResponse);
                return;
            default:
                ErrorReportHandler.a((ArrayList) this.data, graphResponse);
                return;
        }
    }
}
