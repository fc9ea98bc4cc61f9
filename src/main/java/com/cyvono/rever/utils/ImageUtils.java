package com.cyvono.rever.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.exifinterface.media.ExifInterface;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.manager.ReverLocationManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Bitmap helpers for markers and avatars, and the preparation of ride photos (copy with EXIF,
 * scale down and rotate upright before upload).
 */
public class ImageUtils {

    /**
     * Longest side of an uploaded ride photo, in pixels.
     */
    private static final int MAX_PHOTO_SIZE = 2048;

    /**
     * Where and when a photo was taken; time is in ms since the epoch, 0 when unknown.
     */
    public static class ImageGpsInfo {
        public double latitude;
        public double longitude;
        public long time;

        public void copyFrom(ImageGpsInfo other) {
            latitude = other.latitude;
            longitude = other.longitude;
            time = other.time;
        }
    }

    /**
     * The bitmap cut to a circle of the smaller side's diameter.
     */
    public static Bitmap getCroppedBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Drawable scaleDrawable(Drawable drawable, float scale) {
        Bitmap bitmap = drawableToBitmap(drawable);
        int width = Math.max(Math.round(bitmap.getWidth() * scale), 1);
        int height = Math.max(Math.round(bitmap.getHeight() * scale), 1);
        return new BitmapDrawable(ReverApp.getInstance().getResources(),
                Bitmap.createScaledBitmap(bitmap, width, height, true));
    }

    /**
     * A rounded drawable of the bitmap framed by a white border of 1/20 of its size.
     */
    public static RoundedBitmapDrawable createRoundedBitmapDrawableWithBorder(Bitmap bitmap, Context context) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int border = Math.max(size / 20, 1);
        Bitmap framed = Bitmap.createBitmap(size + 2 * border, size + 2 * border, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(framed);
        canvas.drawColor(Color.WHITE);
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size),
                new Rect(border, border, border + size, border + size), null);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), framed);
        drawable.setCornerRadius(framed.getWidth() / 2f);
        return drawable;
    }

    public static void copyWithExif(Uri source, String destPath) throws IOException {
        try (InputStream in = ReverApp.getInstance().getContentResolver().openInputStream(source)) {
            if (in == null) throw new IOException("Cannot open " + source);
            try (OutputStream out = new FileOutputStream(destPath)) {
                copy(in, out);
            }
        }
        addMissingExif(destPath);
    }

    /**
     * Copies the image file and gives the copy a capture time and the current position when it
     * has none.
     */
    public static void copyWithExif(String sourcePath, String destPath) throws IOException {
        if (!new File(sourcePath).getCanonicalPath().equals(new File(destPath).getCanonicalPath())) {
            try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(destPath)) {
                copy(in, out);
            }
        }
        addMissingExif(destPath);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
    }

    private static void addMissingExif(String path) throws IOException {
        ExifInterface exif = new ExifInterface(path);
        boolean changed = false;
        if (exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL) == null) {
            exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL,
                    new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).format(new Date()));
            changed = true;
        }
        if (exif.getLatLong() == null) {
            Location location = ReverLocationManager.getInstance(ReverApp.getInstance()).getLocation();
            if (location != null) {
                exif.setLatLong(location.getLatitude(), location.getLongitude());
                changed = true;
            }
        }
        if (changed) exif.saveAttributes();
    }

    /**
     * Writes the image at sourcePath to dest as a JPEG of at most MAX_PHOTO_SIZE pixels a side,
     * turned upright by its EXIF orientation, and returns its EXIF position and capture time.
     */
    public static ImageGpsInfo scaleDownAndRotate(String sourcePath, File dest) throws IOException {
        ExifInterface exif = new ExifInterface(sourcePath);
        ImageGpsInfo info = new ImageGpsInfo();
        double[] latLong = exif.getLatLong();
        if (latLong != null) {
            info.latitude = latLong[0];
            info.longitude = latLong[1];
        }
        Long time = exif.getDateTimeOriginal() != null ? exif.getDateTimeOriginal() : exif.getDateTime();
        info.time = time != null ? time : 0;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourcePath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_PHOTO_SIZE) sample *= 2;
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath, options);
        if (bitmap == null) throw new IOException("Cannot decode " + sourcePath);

        float scale = Math.min(1f, MAX_PHOTO_SIZE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(exif.getRotationDegrees());
        if (scale < 1f || exif.getRotationDegrees() != 0) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        try (OutputStream out = new FileOutputStream(dest)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return info;
    }
}
