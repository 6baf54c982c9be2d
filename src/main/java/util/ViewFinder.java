/*
 * Both methods give the same result: findById only delegates to find.
 */
package util;

import android.view.View;

/**
 * Finds a view by its ID under a root view, the root included. Returns null when none has it.
 */
public final class ViewFinder {
    public static View find(View root, int id) {
        return root.findViewById(id);
    }

    public static View findById(View root, int id) {
        return find(root, id);
    }
}
