// Stand-in for the PDF library's page (org.dorvivan.model): one page dictionary with its inherited media box.
package org.dorvivan.model;

import java.util.Map;
import org.dorvivan.cds.PDFRectangle;

public class PDFPage {
    final Map<String, Object> dict;
    private final PDFRectangle mediaBox;

    PDFPage(Map<String, Object> dict, PDFRectangle mediaBox) {
        this.dict = dict;
        this.mediaBox = mediaBox;
    }

    public PDFRectangle getMediaBox() { return mediaBox; }
}
