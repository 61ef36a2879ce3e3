/*
 * Lets listeners subscribe and broadcasts change notifications through a ListenerDispatcher that
 * is created on the first addListener call. Only the null check and creation run under the lock;
 * adding, removing and notifying happen outside it. notifyChange sends id 0, while
 * notifyChangeForId sends the caller's id.
 */
package android.databinding;

public class ListenerRegistry implements Listenable {

    /**
     * Transient, so it is skipped by Java serialization.
     */
    private transient ListenerDispatcher dispatcher;

    public ListenerRegistry() {
    }

    public void notifyChange() {
        synchronized (this) {
            // A null dispatcher means no listener was ever added, so there is nobody to notify.
            if (dispatcher == null) {
                return;
            }
        }
        dispatcher.notifyChanged(this, 0, null);
    }

    public void notifyChangeForId(int id) {
        synchronized (this) {
            if (dispatcher == null) {
                return;
            }
        }
        dispatcher.notifyChanged(this, id, null);
    }

    @Override
    public void addListener(Listener listener) {
        synchronized (this) {
            if (dispatcher == null) {
                dispatcher = new ListenerDispatcher();
            }
        }
        dispatcher.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        synchronized (this) {
            if (dispatcher == null) {
                return;
            }
        }
        dispatcher.remove(listener);
    }

}
