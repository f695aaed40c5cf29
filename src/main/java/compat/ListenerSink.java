/*
 * One-method contract through which an EventListener is handed to an implementer.
 */
package compat;

import registry.EventListener;

public interface ListenerSink {
    void setListener(EventListener listener);
}
