/*
 * Pages through a list of photo URLs, one view per page; an empty list still yields one page with
 * nothing loaded. In placeholder mode each page loads its image with a drawable placeholder, no
 * skeleton, no padding and no tap handling. In the other mode a skeleton is shown until the image
 * is ready, the padding is converted from dp, an empty URL switches the page to a not-synced
 * state, and taps are forwarded to the optional Listener. usingMap only dims the image.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cyvono.rever.R;
import com.cyvono.rever.databinding.ItemPlacePhotoBinding;
import com.cyvono.rever.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlacesPhotoPagerAdapter extends PagerAdapter {

    private final List<String> photoUrls = new ArrayList<>();

    private final Context context;

    private boolean usingMap = false;
    private boolean usePlaceholder = false;

    private Listener listener = null;

    /**
     * Null when the constructor without padding is used; pages then fall back to 10dp.
     */
    private Integer padding;

    public PlacesPhotoPagerAdapter(Context context, List<String> images, boolean usingMap, boolean usePlaceholder) {
        this.context = context;
        photoUrls.addAll(images);
        this.usingMap = usingMap;
        this.usePlaceholder = usePlaceholder;
    }

    public PlacesPhotoPagerAdapter(Context context, List<String> images, int padding, boolean usingMap, boolean usePlaceholder) {
        this.context = context;
        photoUrls.addAll(images);
        this.padding = padding;
        this.usingMap = usingMap;
        this.usePlaceholder = usePlaceholder;
    }

    /**
     * Appends to the existing URLs, so pages are added after the current ones.
     */
    public void addPhotoUrls(List<String> urls) {
        photoUrls.addAll(urls);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NotNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // a single empty page is shown when there are no photos
        return hasNoPhotos() ? 1 : photoUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_place_photo, container, false);

        // With no photos, the inflated page is added as it comes from the layout, without any
        // binding values or image load.
        ItemPlacePhotoBinding binding = DataBindingUtil.bind(itemView);

        if (!hasNoPhotos() && binding != null) {
            if (usingMap) {
                binding.ivPhoto.setAlpha(0.85f);
            }

            // Indexes by position; this is only reached when the list is not empty, so positions
            // match the URLs one to one.
            String imageUrl = ImageLoader.fixImageUrl(photoUrls.get(position));

            // Only this mode sets a placeholder, and it sets no click listener, so taps on these
            // pages never reach the Listener.
            if (usePlaceholder) {
                binding.setShowSkeleton(false);
                binding.setIsNotSynced(false);
                binding.setPadding(0.0f);

                Glide.with(context)
                        .load(imageUrl)
                        .apply(RequestOptions.noTransformation()
                        .placeholder(R.drawable.image_discover_roads))
                        .into(binding.ivPhoto);
            } else {
                // A null or empty URL skips loading and shows the not-synced state instead of the
                // skeleton.
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    binding.setShowSkeleton(true);
                    binding.setIsNotSynced(false);

                    // Example: with padding null the value is 10dp, which at density 2.0 becomes
                    // 20 pixels through applyDimension.
                    float paddingPixelSize = padding != null ? padding.floatValue() : 10;

                    float pp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingPixelSize, context.getResources().getDisplayMetrics());
                    binding.setPadding(pp);

                    Glide.with(context)
                            .load(ImageLoader.fixImageUrl(photoUrls.get(position)))
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // A failed load leaves the skeleton showing, because only a
                                    // successful load turns it off.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    binding.setShowSkeleton(false);
                                    return false;
                                }
                            })
                            .into(binding.ivPhoto);
                } else {
                    binding.setShowSkeleton(false);
                    binding.setIsNotSynced(true);
                }

                // Reached for both loaded and not-synced pages in the non-placeholder mode.
                binding.clRoot.setOnClickListener(new PlacesPhotoClickListener(PlacesPhotoPagerAdapter.this));
            }

        }

        // The page must be added to the container here; the returned view itself acts as the key
        // that isViewFromObject compares.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key object.
        return view == object;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Static entry point that forwards to the adapter's private notifyPageClicked.
     */
    static void onPageTap(PlacesPhotoPagerAdapter adapter, View v) {
        adapter.notifyPageClicked(v);
    }

    /**
     * Taps are dropped while no listener is set; the listener gets no page index.
     */
    private void notifyPageClicked(View view) {
        if (listener != null) {
            listener.onPageClicked();
        }
    }

    private boolean hasNoPhotos() {
        return photoUrls.isEmpty();
    }

    public interface Listener {
        void onPageClicked();
    }
}
