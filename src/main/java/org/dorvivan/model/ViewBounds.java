/*
 * Plain holder for four edge positions (start, top, end, bottom), fixed at construction since
 * there are no setters.
 */
package org.dorvivan.model;

public class ViewBounds {
    private float start;
    private float top;
    private float end;
    private float bottom;

    /**
     * No ordering is checked, so start may exceed end or top may exceed bottom.
     */
    public ViewBounds(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public float getBottom() {
        return bottom;
    }

    public float getEnd() {
        return end;
    }

    public float getStart() {
        return start;
    }

    public float getTop() {
        return top;
    }
}
