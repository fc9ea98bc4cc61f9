/*
 * Wrapper for a Surface list that starts empty by default or keeps the given list as passed.
 */
package com.cyvono.rever.data.model;

import java.util.ArrayList;
import java.util.List;

public class SurfaceCollection {
    private List<Surface> surfaces;
    public SurfaceCollection() {
        surfaces = new ArrayList<>();
    }
    public SurfaceCollection(List<Surface> surfaces) {
        this.surfaces = surfaces;
    }
    public List<Surface> getSurfaces() {
        return surfaces;
    }
}
