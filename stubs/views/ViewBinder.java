package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX ViewBindings.findChildViewById, which no registry here serves: finds a view
 * by id among the descendants of rootView, not rootView itself.
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
