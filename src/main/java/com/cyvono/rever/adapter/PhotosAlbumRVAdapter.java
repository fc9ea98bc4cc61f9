/*
 * Displays ride photos in a RecyclerView, with each row inflated from the album item layout and
 * bound through data binding in the holder. onCreateViewHolder inflates and binds a view.
 * onBindViewHolder then looks up the RidePhoto at that position and has Glide load its big image
 * into the holder's photo view. The adapter keeps the list reference it receives, so the item
 * count and binding follow that list.
 */
package com.cyvono.rever.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.databinding.ItemPhotoAlbumBinding;

import java.util.ArrayList;

public class PhotosAlbumRVAdapter extends RecyclerView.Adapter<PhotosAlbumRVAdapter.PhotoViewHolder> {

	/**
	 * The constructor replaces this initial empty list with the caller's list, so the caller and
	 * the adapter share one list.
	 */
	private ArrayList<RidePhoto> images = new ArrayList<>();

	public PhotosAlbumRVAdapter(ArrayList<RidePhoto> images) {
		this.images = images;
	}

	@Override
	public int getItemCount() {
		return images.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Returning the position makes every row its own view type. RecyclerView therefore only
		// reuses a holder for the same position, and onCreateViewHolder ignores viewType.
		return position;
	}

	@Override
	public void onBindViewHolder(PhotoViewHolder holder, int position) {
		RidePhoto photo = images.get(position);
		// The image is fitted inside the view, and the disk cache keeps the decoded, transformed
		// resource rather than the source data.
		Glide.with(ReverApp.getInstance().getApplicationContext())
				.load(photo.getBigImage())
				.apply(RequestOptions.fitCenterTransform()
						.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
				.into(holder.binding.photo);
	}

	@Override
	public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_photo_album, parent, false);
		return new PhotoViewHolder(view);
	}

	static final class PhotoViewHolder extends RecyclerView.ViewHolder {

		private ItemPhotoAlbumBinding binding;

		PhotoViewHolder(View view) {
			super(view);
			binding = DataBindingUtil.bind(view);
		}
	}
}
