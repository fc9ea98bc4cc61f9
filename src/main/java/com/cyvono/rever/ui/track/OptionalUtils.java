/*
 * Reports an empty Optional by negating isPresent, and a null argument throws
 * NullPointerException.
 */
package com.cyvono.rever.ui.track;

import java.util.Optional;

public abstract class OptionalUtils {
    public static boolean isAbsent(Optional optional) {
        return !optional.isPresent();
    }
}
