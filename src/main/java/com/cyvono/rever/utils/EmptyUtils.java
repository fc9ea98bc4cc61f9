package com.cyvono.rever.utils;

import android.widget.TextView;

import java.util.Collection;
import java.util.Set;

/**
 * Null-safe emptiness checks. Text counts as empty when it is blank after trimming.
 */
public class EmptyUtils {

    public static boolean isStringEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isSetEmpty(Set<?> set) {
        return set == null || set.isEmpty();
    }

    public static boolean isEditableTextViewEmpty(TextView view) {
        return view == null || view.getText() == null || isStringEmpty(view.getText().toString());
    }
}
