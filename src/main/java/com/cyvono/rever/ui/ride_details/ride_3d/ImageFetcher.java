/*
 * Builds one bitmap covering a coordinate box by downloading web-map tiles and stitching them
 * together. initialize must run first to set the context, the bounds and the two zoom levels.
 * fetchMap or fetchTerrain then stores the listener, picks the highest zoom whose cropped mosaic
 * fits the texture limit, and enqueues one asynchronous request per tile. Each response is drawn
 * into the shared bitmap under bitmapLocker and counted under requestLocker. The listener gets
 * progress updates, then success once every tile has arrived, or a failure after which all pending
 * calls are cancelled.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.mapbox.geojson.Point;
import com.mapbox.maps.CoordinateBounds;
import com.cyvono.rever.R;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.utils.CoordinateUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class ImageFetcher {

    /**
     * Upper bound that initialize applies to terrainZoomLevel, however small the bounds are.
     */
    private static final int MAX_TERRAIN_RGB_ZOOM_LEVEL = 12;

    /**
     * Largest width or height in pixels the stitched bitmap may have, for map imagery and for
     * terrain. fetchTiles zooms out until the cropped mosaic fits.
     */
    private static final int MAP_TEXTURE_MAX_SIZE = 2048;
    private static final int TERRAIN_TEXTURE_MAX_SIZE = 512;
    /**
     * Pixel edge of each tile. It is used in the inset maths, in drawTile placement and for the
     * blank tile drawn on a 404.
     */
    private static final int TILE_SIZE = 256;

    // Earth's equatorial circumference in kilometers
    private static final double EARTH_DIAMETER_IN_KILOMETERS = 40075.16;

    /**
     * Calls in flight for the current fetch. Its own monitor guards it while tiles are enqueued
     * and in cancelAllCalls.
     */
    private final OkHttpClient client;
    private Context context;
    private final List<Call> calls;
    private CoordinateBounds latLngBounds;
    private Listener listener;

    public interface Listener {
        void onFailure(Throwable t);
        void onSuccess();
        void onProgress(float progress);
    }

    /**
     * Zoom levels chosen by initialize; they stay at 1 until it runs.
     */
    private int styleZoomLevel = 1;
    private int terrainZoomLevel = 1;

    /**
     * Target of drawTile. Each fetchTiles replaces it, and it stays null if no zoom level fits.
     */
    private Bitmap finalBitmap;
    /**
     * Tile column and row numbers for the chosen zoom, filled by calculateTileXsYs. The product of
     * their sizes is the expected response count.
     */
    private final List<Integer> xTiles = new ArrayList<>();
    private final List<Integer> yTiles = new ArrayList<>();
    /**
     * Pixels cut from each edge of the tile mosaic so the bitmap matches the bounds rather than
     * whole tiles.
     */
    private int leftInset, topInset, rightInset, bottomInset;

    /**
     * Count of finished tile requests for the current fetch; it is reset before enqueueing.
     */
    private int requestsHandled = 0;

    /**
     * requestLocker serialises the count and completion check, and bitmapLocker serialises
     * drawing, because OkHttp runs callbacks on its own worker threads.
     */
    private final Object requestLocker = new Object();
    private final Object bitmapLocker = new Object();

    public ImageFetcher() {
        calls = new ArrayList<>();
        client = ReverWebService.getInstance().getNewClient();
    }

    /**
     * Must run before any fetch, because fetchTile reads the access token from the context and
     * fetchTiles reads the bounds. Terrain uses a texture size four times smaller, so its zoom is
     * exactly two levels below the map zoom before the cap of 12.
     */
    public void initialize(Context context, CoordinateBounds bounds) {
        this.context = context;
        this.latLngBounds = bounds;
        this.styleZoomLevel = zoomLevelForBounds(bounds, MAP_TEXTURE_MAX_SIZE);
        this.terrainZoomLevel = Math.min(zoomLevelForBounds(bounds, TERRAIN_TEXTURE_MAX_SIZE), MAX_TERRAIN_RGB_ZOOM_LEVEL);
    }

    /**
     * Cancels any earlier fetch first, so that fetch's callbacks see themselves cancelled and
     * return, and drops the old bitmap reference.
     */
    private void fetchTiles(String style, int initialZoomLevel, int maxDimensionSize) {
        cancelAllCalls();

        this.finalBitmap = null;

        int finalZoomLevel = initialZoomLevel;

        // Tries the starting zoom, then each lower level down to 0, and keeps the first one whose
        // cropped width and height both fit maxDimensionSize.
        for (int zoomLevelCandidate = initialZoomLevel; zoomLevelCandidate >= 0; zoomLevelCandidate--) {
            try {
                calculateTileXsYs(zoomLevelCandidate, this.latLngBounds);
                // For example, two columns with leftInset 100 and rightInset 56 give 512 - 100 -
                // 56 = 356 pixels.
                int finalBitmapWidth = (xTiles.size() * TILE_SIZE) - leftInset - rightInset;
                int finalBitmapHeight = (yTiles.size() * TILE_SIZE) - topInset - bottomInset;
                if (finalBitmapWidth <= maxDimensionSize && finalBitmapHeight <= maxDimensionSize) {
                    this.finalBitmap = Bitmap.createBitmap(finalBitmapWidth, finalBitmapHeight, Bitmap.Config.ARGB_8888);
                    finalZoomLevel = zoomLevelCandidate;
                    break;
                }
            } catch (OutOfMemoryError e) {
                // When allocating the bitmap runs out of memory, this gives up if the grid is a
                // single tile or the starting zoom was 0. Otherwise the loop retries one level
                // lower.
                if (xTiles.size() == 1 && yTiles.size() == 1) {
                    Timber.e("Out of memory even though we're down to 1 tile");
                    if (listener != null) {
                        listener.onFailure(e);
                    }
                    return;
                } else if (initialZoomLevel == 0) {
                    Timber.e("Out of memory even though we're down to 0 zoom");
                    if (listener != null) {
                        listener.onFailure(e);
                    }
                    return;
                } else {
                    Timber.e("Out of memory at zoom %d, going to try zooming out", zoomLevelCandidate);
                }
            }
        }

        requestsHandled = 0;

        // Holding the calls monitor while enqueueing makes cancelAllCalls, triggered by a fast
        // failing response, wait until every call has been added.
        synchronized (calls) {
            int x = 0;

            for (int xTile : xTiles) {

                int y = 0;
                for (int yTile : yTiles) {
                    // Passes the map tile numbers used in the URL along with the zero-based column
                    // x and row y that place the tile in the bitmap.
                    fetchTile(style, finalZoomLevel, xTile, yTile, x, y);
                    y++;
                }

                x++;
            }
        }
    }

    /**
     * Here x and y are the tile numbers sent in the URL, while xTile and yTile are the grid
     * positions passed on to drawTile.
     */
    private void fetchTile(String style, int zoom, int x, int y, final int xTile, final int yTile) {

        String url;

        // Terrain tiles use the raw PNG endpoint and "s" uses a fixed styled-tile path. Any other
        // style goes as the layer parameter to a third tile server, which is sent no token.
        if (style.equals("mapbox.terrain-rgb")) {
            url = "https://api.mapbox.com/v4/" + style + "/" + zoom + "/" + x + "/" + y + ".pngraw?access_token=" + context.getString(R.string.map_box_token);
        } else if (style.equals("s")) {
            url = "https://api.mapbox.com/styles/v1/example-user/STYLE_ID_PLACEHOLDER/tiles/256/" + zoom + "/" + x + "/" + y + "?access_token=" + context.getString(R.string.map_box_token);
        } else {
            url = "https://mt1.google.com/vt/lyrs=" + style + "&x=" + x + "&y=" + y + "&z=" + zoom;
        }

        Request request = new Request.Builder()
                .url(url)
                .build();

        Call call = client.newCall(request);
        calls.add(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // One failed tile aborts the whole fetch. OkHttp also routes cancelled calls here,
                // and those are ignored.
                if (call.isCanceled()) {
                    return;
                }
                requestsHandled++;
                if (listener != null) {
                    listener.onFailure(e);
                }
                // Cancelling here makes the remaining calls arrive as cancelled, so they return
                // early instead of reporting the failure again.
                cancelAllCalls();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    BufferedInputStream bis = new BufferedInputStream(response.body().byteStream());

                    // A 404 is treated as an empty area. A fully transparent tile is drawn in its
                    // place and still counts toward completion.
                    if (response.code() == 404) {
                        Bitmap transparentBitmap = Bitmap.createBitmap(TILE_SIZE, TILE_SIZE, Bitmap.Config.ARGB_8888);

                        Canvas canvas = new Canvas(transparentBitmap);
                        canvas.drawARGB(0,0,0,0);
                        synchronized (bitmapLocker) {
                            drawTile(transparentBitmap, xTile, yTile);
                        }
                        transparentBitmap.recycle();
                    } else {
                        // Decoded tiles are copied into finalBitmap and then recycled, since
                        // drawTile keeps no reference to them.
                        Bitmap tileBitmap = BitmapFactory.decodeStream(bis);
                        synchronized (bitmapLocker) {
                            drawTile(tileBitmap, xTile, yTile);
                        }
                        tileBitmap.recycle();
                    }

                    // Progress is the fraction of tiles handled. With 6 tiles, the third response
                    // reports 0.5 and the sixth reports 1 followed by success.
                    synchronized (requestLocker) {
                        requestsHandled++;
                        int expectedRequestCount = xTiles.size() * yTiles.size();
                        if (requestsHandled == expectedRequestCount) {
                            listener.onProgress(1f);
                            listener.onSuccess();
                        } else {
                            listener.onProgress(requestsHandled / (float) expectedRequestCount);
                        }
                    }
                } catch (Exception e) {
                    // A call cancelled while its body is read ends here too; it is ignored.
                    if (call.isCanceled()) {
                        return;
                    }
                    Timber.e(e, "Error fetching tile");
                    if (listener != null) {
                        listener.onFailure(e);
                    }
                    cancelAllCalls();
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Shifts each tile by the left and top insets, so the first column and row start partly
     * outside the bitmap and are cropped.
     */
    private void drawTile(Bitmap tileBitmap, int xTile, int yTile) {
        Canvas canvas = new Canvas(finalBitmap);

        int left = (xTile * TILE_SIZE) - leftInset;
        int top = (yTile * TILE_SIZE) - topInset;

        canvas.drawBitmap(tileBitmap, left, top, null);
    }

    /**
     * Replaces any previous listener, and binds an ImageFetchReceiver listener back to this
     * fetcher.
     */
    public void fetchMap(String style, Listener listener) {
        this.listener = listener;
        if (listener instanceof ImageFetchReceiver) ((ImageFetchReceiver) listener).bind(this);
        fetchTiles(style, styleZoomLevel, MAP_TEXTURE_MAX_SIZE);
    }

    public void fetchTerrain(Listener listener) {
        this.listener = listener;
        if (listener instanceof ImageFetchReceiver) ((ImageFetchReceiver) listener).bind(this);
        fetchTiles("mapbox.terrain-rgb", terrainZoomLevel, TERRAIN_TEXTURE_MAX_SIZE);
    }

    private static class TileInfo {
        int tileX;
        int tileY;
        int offsetX;
        int offsetY;

        TileInfo(int tileX, int tileY, int offsetX, int offsetY) {
            this.tileX = tileX;
            this.tileY = tileY;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }
    }

    private static double degreesToRadians(double deg) {
        return deg * Math.PI / 180.0;
    }

    /**
     * Converts a coordinate to Web Mercator tile numbers at the given zoom, plus the pixel offset
     * inside that tile. For example, longitude 45 at zoom 2 gives 225 / 360 × 4 = 2.5, which is
     * tile 2 at offset 128.
     */
    private static TileInfo latLng2tile(double lat, double lng, double zoom, int tileWidth, int tileHeight) {
        double tileXFloat = (lng + 180) / 360 * Math.pow(2, zoom);
        // Mercator Y is 0 at the north edge and grows southward. Latitude 0 at zoom 1 gives (1 -
        // ln(0 + 1) / π) / 2 × 2 = 1.
        double tileYFloat = (1 - Math.log(Math.tan(degreesToRadians(lat)) + 1 / Math.cos(degreesToRadians(lat))) / Math.PI) / 2 * Math.pow(2, zoom);

        int tileXOffset = (int) Math.round((tileXFloat - Math.floor(tileXFloat)) * tileWidth);
        int tileYOffset = (int) Math.round((tileYFloat - Math.floor(tileYFloat)) * tileHeight);

        return new TileInfo((int) Math.floor(tileXFloat), (int) Math.floor(tileYFloat), tileXOffset, tileYOffset);
    }

    /**
     * Picks the zoom at which the distance between the corners covers about textureSize pixels.
     * For example, textureSize 2048, latitude 0 and a distance of 10 give log2(8 × 40075.16 / 10)
     * ≈ 14.97, which rounds to 15.
     */
    private static int zoomLevelForBounds(CoordinateBounds bounds, int textureSize) {
        Point ne = bounds.getNortheast();
        Point sw = bounds.getSouthwest();
        double distance = CoordinateUtils.INSTANCE.distanceTo(ne, sw);

        // The cosine of the northeast latitude accounts for Mercator stretching at that latitude.
        return (int) Math.round(Math.log((textureSize * EARTH_DIAMETER_IN_KILOMETERS * Math.cos(ne.latitude() * Math.PI / 180)) / (distance * TILE_SIZE)) / Math.log(2));
    }

    /**
     * Fills xTiles and yTiles with the tile range covering the bounds at zoomLevel, and sets the
     * four insets that crop the mosaic to the exact corners.
     */
    public void calculateTileXsYs(int zoomLevel, CoordinateBounds bounds) {
        double round_lluy = bounds.getSouthwest().latitude();
        double round_lluy1 = bounds.getNortheast().latitude();
        double rlluy = bounds.getSouthwest().longitude();
        double rlluy1 = bounds.getNortheast().longitude();

        // Clear the previously calculated tiles
        xTiles.clear();
        yTiles.clear();

        TileInfo lluy;
        TileInfo lluy1;
        lluy = latLng2tile(round_lluy, rlluy, zoomLevel, TILE_SIZE, TILE_SIZE);
        // The southwest corner sets the left and bottom crop; the bottom inset is the part of its
        // tile below the point.
        bottomInset = TILE_SIZE - lluy.offsetY;
        leftInset = lluy.offsetX;

        lluy1 = latLng2tile(round_lluy1, rlluy1, zoomLevel, TILE_SIZE, TILE_SIZE);
        topInset = lluy1.offsetY;
        // The northeast corner sets the top inset and the right inset, which is the part of its
        // tile east of the point.
        rightInset = TILE_SIZE - lluy1.offsetX;

        // Columns run west to east, starting from the southwest tile.
        for (int x = lluy.tileX; x <= lluy1.tileX; x++) {
            xTiles.add(x);
        }

        // NOTE: the Y is inverted: tile Y grows southward
        for (int y = lluy1.tileY; y <= lluy.tileY; y++) {
            yTiles.add(y);
        }
    }

    /**
     * Cancels every tracked call, which OkHttp then reports to the callbacks as cancelled, and
     * empties the list.
     */
    public void cancelAllCalls() {
        synchronized (calls) {
            for (Call call : calls) {
                call.cancel();
            }

            calls.clear();
        }
    }

    /**
     * Null until a fetch finds a zoom level that fits, and possibly only partly drawn before
     * onSuccess fires.
     */
    public Bitmap getBitmap() {
        return finalBitmap;
    }

    public int getStyleZoomLevel() {
        return styleZoomLevel;
    }

    public int getTerrainZoomLevel() {
        return terrainZoomLevel;
    }
}
