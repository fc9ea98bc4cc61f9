/*
 * Encodes a 3D ride animation into a timestamped H.264 MP4 on a dedicated thread. startExport
 * stores the parameters and starts run, which calls export and then reports success or failure to
 * the listener from that same thread. export has the renderer draw each frame into the encoder's
 * input surface, drains encoded buffers into the muxer, and stops on end of stream, cancellation
 * or interruption. Only an export that reaches the encoder's end-of-stream flag counts as success;
 * otherwise the partial file is deleted.
 */
package com.cyvono.rever.manager;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.SystemClock;
import android.util.Log;

import com.cyvono.rever.R;
import com.cyvono.rever.ui.ride_details.ride_3d.Ride3dRenderer;
import com.cyvono.rever.video_export.InputSurface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Renders a ride's 3D animation frame by frame into an MP4 file, using the MediaCodec encoder
 * and MediaMuxer on a background thread.
 */
public class VideoExportManager implements Runnable {
    private static final String TAG = "VideoExportManager";
    private static final boolean VERBOSE = false;
    private static final String MIME_TYPE = "video/avc";    // H.264 Advanced Video Coding

    private static final long PROGRESS_PERIOD_MS = 500;     // emit progress indicator every n milliseconds

    private File outputDir;
    private Ride3dRenderer renderer;
    private int width;                      // width of output frame
    private int height;                     // height of output frame
    /**
     * Target animation length in microseconds, used as the denominator for progress percentages.
     */
    private long lengthUs;
    private int framesPerSec, bitRate;
    private Listener listener = null;

    /**
     * Set by cancelExport from any thread and checked once per loop pass in export.
     */
    private AtomicBoolean mCancelRequested = new AtomicBoolean(false);

    private File mOutputFile;
    private MediaFormat mOutputVideoFormat;
    private MediaMuxer mMuxer;
    /**
     * Track index returned by the muxer once the encoder reports its output format; every sample
     * is written to this track.
     */
    private int videoTrackIndex;
    private int mVideoTrackIdx = -1;

    private int icon = R.drawable.icon_notification_bike;

    /**
     * Callback interface.
     */
    public interface Listener {
        void onExportProgress(int progressPercent);
        void onExportSucceeded(File movie);
        void onExportFailed();
    }

