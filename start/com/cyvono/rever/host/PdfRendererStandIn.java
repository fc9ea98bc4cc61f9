package com.cyvono.rever.host;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import org.dorvivan.model.PDFDocument;
import org.dorvivan.model.PDFPage;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/**
 * Stand-in for the device's PDF renderer (android.graphics.pdf.PdfProcessor, native pdfium code this host lacks), as
 * the Robolectric shadow robolectric.properties names. It reads the page tree with the PDF reader stand-in
 * (org.dorvivan) for the page count and sizes, and renders each page as a plain white sheet: page content is not drawn.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
public class PdfRendererStandIn {
    private List<PDFPage> pages;

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        File copy = File.createTempFile("renderer", ".pdf");
        try {
            Files.write(copy.toPath(), new FileInputStream(input.getFileDescriptor()).readAllBytes());
            pages = new PDFDocument(copy).getDocumentCatalog().getPages();
        } finally {
            copy.delete();
        }
    }

    @Implementation
    protected int getNumPages() {
        return pages.size();
    }

    @Implementation
    protected int getPageWidth(int page) {
        return (int) pages.get(page).getMediaBox().getWidth();
    }

    @Implementation
    protected int getPageHeight(int page) {
        return (int) pages.get(page).getMediaBox().getHeight();
    }

    @Implementation
    protected void retainPage(int page) {
    }

    @Implementation
    protected void releasePage(int page) {
    }

    @Implementation
    protected void renderPage(int page, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean forms) {
        bitmap.eraseColor(Color.WHITE);
    }

    @Implementation
    protected void ensurePdfDestroyed() {
        pages = null;
    }
}
