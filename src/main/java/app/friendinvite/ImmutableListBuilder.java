/*
 * Copies an array into a new unmodifiable list. ImmutableLists.of passes its two arguments here as
 * an array.
 */
package app.friendinvite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ImmutableListBuilder {
    // Copies the elements into an unmodifiable list, rejecting null elements.
    public static List fromArray(Object[] elements) {
        ArrayList list = new ArrayList<>(elements.length);
        for (Object element : elements) {
            // A null element throws NullPointerException at this point, and no list is returned.
            Objects.requireNonNull(element);
            list.add(element);
        }
        return Collections.unmodifiableList(list);
    }
}
