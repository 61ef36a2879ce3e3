package android.databinding;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of one Listenable, told of each change in the order they were added.
 */
public class ListenerDispatcher {

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public void add(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void remove(Listener listener) {
        listeners.remove(listener);
    }

    public void notifyChanged(Listenable sender, int id, Object argument) {
        for (Listener listener : listeners) {
            listener.onChanged(sender, id, argument);
        }
    }
}
