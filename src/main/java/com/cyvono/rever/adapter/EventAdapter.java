/*
 * Shows a list of events in a RecyclerView, one row per Event, inflated from item_event and filled
 * through data binding. Each row shows the title, the description and a start date that DateUtils
 * splits into a day number and a two-line month and year. Tapping a row hands its Event to the
 * listener given at construction.
 */
package com.cyvono.rever.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Event;
import com.cyvono.rever.data.model.EventFormatDate;
import com.cyvono.rever.databinding.ItemEventBinding;
import com.cyvono.rever.utils.DateUtils;

import java.util.ArrayList;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {

    /**
     * This is the caller's own list, not a copy, so setEvents also adds to the list the caller
     * passed in.
     */
    private ArrayList<Event> events;
    private OnEventClickListner eventClickListner;

    public EventAdapter(ArrayList<Event> items, OnEventClickListner listener) {
        this.events = items;
        this.eventClickListner = listener;
    }

    @Override
    public EventAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EventAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_event, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.events.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Null entries are skipped, so that row keeps whatever the holder last showed.
        if (events.size() > 0) {
            Event event = events.get(position);
            if (event != null) {
                holder.setEvent(event);
            }
        }
    }

    /**
     * Appends rather than replaces. Calling it with two events on a list of three leaves five, and
     * the whole list is redrawn.
     */
    public void setEvents(ArrayList<Event> events) {
        this.events.addAll(events);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemEventBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        private void handleEventClick(Event event, View view) {
            eventClickListner.onClickEvent(event);
        }

        public void setEvent(Event event) {
            binding.tvTitle.setText(event.getTitle());
            binding.tvDescription.setText(event.getDescription());
            EventFormatDate model = DateUtils.formatEventDate(event.getStartAt());
            binding.tvNumberDate.setText(String.valueOf(model.getDayOfMounth()));
            binding.tvMonthYear.setText(String.format("%s\n%s", model.getMonth(), model.getYear()));
            // The listener is set again on every bind, so a recycled row reports the event it now
            // shows, not the one it was first bound to.
            itemView.setOnClickListener(view -> handleEventClick(event, view));
        }
    }

    public interface OnEventClickListner {
        void onClickEvent(Event event);
    }
}
