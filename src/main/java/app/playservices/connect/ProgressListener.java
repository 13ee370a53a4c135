/*
 * Listener with a callback for int progress values and a separate callback for completion.
 */
package app.playservices.connect;

public interface ProgressListener {
    void onProgress(int arg);

    void onFinished();
}