    /**
     * Returns true only if an output buffer carried BUFFER_FLAG_END_OF_STREAM. Cancellation,
     * interruption and every caught exception leave it false. Each outer pass first drains all
     * ready output, then renders and submits at most one frame.
     */
    private boolean export() {
        InputSurface inputSurface = null;
        MediaCodec encoder = null;
        boolean encoderDone = false;
        // At 30 fps the period is 1000/30 ≈ 33.33 ms, so frame 3 is stamped at 100 ms.
        double framePeriodMs = 1000.0 / (double) framesPerSec;

        mStartElapsedMs = SystemClock.elapsedRealtime();

        try {
            prepareVideo();
            encoder = MediaCodec.createEncoderByType(MIME_TYPE);
            try {
                encoder.configure(mOutputVideoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            } catch (Exception e) {
                //Ok, we'll try halving the width, height, and bit rate...too big?
                encoder.release();
                encoder = null;
                encoder = MediaCodec.createEncoderByType(MIME_TYPE);
                // Example: 1920x1080 at 26,214,400 bps is retried as 960x540 at 13,107,200 bps. A
                // second configure failure is not caught here and ends the export through the
                // outer catch.
                width = width / 2;
                height = height / 2;
                bitRate = bitRate / 2;
                // The format must be rebuilt, because mOutputVideoFormat still holds the old size
                // and bit rate.
                initOutputVideoFormat();
                encoder.configure(mOutputVideoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            }
            // The renderer draws into the encoder's surface, so that surface is made current
            // before the renderer is set up.
            inputSurface = new InputSurface(encoder.createInputSurface());
            inputSurface.makeCurrent();
            encoder.start();
            renderer.setIsForVideo(true);
            // The renderer takes milliseconds, while lengthUs is in microseconds.
            renderer.setDesiredAnimationLengthMsecs(lengthUs / 1000L);
            renderer.onSurfaceCreated(null, null);
            renderer.onSurfaceChanged(null, width, height);
            boolean inputDone = false;
            int frameNum = 0;
            while (!Thread.currentThread().isInterrupted() && !mCancelRequested.get() && !encoderDone) {
                // drain all encoder output that is ready, then feed the next frame
                while (true) {
                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    // Waits up to 10 ms for encoded output.
                    int status = encoder.dequeueOutputBuffer(info, 10000L /* timeoutUs */);
                    if (status == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        // no output available yet
                        break;      // out of while
                    } else if (status == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        // ignored
                    } else if (status == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        mOutputVideoFormat = encoder.getOutputFormat();
                        Log.d(TAG, "encoder output format changed: " + mOutputVideoFormat);
                        // The muxer gets its track only here, from the encoder's actual output
                        // format. It is started before any sample is written, since MediaMuxer
                        // rejects writeSampleData before start.
                        videoTrackIndex = mMuxer.addTrack(mOutputVideoFormat);
                        mMuxer.start();
                     } else if (status < 0) {
                        throw new Exception("unexpected result from encoder.dequeueOutputBuffer: " + status);
                    } else { // status >= 0
                        ByteBuffer encodedData = encoder.getOutputBuffer(status);
                        if (encodedData == null) {
                            Log.e(TAG, "encodedData == null");
                            throw new Exception("encoderOutputBuffer " + status +
                                    " was null");
                        }
                        // Zero-size buffers, such as a bare end-of-stream marker, are not written.
                        if (info.size != 0) {
                            // It's usually necessary to adjust the ByteBuffer values to match BufferInfo.
                            encodedData.position(info.offset);
                            encodedData.limit(info.offset + info.size);
                            // The buffer's position now marks the data start, so the offset passed
                            // to the muxer is reset to zero.
                            info.offset = 0;

                            mMuxer.writeSampleData(videoTrackIndex, encodedData, info);
                        }
                        // Set when the encoder passes on the end of stream requested by
                        // signalEndOfInputStream below; it ends the outer loop.
                        encoderDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        encoder.releaseOutputBuffer(status, false);
                    }
                }
                if (!inputDone) {
                    // Timestamps come from the frame count, not wall-clock time, so the video
                    // plays at framesPerSec however slowly frames render.
                    double frameTimeMs = (double) frameNum * framePeriodMs;
                    frameNum++;
                    long frameTimeMsLong = (long) frameTimeMs;
                    renderer.setCurrentFrameTimeMsecs(frameTimeMsLong);
                    renderer.onDrawFrame(null);
                    // Progress takes microseconds, hence milliseconds times 1000.
                    maybeSendProcessingProgress(frameTimeMsLong * 1000);

                    // Milliseconds times 1,000,000 gives nanoseconds, so 100 ms becomes
                    // 100,000,000.
                    inputSurface.setPresentationTime((long) (frameTimeMs * 1000.0 * 1000.0));
                    inputSurface.swapBuffers();

                    // Once the renderer reports that playback is done, no more frames are drawn.
                    // The loop keeps draining until the encoder emits end of stream.
                    if(renderer.isPlaybackDone()){
                        inputDone = true;
                        encoder.signalEndOfInputStream();
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "IllegalArgumentException", e);
        } catch (InterruptedException e) {
            Log.e(TAG, "Caught InterruptedException");
            e.printStackTrace();
            // Restores the interrupt status for the rest of this thread.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            Log.e(TAG, "Caught Exception: " + e.getMessage());
            e.printStackTrace();
        } finally {
            // release everything we grabbed
            Log.i(TAG, "finally releasing");
            try {
                // stop throws if the muxer never started, for example when configure failed before
                // any format change. The catch keeps that from skipping the cleanup below.
                mMuxer.stop();
                mMuxer.release();
                mMuxer = null;
            } catch (Exception e) {
                //Do nothing
            }
            if (mOutputFile != null) {
                try {
                    // Makes the file readable by all users, not only the owner.
                    mOutputFile.setReadable(true, false);
                } catch (Exception e) {
                    //Do Nothing
                }
            }
            mOutputVideoFormat = null;
            mVideoTrackIdx = -1;
            if (inputSurface != null) {
                inputSurface.release();
            }
            if (encoder != null) {
                encoder.stop();
                encoder.release();
            }
        }

        return encoderDone;
    }

    private void initOutputVideoFormat() {
        mOutputVideoFormat = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        mOutputVideoFormat.setInteger(
                MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        mOutputVideoFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        // Requests a key frame every second.
        mOutputVideoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        mOutputVideoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, framesPerSec);
    }

    /**
     * Names the file by local date and time to the second, and deletes any existing file with that
     * name first.
     */
    private File prepareOutputFile() {
        DateFormat fmt = new SimpleDateFormat("yyyyMMdd_HHmmss");
        Date d = new Date();
        outputDir.mkdirs();
        File outputFile = new File(outputDir, fmt.format(d) + "_REVER_3D.mp4");
        outputFile.delete();
        Log.d(TAG, "output to: " + outputFile.getPath());
        return outputFile;
    }

    private void prepareVideo() throws IOException {
        // A non-positive bit rate falls back to 25 × 1024 × 1024 = 26,214,400 bits per second.
        if (this.bitRate <= 0) this.bitRate = 25 * 1024 * 1024;
        initOutputVideoFormat();

        mOutputFile = prepareOutputFile();
        Log.i(TAG, "preparing, " + mOutputFile.getAbsolutePath());
        // The muxer is created here but started only when the encoder reports its output format.
        mMuxer = new MediaMuxer(mOutputFile.getAbsolutePath(),
                MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    public void cancelExport() {
        // Only flips false to true. export sees it on its next loop pass and returns false.
        mCancelRequested.compareAndSet(false, true);
    }

    // time of last progress notification, in milliseconds
    private long mElapseMarkMs;
    private long mStartElapsedMs;

    /**
     * Emits at most once per 500 ms of real time, calling the listener on the export thread.
     * Example: 2,500 ms into a 10,000 ms animation gives 2,500,000 × 100 / 10,000,000 = 25%. The
     * mark starts at zero, so the first call emits straight away.
     */
    void maybeSendProcessingProgress(long presentationTimeUs) {
        long elapseMs = SystemClock.elapsedRealtime();

        if (elapseMs - mElapseMarkMs > PROGRESS_PERIOD_MS) {
            mElapseMarkMs = elapseMs;

            int progressPct = presentationTimeUs <= 0 ? 0 : (int) (presentationTimeUs * 100 / lengthUs);
            int elapsedTimeSecs = (int) ((elapseMs - mStartElapsedMs) / 1000);

            listener.onExportProgress(progressPct);
            Log.i(TAG, "Export progress: " + progressPct + "%, " + elapsedTimeSecs + " elapsed secs...");
        }
    }

    /**
     * Kicks off the export on a background thread.
     */
    public void startExport(Ride3dRenderer renderer,
                            int width, int height, long lengthMs, int framesPerSec, int bitRate, File dir,
                            Listener listener) {
        this.renderer = renderer;
        this.width = width;
        this.height = height;
        this.lengthUs = lengthMs * 1000;
        this.framesPerSec = framesPerSec;
        this.bitRate = bitRate;
        this.outputDir = dir;
        this.listener = listener;

        // Clears a cancel left over from an earlier export before the new thread starts.
        mCancelRequested.compareAndSet(true, false);
        // Thread.start makes the fields written above visible to the export thread.
        new Thread(this).start();
    }

    /**
     * Listener callbacks run on this export thread, so a listener that touches UI must switch
     * threads itself.
     */
    @Override
    public void run() {
        boolean exportSucceeded = false;
        try {
            exportSucceeded = export();
        }
        catch(Exception e) {
            Log.e(TAG, "Export exception: " + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                if (!exportSucceeded) {
                    if (mOutputFile != null) {
                        // A failed or cancelled export deletes whatever partial file the muxer
                        // wrote.
                        mOutputFile.delete();
                    }

                }
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "Error deleting canceled/failed video file", e);
            }
            if (exportSucceeded) {
                listener.onExportSucceeded(mOutputFile);
            }
            else {
                listener.onExportFailed();
            }
            // Cleared so a later run does not report or delete this file.
            mOutputFile = null;
        }
    }
}
