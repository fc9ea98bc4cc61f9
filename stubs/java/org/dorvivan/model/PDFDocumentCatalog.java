// Stand-in for the PDF library's document catalog (org.dorvivan.model): the pages, their user unit and the
// geospatial viewports (ISO 32000-2 /VP entries with a /Measure of subtype /GEO) of a page.
package org.dorvivan.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PDFDocumentCatalog {
    private final PDFDocument document;
    private final List<PDFPage> pages;

    PDFDocumentCatalog(PDFDocument document, List<PDFPage> pages) {
        this.document = document;
        this.pages = pages;
    }

    public List<PDFPage> getPages() { return pages; }

    public float getUserUnit(PDFPage page) {
        Object u = document.resolve(page.dict.get("UserUnit"));
        return u instanceof Number ? ((Number) u).floatValue() : 1f;
    }

    /**
     * One PdfBounds per georeferenced viewport: its corners (top-left, top-right, bottom-right, bottom-left) and its
     * box on the page.
     */
    public List<PdfBounds> getPdfBounds(PDFPage page) {
        List<PdfBounds> out = new ArrayList<>();
        Object vp = document.resolve(page.dict.get("VP"));
        if (!(vp instanceof List)) return out;
        for (Object o : (List<?>) vp) {
            Map<String, Object> view = document.dict(o);
            if (view == null) continue;
            Map<String, Object> measure = document.dict(view.get("Measure"));
            List<?> box = document.array(view.get("BBox"));
            if (measure == null || box == null || box.size() < 4 || !"GEO".equals(document.resolve(measure.get("Subtype")))) continue;
            List<?> gpts = document.array(measure.get("GPTS"));
            if (gpts == null || gpts.size() < 8) continue;
            List<?> lpts = document.array(measure.get("LPTS"));
            float x1 = (float) num(document, box.get(0)), y1 = (float) num(document, box.get(1)), x2 = (float) num(document, box.get(2)), y2 = (float) num(document, box.get(3));
            // LPTS places each GPTS point in the unit square of the box (y up); without it the points follow the box
            // corners from the lower left, clockwise.
            double[][] unit = {{0, 0}, {0, 1}, {1, 1}, {1, 0}};
            Coordinate tl = null, tr = null, br = null, bl = null;
            for (int i = 0; i < 4; i++) {
                double lx = lpts != null && lpts.size() >= 8 ? num(document, lpts.get(2 * i)) : unit[i][0];
                double ly = lpts != null && lpts.size() >= 8 ? num(document, lpts.get(2 * i + 1)) : unit[i][1];
                Coordinate c = new Coordinate(num(document, gpts.get(2 * i)), num(document, gpts.get(2 * i + 1)));
                boolean left = lx < 0.5, top = ly >= 0.5;
                if (top && left) tl = c; else if (top) tr = c; else if (left) bl = c; else br = c;
            }
            if (tl == null || tr == null || br == null || bl == null) continue;
            ArrayList<Coordinate> corners = new ArrayList<>();
            corners.add(tl);
            corners.add(tr);
            corners.add(br);
            corners.add(bl);
            out.add(new PdfBounds(corners, new ViewBounds(Math.min(x1, x2), Math.max(y1, y2), Math.max(x1, x2), Math.min(y1, y2))));
        }
        return out;
    }

    private static double num(PDFDocument d, Object o) {
        Object v = d.resolve(o);
        return v instanceof Number ? ((Number) v).doubleValue() : 0d;
    }
}
