// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScannerOptions (barcode-scanning 16.1.1, native model
// not loadable here): the formats a scanner looks for.
package com.google.mlkit.vision.barcode;

public final class BarcodeScannerOptions {
    final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public static final class Builder {
        private int formats = Barcode.FORMAT_QR_CODE;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int f : moreFormats) formats |= f;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
