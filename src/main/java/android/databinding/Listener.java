package android.databinding;

/**
 * Told when a Listenable changes; id 0 is a change of the whole object.
 */
public interface Listener {

    void onChanged(Listenable sender, int id, Object argument);
}
