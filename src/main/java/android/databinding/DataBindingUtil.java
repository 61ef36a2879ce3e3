/*
 * Creates binding objects for a layout, either from the single view an inflater returns or from
 * the children that inflation or setContentView added to a parent. The public entry points inflate
 * or set content first, then route through bindChildren or bind, which both hand off to one shared
 * static mapper. Overloads without a component pass defaultComponent, which starts as null.
 */
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    /**
     * One mapper instance is shared by every bind call in this class.
     */
    private static DataBinderMapper mapper = new DataBinderMapper();
    private static DataBindingComponent defaultComponent = null;

    static <T extends ViewDataBinding>T bind(DataBindingComponent component, View view, int layoutId) {
        return (T) mapper.getDataBinding(component, view, layoutId);
    }

    /**
     * Binds only the children added to container since index startChildren. Exactly one new child
     * is bound as a single view. Any other count, including zero, goes to the View[] bind, which
     * returns null through the mapper.
     */
    private static <T extends ViewDataBinding>T bindChildren(DataBindingComponent component, ViewGroup container,
            int startChildren, int layoutId) {
        int endChildren = container.getChildCount();
        // For example, a parent with 3 children that gains 1 gives endChildren 4 and childrenAdded
        // 1, so the child at index 3 is bound.
        int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, container.getChildAt(endChildren - 1), layoutId);
        } else {
            View[] children = new View[childrenAdded];
            for (int i = 0; i < childrenAdded; i++) {
                children[i] = container.getChildAt(i + startChildren);
            }
            return bind(component, children, layoutId);
        }
    }

    static <T extends ViewDataBinding>T bind(DataBindingComponent component, View[] views, int layoutId) {
        return (T) mapper.getDataBindingForViews(component, views, layoutId);
    }

    public static <T extends ViewDataBinding>T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, defaultComponent);
    }

    public static <T extends ViewDataBinding>T setContentView(Activity activity, int layoutId,
            DataBindingComponent component) {
        activity.setContentView(layoutId);
        // The content frame holds what setContentView just added, so binding starts at child 0 and
        // covers all of its children.
        final ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindChildren(component, contentView, 0, layoutId);
    }

    public static <T extends ViewDataBinding>T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    public static <T extends ViewDataBinding>T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent,
            DataBindingComponent component) {
        // When the inflater attaches to the parent it returns the parent, not the layout root, so
        // the new children are found by count instead.
        final boolean useChildren = parent != null && attachToParent;
        // The child count must be read before inflate runs, or the new children could not be told
        // apart from the old ones.
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        return useChildren ? bindChildren(component, parent, startChildren, layoutId) :
                bind(component, view, layoutId);
    }
}
