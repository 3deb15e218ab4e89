package chat;

// An action on one chat list item: the item and the adapter that shows the list.
public class ChatItemAction {
    public final Object item;
    public final Object adapter;

    public ChatItemAction(Object item, Object adapter) {
        this.item = item;
        this.adapter = adapter;
    }
}
