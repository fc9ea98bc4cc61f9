/*
 * Raw Predicate bound to one File: each test casts its argument to String and returns
 * PdfDataModel.fileNameContains for that file and string.
 */
package com.cyvono.rever.data.model;

import java.io.File;
import java.util.function.Predicate;

public final class FileNamePredicate implements Predicate {
    public final File file;

    public FileNamePredicate(File file) {
        this.file = file;
    }

    @Override
    public final boolean test(Object uuid) {
        return PdfDataModel.fileNameContains(this.file, (String) uuid);
    }
}
