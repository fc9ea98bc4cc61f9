/*
 * Holds a list of map coordinates together with view-space bounds, both set only in the
 * constructor.
 */
package org.dorvivan.model;

import java.util.ArrayList;

public class PdfBounds {
    private ArrayList<Coordinate> mapCoordinates;

    private ViewBounds viewBounds;

    public PdfBounds(ArrayList<Coordinate> mapCoordinates, ViewBounds viewBounds) {
        this.mapCoordinates = mapCoordinates;
        this.viewBounds = viewBounds;
    }

    public ArrayList<Coordinate> getMapCoordinates() {
        // Returns the same list object passed to the constructor, so changes made by callers show
        // up here.
        return mapCoordinates;
    }

    public ViewBounds getViewBounds() {
        return viewBounds;
    }
}
