package registry;

/** A listener that a ListenerSink keeps. */
public interface EventListener {
}
