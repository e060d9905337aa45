package app.tools.base.ui;

/**
 * Receives the answer of a request, or its failure.
 */
public interface ResponseCallback {
    void onSuccess(Object result);

    void onError(Throwable throwable);
}
