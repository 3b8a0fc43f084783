package app.module.core.common.ads.event;

/**
 * EventBus message: a type code (1 close screens, 2 foreground, 3 background) and its data.
 */
public class MessageEvent {
    private final int type;
    private final Object data;

    /**
     * Any int is stored unchecked, and data may be null, as the close-screens event is posted with
     * none.
     */
    public MessageEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }
}
