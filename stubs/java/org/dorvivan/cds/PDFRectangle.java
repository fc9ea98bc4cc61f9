// Stand-in for the PDF library's PDFRectangle (org.dorvivan.cds): a rectangle in page units.
package org.dorvivan.cds;

public class PDFRectangle {
    private final float lowerLeftX, lowerLeftY, upperRightX, upperRightY;

    public PDFRectangle(float x1, float y1, float x2, float y2) {
        lowerLeftX = Math.min(x1, x2);
        lowerLeftY = Math.min(y1, y2);
        upperRightX = Math.max(x1, x2);
        upperRightY = Math.max(y1, y2);
    }

    public float getLowerLeftX() { return lowerLeftX; }
    public float getLowerLeftY() { return lowerLeftY; }
    public float getUpperRightX() { return upperRightX; }
    public float getUpperRightY() { return upperRightY; }
    public float getWidth() { return upperRightX - lowerLeftX; }
    public float getHeight() { return upperRightY - lowerLeftY; }
}
