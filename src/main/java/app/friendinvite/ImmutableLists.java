/*
 * Two-element convenience over fromArray; a null argument throws NullPointerException.
 */
package app.friendinvite;

import java.util.List;

public abstract class ImmutableLists {
    public static List of(Object element1, Object element2) {
        return ImmutableListBuilder.fromArray(new Object[]{element1, element2});
    }
}
