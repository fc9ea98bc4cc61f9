package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.cyvono.rever.data.model.Surface;
import com.cyvono.rever.databinding.ItemSurfaceSpinnerTypeBinding;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Surface types of the save-ride spinner, optionally preceded by a blank entry that selects none.
 */
public class SurfacesSpinnerAdapter extends BaseAdapter {
    private final List<Surface> surfaceTypes = new ArrayList<>();
    private final Context context;
    private boolean hasABlankEntry = false;

    public SurfacesSpinnerAdapter(Context context) {
        this.context = context;
    }

    public List<Surface> getSurfaceTypes() {
        return surfaceTypes;
    }

    public boolean hasABlankEntry() {
        return hasABlankEntry;
    }

    public boolean hasContent() {
        return !surfaceTypes.isEmpty();
    }

    public void setHasABlankEntry(boolean hasABlankEntry) {
        this.hasABlankEntry = hasABlankEntry;
        notifyDataSetChanged();
    }

    public void setItems(List<Surface> surfaces) {
        surfaceTypes.clear();
        surfaceTypes.addAll(surfaces);
        notifyDataSetChanged();
    }

    /**
     * Remote id of the surface at a spinner position; 0 for the blank entry or no selection.
     */
    public long getSelectedSurfaceType(int position) {
        Surface surface = (Surface) getItem(position);
        return surface != null ? surface.remoteId : 0;
    }

    @Override
    public int getCount() {
        return surfaceTypes.size() + (hasABlankEntry ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        int index = position - (hasABlankEntry ? 1 : 0);
        return index >= 0 && index < surfaceTypes.size() ? surfaceTypes.get(index) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ItemSurfaceSpinnerTypeBinding binding = view != null ? DataBindingUtil.getBinding(view)
                : ItemSurfaceSpinnerTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Surface surface = (Surface) getItem(position);
        binding.tvSurface.setText(surface != null ? surface.title : "");
        if (surface != null && !EmptyUtils.isStringEmpty(surface.iconUrl)) {
            binding.ivSurfaceIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(ImageLoader.fixImageUrl(surface.iconUrl)).into(binding.ivSurfaceIcon);
        } else {
            binding.ivSurfaceIcon.setVisibility(View.INVISIBLE);
        }
        return binding.getRoot();
    }
}
