package message;

// A chat event posted on the app's event bus: "response" when an answer to a chat item comes in,
// "update" when the chat list has changed.
public class ChatEvent {
    public final String type;

    public ChatEvent(String type) {
        this.type = type;
    }
}
