/*
 * Builds a shareable ride picture. The ride photo is loaded with Glide at a fixed dp-based size
 * and copied to a mutable bitmap. It is then painted with the logo, an optional bottom gradient
 * holding time, distance and speed columns, and an optional map thumbnail. The photo-URL generate
 * wraps this work in an RxJava Single, so loading and drawing happen on the subscribing thread,
 * and Glide's blocking get() calls run there. Either generate sets metricsHelper, which drawStats
 * reads, so one must be called before rendering. A missing photo yields a plain scaled placeholder
 * instead.
 */
package com.cyvono.rever.data.generators;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.MetricsHelper;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class ShareRideImageGenerator {
    private Context context;
    private MetricsHelper metricsHelper;
    private Paint mainTextPain;
    private Paint secondTextPaint;
    /**
     * Height in pixels of the darkening band at the bottom; the stats are drawn inside it and the
     * map is lifted above it.
     */
    private float gradientHeight;

    /**
     * Photo downloaded by the first renderRideImage call with a non-empty photo; later calls reuse
     * it rather than reloading, and overlays are only drawn on copies of it.
     */
    private Bitmap bmp = null;

    /**
     * Target size in pixels for downloaded photos and the placeholder, from 400x266 dp; at density
     * 2 this is 800x532.
     */
    private final int shareImageWidth;
    private final int shareImageHeight;

    public ShareRideImageGenerator(Context context) {
        this.context = context;
        gradientHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, context.getResources().getDisplayMetrics());
        shareImageWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, context.getResources().getDisplayMetrics());
        shareImageHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 266, context.getResources().getDisplayMetrics());
        initPaints();
    }

    /**
     * Paints onto baseBitmap in place and returns it. Order matters because later draws cover
     * earlier ones, so the map lands over the gradient. With a null base it returns the scaled
     * placeholder with no logo, stats or map.
     */
    private Bitmap drawOverlay(ShareRideStats stats, Bitmap baseBitmap, ShareImageParam shareImageParam) {
        if (baseBitmap != null) {
            Canvas canvas = new Canvas(baseBitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);

            final int rideWidth = baseBitmap.getWidth();
            final int rideHeight = baseBitmap.getHeight();

            drawLogo(canvas, paint, rideWidth, rideHeight);

            // Gradient and stats are skipped together when no stat is enabled, so drawStats never
            // lays out zero columns.
            if (shareImageParam.isCanShowDistance() || shareImageParam.isCanShowSpeed() ||
                    shareImageParam.isCanShowTime()) {
                drawGradient(canvas, paint, rideWidth, rideHeight);
                drawStats(canvas, paint, rideWidth, rideHeight, stats, shareImageParam);
            }

            // getMapPhoto must not be null when tracking is allowed, since isEmpty is called on
            // it.
            if (shareImageParam.isCanTrack() && !shareImageParam.getMapPhoto().isEmpty()) {
                drawMap(canvas, paint, rideWidth, rideHeight,
                        shareImageParam.getMapPhoto());
            }
            return baseBitmap;
        } else {
            return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.background_discover_ways), shareImageWidth, shareImageHeight, false);
        }
    }

    /**
     * Downloads the map image, center-cropped with an override of a quarter of the ride height,
     * and pins it to the bottom right: 16 px from the right edge and 12 px above the gradient's
     * top. A failed or interrupted load leaves bitmap null, so nothing is drawn and the rest of
     * the overlay still succeeds.
     */
    private void drawMap(Canvas canvas, Paint paint, final int rideWidth, final int rideHeight, String mapPhoto) {
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(context).asBitmap().load(ImageLoader.fixImageUrl(mapPhoto))
                    .apply(RequestOptions.centerCropTransform().override(rideHeight/4, rideHeight/4))
                    .into(shareImageWidth, shareImageHeight).get();
        } catch (InterruptedException | ExecutionException ignored) {
        }

        if (bitmap != null) {
            canvas.drawBitmap(bitmap,
                    rideWidth - bitmap.getWidth() - 16,
                    rideHeight - gradientHeight - bitmap.getHeight() - 12,
                    paint);
        }
    }

    /**
     * inScaled false keeps the decoded logo at its file pixel size regardless of screen density,
     * so halving gives a predictable size. Example: a 200x80 logo on a 1200-wide photo gives
     * w=100, h=40, x=1088, so it fills (1088,16) to (1188,56).
     */
    private void drawLogo(Canvas canvas, Paint paint, final int rideWidth, final int rideHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;

        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_rever, options);
        // logo is drawn at half its size in the top right corner
        int w = logo.getWidth() / 2;
        int h = logo.getHeight() / 2;
        int x = rideWidth - w - 12;
        canvas.drawBitmap(logo, new Rect(0, 0, logo.getWidth(), logo.getHeight()),
                new Rect(x, 16, x + w, 16 + h), paint);
    }

    /**
     * Vertical shader from transparent at the band's top to black at the bottom edge; CLAMP holds
     * the end colours outside that range. The shader stays set on the shared paint afterwards.
     */
    private void drawGradient(Canvas canvas, Paint paint, final int rideWidth, final int rideHeight) {
        paint.setShader(new LinearGradient(0, rideHeight - gradientHeight, 0, rideHeight,
                Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(0, rideHeight - gradientHeight, rideWidth, rideHeight, paint);
    }

    /**
     * Built once from the constructor: 24 sp white Barlow Medium for values and 12 sp white Barlow
     * Regular for labels, with fonts loaded from assets.
     */
    private void initPaints() {
        mainTextPain = new Paint();
        mainTextPain.setAntiAlias(true);
        mainTextPain.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, context.getResources().getDisplayMetrics()));
        mainTextPain.setColor(context.getResources().getColor(R.color.white));
        mainTextPain.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Barlow-Medium.ttf"));

        secondTextPaint = new Paint();
        secondTextPaint.setAntiAlias(true);
        secondTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        secondTextPaint.setColor(context.getResources().getColor(R.color.white));
        secondTextPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Barlow-Regular.ttf"));
    }

    /**
     * Lays the enabled stats out as equal-width columns across the image, in insertion order time,
     * distance, speed, each value centered above its label. Example: width 1200 with three stats
     * gives 400 px columns, and a value 100 px wide starts at 150, 550 or 950. Values sit on a
     * baseline 80 px above the bottom and labels 20 px above it.
     */
    private void drawStats(Canvas canvas,
                           Paint paint,
                           final int rideWidth,
                           final int rideHeight,
                           ShareRideStats stats,
                           ShareImageParam shareImageParam) {
        Map<String, String> units = new LinkedHashMap<>();
        if (shareImageParam.isCanShowTime()) {
            // Duration is formatted statically; distance and speed go through metricsHelper, whose
            // metric or imperial choice was fixed by generate.
            units.put(context.getString(R.string.time).toUpperCase(), MetricsHelper.convertDuration(stats.getRideDuaration()));
        }

        if (shareImageParam.isCanShowDistance()) {
            units.put(context.getString(R.string.distance).toUpperCase() + " (" + metricsHelper.getDistanceUnit() + ")",
                    metricsHelper.convertDistance(stats.getRideDistance()));
        }

        if (shareImageParam.isCanShowSpeed()) {
            units.put(context.getString(R.string.speed).toUpperCase() + " (" + metricsHelper.getSpeedUnit() + ")",
                    metricsHelper.convertSpeed(ShareRideStats.avgSpeedOf(stats)));
        }

        float x = 0.0F;
        float unitCount = units.size();
        float stripeHorizontalSpacing = rideWidth / unitCount;
        for (Map.Entry<String, String> entry : units.entrySet()) {
            float valuesTextWidth = mainTextPain.measureText(entry.getValue());
            float unitTextWidth = secondTextPaint.measureText(entry.getKey());

            canvas.drawText(entry.getValue(), x + ((stripeHorizontalSpacing - valuesTextWidth) / 2), rideHeight - 80, mainTextPain);
            canvas.drawText(entry.getKey(), x + ((stripeHorizontalSpacing - unitTextWidth) / 2), rideHeight - 20, secondTextPaint);
            x += stripeHorizontalSpacing;
        }
    }

    /**
     * A null or empty photo emits the placeholder image.
     */
    private void renderRideImage(String photo, ShareRideStats stats, ShareImageParam shareImageParam, SingleEmitter emitter) throws Exception {
        // Glide's get() blocks until the crop to shareImageWidth by shareImageHeight is ready. A
        // failed load is passed to the emitter as an error, and the method returns without
        // emitting anything else.
        if (photo != null && !photo.isEmpty()) {
            if (bmp == null){
                try {
                    bmp = Glide.with(context).asBitmap().load(ImageLoader.fixImageUrl(photo))
                            .apply(RequestOptions.centerCropTransform())
                            .into(shareImageWidth, shareImageHeight).get();
                } catch (InterruptedException | ExecutionException e1) {
                    Log.w(getClass().getSimpleName(), "Interrupted.", e1);
                    if (bmp == null) {
                        emitter.onError(e1);
                        return;
                    }
                }
            }
            // Canvas needs a mutable bitmap, and drawing on an ARGB_8888 copy leaves the cached
            // bmp unmarked for the next call.
            Bitmap mutableBitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
            Bitmap ridePhotoWithOverlay = drawOverlay(stats, mutableBitmap, shareImageParam);
            emitter.onSuccess(ridePhotoWithOverlay);
        } else {
            emitter.onSuccess(drawOverlay(stats, null, shareImageParam));
        }
    }

    /**
     * Reads the user's imperial setting when generate is called, not at subscription. The Single
     * is cold, so each subscription renders again.
     */
    public Single<Bitmap> generate(ShareRideStats stats, String url, ShareImageParam shareImageParam) {
        metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
        return Single.create(singleEmitter -> generateRideImage(this, url, stats, shareImageParam, singleEmitter));
    }

    /**
     * Static bridge from the lambda to the instance method; anything thrown inside Single.create's
     * callback reaches subscribers as an error through RxJava.
     */
    private static void generateRideImage(ShareRideImageGenerator shareRideImageGenerator, String photo, ShareRideStats stats, ShareImageParam shareImageParam, SingleEmitter singleEmitter) throws Exception {
        shareRideImageGenerator.renderRideImage(photo, stats, shareImageParam, singleEmitter);
    }

    /**
     * Emits the given map bitmap as it is through a Single, drawing nothing on it; it still
     * refreshes metricsHelper like the other overload.
     */
    public Single<Bitmap> generate(ShareRideStats finishData, Bitmap map, ShareImageParam shareImageParam) {
        metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
        return Single.create(singleEmitter -> emitBitmap(map, singleEmitter));
    }
    private static void emitBitmap(Bitmap map, SingleEmitter singleEmitter) throws Exception {
        sendBitmap(map, singleEmitter);
    }

    private static void sendBitmap(Bitmap map, SingleEmitter singleEmitter) throws Exception {
        singleEmitter.onSuccess(map);
    }

    /**
     * Holds the raw ride figures; distance and speed are turned into display strings by
     * MetricsHelper, and duration by its static convertDuration.
     */
    public static class ShareRideStats {
        private double rideDistance;
        private long rideDuaration;
        private float avgSpeed;

        public ShareRideStats(double rideDistance, long rideDuaration, float avgSpeed) {
            this.rideDistance = rideDistance;
            this.rideDuaration = rideDuaration;
            this.avgSpeed = avgSpeed;
        }

        double getRideDistance() {
            return rideDistance;
        }

        long getRideDuaration() {
            return rideDuaration;
        }

        /**
         * Static accessor used by drawStats; it returns the same field as getAvgSpeed.
         */
        static float avgSpeedOf(ShareRideStats stats) {
            return stats.avgSpeed;
        }

        public float getAvgSpeed(){
            return this.avgSpeed;
        }
    }
}
