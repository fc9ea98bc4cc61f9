package com.cyvono.rever.ui.ride_details.ride_3d;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.ShareSelectedRideData;
import com.cyvono.rever.utils.MetricsHelper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws the 2D overlay of the 3D view on top of the scene: the ride stats panel and the photo being shown. The
 * overlay is composed on a Canvas and drawn as one full-screen textured quad.
 */
class TextureRender {
    private static final String VERTEX_SHADER = "attribute vec4 aPos; attribute vec2 aTex; varying vec2 vTex;"
            + "void main() { gl_Position = aPos; vTex = aTex; }";
    private static final String FRAGMENT_SHADER = "precision mediump float; uniform sampler2D uTex; uniform float uAlpha;"
            + "varying vec2 vTex; void main() { gl_FragColor = texture2D(uTex, vTex) * uAlpha; }";
    private static final float[] QUAD = {-1f, -1f, 0f, 1f, 1f, -1f, 1f, 1f, -1f, 1f, 0f, 0f, 1f, 1f, 1f, 0f};

    private final int width, height;
    private final MetricsHelper metricsHelper;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint panelPaint = new Paint();
    private final Paint photoPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private ShareSelectedRideData rideData;
    private Bitmap overlay;
    private int program, texture;
    private FloatBuffer quad;

    TextureRender(int width, int height, ShareSelectedRideData rideData) {
        this.width = Math.max(1, width);
        this.height = Math.max(1, height);
        this.rideData = rideData;
        metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(this.height / 30f);
        panelPaint.setColor(0x99000000);
    }

    void setRideData(ShareSelectedRideData rideData) {
        this.rideData = rideData;
    }

    void surfaceCreated() {
        quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        texture = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
    }

    private static int shader(int type, String code) {
        int s = GLES20.glCreateShader(type);
        GLES20.glShaderSource(s, code);
        GLES20.glCompileShader(s);
        return s;
    }

    /**
     * @param photoRatio  how far the photo is zoomed in, 0 to 1
     * @param photoAtEnd  the photo is shrinking away rather than growing in
     */
    void drawFrame(boolean blend, boolean showStats, float alpha, Ride3dPhoto photo, float photoRatio, boolean photoAtEnd) {
        if (!composeOverlay(showStats, photo, photoRatio, photoAtEnd)) return;
        GLES20.glUseProgram(program);
        if (blend) {
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        }
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, overlay, 0);
        int pos = GLES20.glGetAttribLocation(program, "aPos"), tex = GLES20.glGetAttribLocation(program, "aTex");
        quad.position(0);
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(pos);
        quad.position(2);
        GLES20.glVertexAttribPointer(tex, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(tex);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uAlpha"), alpha);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTex"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
    }

    /**
     * Composes the overlay bitmap; false when there is nothing to draw.
     */
    boolean composeOverlay(boolean showStats, Ride3dPhoto photo, float photoRatio, boolean photoAtEnd) {
        boolean stats = showStats && rideData != null;
        boolean showPhoto = photo != null && photo.thumbBmp != null && photoRatio > 0;
        if (!stats && !showPhoto) return false;
        if (overlay == null) overlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        overlay.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(overlay);
        if (showPhoto) {
            Bitmap bmp = photo.thumbBmp;
            float fit = Math.min(width * 0.8f / bmp.getWidth(), height * 0.6f / bmp.getHeight()) * photoRatio;
            float w = bmp.getWidth() * fit, h = bmp.getHeight() * fit;
            float cx = width / 2f, cy = photoAtEnd ? height / 2f + (1 - photoRatio) * height / 4f : height / 2f;
            canvas.drawBitmap(bmp, new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), new RectF(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2), photoPaint);
        }
        if (stats) {
            float line = textPaint.getTextSize() * 1.4f;
            float top = height - line * 4;
            canvas.drawRect(0, top, width, height, panelPaint);
            float x = line / 2, y = top + line;
            if (rideData.getRideTitle() != null) canvas.drawText(rideData.getRideTitle(), x, y, textPaint);
            canvas.drawText(metricsHelper.convertDistanceSmartCommas(rideData.getRideDistance()) + " " + metricsHelper.getDistanceUnit(), x, y + line, textPaint);
            canvas.drawText(MetricsHelper.convertDuration(rideData.getRideDuration()) + "   "
                    + metricsHelper.convertSpeedWithUnits(rideData.getAvgSpeed()), x, y + 2 * line, textPaint);
        }
        return true;
    }
}
