/*
 * refresh is empty here, so only subclasses that override it do work; both fields are public.
 */
package app.filter;

/**
 * Owner of a pending value and of the receiver it is handed to; refresh re-reads its state.
 */
public class TrustRootIndex {
    public Receiver receiver;
    public Object pending;

    public void refresh() {
    }

    public interface Receiver {
        void deliver(Object value);
    }
}
