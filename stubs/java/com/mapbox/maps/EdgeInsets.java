// Stand-in for com.mapbox.maps.EdgeInsets (Mapbox Maps SDK v10).
package com.mapbox.maps;

public final class EdgeInsets {
    private final double top, left, bottom, right;
    public EdgeInsets(double top, double left, double bottom, double right) { this.top = top; this.left = left; this.bottom = bottom; this.right = right; }
    public double getTop() { return top; }
    public double getLeft() { return left; }
    public double getBottom() { return bottom; }
    public double getRight() { return right; }
    @Override public boolean equals(Object o) {
        if (!(o instanceof EdgeInsets)) return false;
        EdgeInsets e = (EdgeInsets) o;
        return top == e.top && left == e.left && bottom == e.bottom && right == e.right;
    }
    @Override public int hashCode() { return java.util.Objects.hash(top, left, bottom, right); }
    @Override public String toString() { return "EdgeInsets(" + top + ", " + left + ", " + bottom + ", " + right + ")"; }
}
