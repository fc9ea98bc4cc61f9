/*
 * Describes one connected screen: its id, pixel resolution, physical size, layout row count,
 * density scale factor, and pixel format, endianness and compression settings. The package-private
 * builder fills a single private instance. Its build() rejects that instance unless every field
 * has a usable value, so a built screen never has null sizes or leftover -1 starting values.
 * getDensity derives a dpi from the pixel and physical sizes, and isDefault treats id zero as the
 * default screen.
 */
package com.bosch.myspin.serversdk;

import android.util.Size;

import java.util.Objects;

final class InternalMySpinScreen implements MySpinScreen {

    /**
     * The -1 starting values fail build()'s checks, so id, row count and scale factor must each be
     * set before building. An id of zero is accepted.
     */
    private int id = -1;
    private int layoutRowCount = -1;
    private float densityScaleFactor = -1.0f;

    /**
     * These three start at zero, which build() also rejects, so each needs a positive value.
     */
    private int pixelFormat;
    private int pixelEndianness;
    private int selectedCompressionType;

    private Size physicalSize;
    private Size resolution;

    private InternalMySpinScreen() {
        //constructor is private, use builder
    }

    int getPixelEndianness() {
        return pixelEndianness;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InternalMySpinScreen)) {
            return false;
        }
        final InternalMySpinScreen that = (InternalMySpinScreen)o;
        // resolution and physicalSize are non-null for any instance returned by build().
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0.
        return id == that.id &&
                layoutRowCount == that.layoutRowCount &&
                Float.compare(densityScaleFactor, that.densityScaleFactor) == 0 &&
                pixelFormat == that.pixelFormat &&
                pixelEndianness == that.pixelEndianness &&
                selectedCompressionType == that.selectedCompressionType &&
                resolution.equals(that.resolution) &&
                physicalSize.equals(that.physicalSize);
    }

    int getPixelFormat() {
        return pixelFormat;
    }

    @Override
    public int getDensity() {
        // Recomputed on each call from the pixel resolution and the physical size; nothing is
        // cached.
        return SdkUtils.calculateDensityDpi(resolution.getWidth(), resolution.getHeight(), physicalSize.getWidth(),
                physicalSize.getHeight());
    }

    @Override
    public float getDensityScaleFactor() {
        return densityScaleFactor;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getLayoutRowCount() {
        return layoutRowCount;
    }

    @Override
    public Size getPhysicalSize() {
        return physicalSize;
    }

    @Override
    public Size getResolution() {
        return resolution;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, boxing the primitives.
        return Objects
                .hash(id, resolution, physicalSize, layoutRowCount, densityScaleFactor, pixelFormat, pixelEndianness,
                        selectedCompressionType);
    }

    @Override
    public boolean isDefault() {
        return id == 0; //Default screen has id zero.
    }

    @Override
    public String toString() {
        // densityScaleFactor is left out of this text.
        return "InternalMySpinScreen{" +
                "id=" + id +
                ", screenResolution=" + resolution +
                ", physicalSize=" + physicalSize +
                ", rowCount=" + layoutRowCount +
                ", pixelFormat=" + pixelFormat +
                ", pixelEndianness=" + pixelEndianness +
                ", selectedCompressionType=" + selectedCompressionType +
                '}';
    }

    static final class InternalMySpinScreenBuilder {
        /**
         * The builder owns exactly one screen, and build() returns that same object, so later
         * setter calls alter an already built screen.
         */
        private final InternalMySpinScreen screen = new InternalMySpinScreen();

        InternalMySpinScreenBuilder setDensityScaleFactor(final float density) {
            screen.densityScaleFactor = density;
            return this;
        }

        public InternalMySpinScreen build() {
            // Any unset or out-of-range field fails the build. For example, a screen with id 0,
            // both sizes and all counts set but densityScaleFactor left at -1.0 throws
            // IllegalArgumentException.
            if (screen.id < 0 || screen.resolution == null ||
                    screen.physicalSize == null || screen.layoutRowCount <= 0 ||
                    screen.densityScaleFactor <= 0 || screen.pixelFormat <= 0 ||
                    screen.pixelEndianness <= 0 || screen.selectedCompressionType <= 0) {
                throw new IllegalArgumentException("InternalMySpinScreen does not contain all needed information");
            }
            return screen;
        }

        InternalMySpinScreenBuilder setId(final int id) {
            screen.id = id;
            return this;
        }

        InternalMySpinScreenBuilder setPhysicalSize(final int width, final int height) {
            // Each size setter creates a new Size, replacing any earlier one.
            screen.physicalSize = new Size(width, height);
            return this;
        }

        InternalMySpinScreenBuilder setLayoutRowCount(final int size) {
            screen.layoutRowCount = size;
            return this;
        }

        InternalMySpinScreenBuilder setResolution(final int width, final int height) {
            screen.resolution = new Size(width, height);
            return this;
        }

        InternalMySpinScreenBuilder setPixelEndianness(final int endianness) {
            screen.pixelEndianness = endianness;
            return this;
        }

        InternalMySpinScreenBuilder setPixelFormat(final int format) {
            screen.pixelFormat = format;
            return this;
        }

        InternalMySpinScreenBuilder setSelectedCompressionType(final int compressionType) {
            screen.selectedCompressionType = compressionType;
            return this;
        }
    }
}
