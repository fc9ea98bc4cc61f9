/*
 * Full-screen viewer for a ride's photos. It reads the ride name, a serialized RidePhoto list and
 * a start position from the launching intent, shows the photos in a horizontal RecyclerView, and
 * scrolls to that position.
 */
package com.cyvono.rever.ui.photos;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.PhotosAlbumRVAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.databinding.ActivityRidePhotosBinding;

import java.util.ArrayList;

public class RidePhotosActivity extends ReverActivity {

    private ActivityRidePhotosBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ride_photos);
        
        binding.closeButton.setOnClickListener(v -> this.finish());

        final Intent intent = getIntent();
        binding.rideName.setText(intent.getStringExtra("rideName"));
        initList((ArrayList<RidePhoto>) intent.getSerializableExtra("ridePhotoList"));
        // The position defaults to 0; with an empty list no adapter is attached, so the scroll has
        // no effect.
        binding.recyclerViewPhotos.scrollToPosition(intent.getIntExtra("ridePhotoPosition", 0));
    }

    /**
     * An empty list returns early, leaving the RecyclerView without a layout manager or adapter.
     */
    private void initList(ArrayList<RidePhoto> data) {
        if(data.isEmpty()) {
            return;
        }

        final PhotosAlbumRVAdapter adapter = new PhotosAlbumRVAdapter(data);
        binding.recyclerViewPhotos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewPhotos.setAdapter(adapter);
    }
}
