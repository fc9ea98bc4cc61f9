/*
 * Shows one image in a fragment: either a share image generated from ride stats, the image URL and
 * share parameters, or, when no stats were set, the URL loaded directly with cropping. The setters
 * store these inputs, and creating the view builds the generator and calls generateImage once, so
 * inputs set before the view exists are used on first display. Generation runs on the IO scheduler
 * and delivers its result to the image view on the main thread. The one subscription field is
 * disposed before each new run and when the view is destroyed.
 */
package com.cyvono.rever.ui.image_viewpager;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvono.rever.R;
import com.cyvono.rever.data.generators.ShareRideImageGenerator;
import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.databinding.FragmentImageBinding;
import com.cyvono.rever.utils.ImageLoader;

import app.consumers.ImageBitmapConsumer;
import app.consumers.ImageErrorConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FragmentViewImage extends Fragment {
    private String imageUrl = null;
    private ShareRideImageGenerator imageGenerator;
    private FragmentImageBinding binding;

    /**
     * Holds the latest generation run; disposing it drops any result still pending.
     */
    Disposable subscription = null;

    private ShareRideImageGenerator.ShareRideStats stats;
    private ShareImageParam shareImageParam;

    private void initUi() {
        imageGenerator = new ShareRideImageGenerator(getContext());
        generateImage();
    }

    public static FragmentViewImage newInstance() {
        return new FragmentViewImage();
    }

    /**
     * Needs the view to exist, since one branch uses the generator made in initUi and the other
     * uses binding.
     */
    public void generateImage() {
        if (subscription != null) {
            // Disposed first so that a slower earlier run cannot overwrite the image from the new
            // one.
            subscription.dispose();
            subscription = null;
        }
        if (stats != null) {
            subscription = imageGenerator.generate(stats, imageUrl, shareImageParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ImageBitmapConsumer(this), new ImageErrorConsumer(this));
        } else {
            ImageLoader.loadImageCrop(getActivity(), binding.imgImage, imageUrl);
        }
    }

    private void onBitmapReady(Bitmap bitmap) {
        binding.imgImage.setImageBitmap(bitmap);
    }
    private void onImageError(Throwable e) {
        Log.e(getClass().getSimpleName(), "Error generating share image.", e);
    }

    /**
     * These static forwarders let code outside the class reach the private result handlers.
     */
    public static void showBitmap(FragmentViewImage fragment, Bitmap bitmap) {
        fragment.onBitmapReady(bitmap);
    }

    public static void showError(FragmentViewImage fragment, Throwable e) {
        fragment.onImageError(e);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image, container, false);
        initUi();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Disposed here so that no bitmap is delivered after this view is torn down.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        super.onDestroyView();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShareImageParam(ShareImageParam shareImageParam) {
        this.shareImageParam = shareImageParam;
    }

    public void setStats(ShareRideImageGenerator.ShareRideStats stats) {
        this.stats = stats;
    }
}
