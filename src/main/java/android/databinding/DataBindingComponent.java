package android.databinding;

/**
 * The component that the data-binding build generates for instance binding adapters. The app's
 * adapters (util.ViewBindings) are all static, so it declares nothing.
 */
public interface DataBindingComponent {
}
