package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.cyvono.rever.data.model.TimeZoneCollection;
import com.cyvono.rever.databinding.ItemTimeZoneBinding;

/**
 * Spinner of the time zones GET /ui/v1/timezones lists; each row shows the zone's title.
 */
public class TimeZoneSpinnerAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private TimeZoneCollection.TimeZone[] timeZones = new TimeZoneCollection.TimeZone[0];

    public TimeZoneSpinnerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setTimeZoneCollection(TimeZoneCollection collection) {
        timeZones = collection == null || collection.data == null ? new TimeZoneCollection.TimeZone[0] : collection.data;
        notifyDataSetChanged();
    }

    /**
     * The row whose id or title equals the name, or -1.
     */
    public int getTimeZoneIndex(String name) {
        if (name == null) return -1;
        for (int i = 0; i < timeZones.length; i++) {
            if (name.equals(timeZones[i].id) || name.equals(getTitle(i))) return i;
        }
        return -1;
    }

    /**
     * The id of the zone in this row, or null for a row out of range.
     */
    public String getTimeZoneId(int position) {
        return position >= 0 && position < timeZones.length ? timeZones[position].id : null;
    }

    private String getTitle(int position) {
        TimeZoneCollection.TimeZone zone = timeZones[position];
        return zone.attributes != null && zone.attributes.title != null ? zone.attributes.title : zone.id;
    }

    @Override
    public int getCount() {
        return timeZones.length;
    }

    @Override
    public Object getItem(int position) {
        return timeZones[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ItemTimeZoneBinding binding = view == null ? ItemTimeZoneBinding.inflate(inflater, parent, false)
                : DataBindingUtil.<ItemTimeZoneBinding>getBinding(view);
        binding.tvTimeZone.setText(getTitle(position));
        return binding.getRoot();
    }
}
