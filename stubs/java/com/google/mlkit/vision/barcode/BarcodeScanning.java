// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning (barcode-scanning 16.1.1, whose native
// barcode model can't load on this JVM host): hands out scanners that decode with ZXing core.
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
