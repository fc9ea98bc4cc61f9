// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (camera-core/-lifecycle/-view 1.3 not served by the registry): a camera device stand-in.
// Binding checks that the device has a camera with the selected lens (CameraManager) and keeps the use cases bound
// until unbindAll or the owner's destruction; it opens no camera: analysis frames come only from showToCamera (a picture
// held in front of the camera), no preview is drawn.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.PictureFrame;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final CameraManager cameraManager;
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) instance = new ProcessCameraProvider(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(instance);
        return future;
    }

    /** A picture held in front of the camera: one frame of it goes to each bound analysis that holds none. */
    public static synchronized boolean showToCamera(Bitmap picture) {
        boolean delivered = false;
        if (instance != null) {
            synchronized (instance) {
                for (UseCase useCase : instance.bound) delivered |= PictureFrame.deliver(useCase, picture);
            }
        }
        return delivered;
    }

    public synchronized void unbindAll() {
        bound.clear();
    }

    /** Throws IllegalArgumentException when no camera matches the selector, as CameraX does. */
    public synchronized void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to bind to a destroyed LifecycleOwner");
        }
        if (!hasCamera(selector)) throw new IllegalArgumentException("No available camera can be found");
        List<UseCase> added = Arrays.asList(useCases);
        bound.addAll(added);
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner lifecycleOwner) {
                synchronized (ProcessCameraProvider.this) {
                    bound.removeAll(added);
                }
            }
        });
    }

    private boolean hasCamera(CameraSelector selector) {
        if (cameraManager == null) return false;
        try {
            for (String id : cameraManager.getCameraIdList()) {
                Integer facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (selector.getLensFacing() == null || selector.getLensFacing().equals(facing)) return true;
            }
        } catch (CameraAccessException e) {
            return false;
        }
        return false;
    }
}
