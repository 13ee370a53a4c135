/*
 * Picks getTopics behaviour by type: type 1 checks the request parameter and then throws a
 * RuntimeException, while every other type defers to Continuation2.
 */
package app.topics2;

import app.checks.Checks;

public final class TopicsRequestHandler extends Continuation2 {
    
    public final int type;

    public TopicsRequestHandler(int type) {
        super();
        this.type = type;
    }
    
    @Override
    public void getTopics(GetTopicsRequest getTopicsRequest) {
        switch (type) {
            default: {
                super.getTopics(getTopicsRequest);
                break;
            }
            case 1: {
                Checks.checkParameter(getTopicsRequest, "request");
                throw new RuntimeException("Stub!");
            }
        }
    }
}
