/*
 * Stand-in, not served by any registry here: the result of an asynchronous Play services call.
 */
package tasks;

public final class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    void complete(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        this.complete = true;
    }
}
