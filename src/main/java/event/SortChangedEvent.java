package event;

/** Posted when the sort options a list offers have changed. */
public class SortChangedEvent {
}
