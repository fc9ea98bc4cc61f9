/*
 * Shows square thumbnails for ride photos and reports taps on a photo to an
 * OnPhotoItemClickListener. A photo with a non-null url is treated as a local file, decoded and
 * scaled on the main thread during binding. Otherwise a photo that is on the server is loaded
 * through Glide, with a progress overlay that stays until the load ends. The adapter keeps its own
 * list, filled by copying from the constructor or setImages.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.databinding.ItemPhotoBinding;
import com.cyvono.rever.events.listeners.OnPhotoItemClickListener;
import com.cyvono.rever.utils.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PhotosRVAdapter extends RecyclerView.Adapter<PhotosRVAdapter.PhotoViewHolder> {

    /**
     * The contents are copied in from outside, but getImages hands out this list itself.
     */
    private final List<RidePhoto> images = new ArrayList<>();
    private final OnPhotoItemClickListener listener;

    private final Context context;

    /**
     * Copies the elements of photosList, so later changes to that list do not reach the adapter.
     */
    public PhotosRVAdapter(List<RidePhoto> photosList, OnPhotoItemClickListener listener, Context context) {
        images.addAll(photosList);
        this.listener = listener;
        this.context = context;
    }

    /**
     * Indices outside 0 to size - 1 are ignored; for example, with 3 photos, remove(3) does
     * nothing.
     */
    public void remove(int index) {
        if (index >= 0 && index < images.size()) {
            images.remove(index);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live internal list, so changes made through it alter the adapter without any
     * notify call.
     */
    public List<RidePhoto> getImages() {
        return images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public int getItemViewType(int i) {
        return 0;
    }

    /**
     * Replaces all photos and refreshes every row.
     */
    public void setImages(List<RidePhoto> photos) {
        images.clear();
        images.addAll(photos);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull PhotoViewHolder holder, int position) {

        RidePhoto photo = images.get(position);
        // A non-null url wins over the server check, so a photo with both a local path and a
        // server copy is shown from the file.
        if (photo.url != null) {
            // local photo: decode the file and show a 50dp square thumbnail
            holder.getBinding().progressBg.setVisibility(View.GONE);
            holder.getBinding().progressBar.setVisibility(View.GONE);
            // Clears any Glide request left on this recycled view, so a server load started for an
            // earlier photo cannot later overwrite the local thumbnail.
            Glide.with(context.getApplicationContext()).clear(holder.getBinding().ivThumbnail);
            File imgFile = new File(photo.url);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes the full-size file; decodeFile returns null when the file is missing or
            // cannot be decoded.
            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);

            // A missing or undecodable file clears the thumbnail, assigns the click listener and
            // ends binding here.
            if (myBitmap == null) {
                holder.getBinding().ivThumbnail.setImageDrawable(null);
                holder.getBinding().clRoot.setOnClickListener(new PhotoClickListener(this, position, photo));
                return;
            }
            // The size is 50dp in pixels: at density 2.0 it is 100 and at 3.0 it is 150. The
            // bitmap is stretched to a square without keeping its aspect ratio.
            float density = context.getResources().getDisplayMetrics().density;
            int size = Math.round(50 * density);
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(myBitmap, size, size, false);
            holder.getBinding().ivThumbnail.setImageBitmap(scaledBitmap);
        } else if (photo.isOnServer()) {
            // The overlay is shown before the load starts and hidden in both the failure and
            // success callbacks; returning false lets Glide go on to set the image or handle the
            // error itself.
            holder.getBinding().progressBg.setVisibility(View.VISIBLE);
            holder.getBinding().progressBar.setVisibility(View.VISIBLE);
            Glide.with(context.getApplicationContext())
                    .load(ImageLoader.fixImageUrl(photo.getSmallImage()))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.getBinding().progressBg.setVisibility(View.GONE);
                            holder.getBinding().progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.getBinding().progressBg.setVisibility(View.GONE);
                            holder.getBinding().progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.getBinding().ivThumbnail);
        }

        // When the photo is neither local nor on the server, the image and progress views are left
        // as they are and only this listener is set. The position is captured at bind time.
        holder.getBinding().clRoot.setOnClickListener(new PhotoClickListener(this, position, photo));
    }

    @NotNull
    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_photo, parent, false);
        return new PhotoViewHolder(itemView);
    }

    static void onPhotoClick(PhotosRVAdapter adapter, int position, RidePhoto photo, View view) {
        adapter.notifyPhotoClick(position, photo, view);
    }

    /**
     * With no listener, taps are ignored; the listener receives the position, the ride id and the
     * remote id.
     */
    private void notifyPhotoClick(int position, RidePhoto photo, View view) {
        if (listener != null) {
            listener.onPhotoItemClick(position, photo.rideId, photo.getRemoteId());
        }
    }

    static final class PhotoViewHolder extends RecyclerView.ViewHolder {

        private final ItemPhotoBinding binding;

        PhotoViewHolder(View itemView) {
            super(itemView);
            // The binding is created once per holder and reused on every bind.
            binding = ItemPhotoBinding.bind(itemView);
        }

        ItemPhotoBinding getBinding() {
            return binding;
        }
    }
}
