package android.databinding;

/**
 * Something whose changes can be listened to.
 */
public interface Listenable {

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
