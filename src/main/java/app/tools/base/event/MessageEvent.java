package app.tools.base.event;

/**
 * An EventBus message: what happened (code) and its payload.
 */
public class MessageEvent<T> {
    public final int code;
    public final T data;

    public MessageEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
