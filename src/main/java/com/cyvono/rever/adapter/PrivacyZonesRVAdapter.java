/*
 * Lists privacy zones by name, one row each, and reports taps to a Listener: tapping the row
 * reports an edit and tapping the delete icon reports a deletion. setItems replaces the adapter's
 * own copy of the zones and rebinds every row. Each bind sets the name and attaches new click
 * listeners tied to that zone.
 */
package com.cyvono.rever.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.data.model.PrivacyZone;
import com.cyvono.rever.databinding.ItemPrivacyZoneBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PrivacyZonesRVAdapter extends RecyclerView.Adapter<PrivacyZonesRVAdapter.ViewHolder> {

    /**
     * Final reference whose contents setItems replaces, so it is never null.
     */
    private final List<PrivacyZone> privacyZones = new ArrayList<>();
    /**
     * May be null; the click handlers check for it before calling it.
     */
    private final Listener listener;

    public interface Listener {
        void onDeletePrivacyZone(PrivacyZone privacyZone);
        void onClickPrivacyZone(PrivacyZone privacyZone);
    }

    public PrivacyZonesRVAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPrivacyZoneBinding viewBinding =
                ItemPrivacyZoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PrivacyZonesRVAdapter.ViewHolder holder, int position) {
        holder.setItem(privacyZones.get(position));
    }

    @Override
    public int getItemCount() {
        return privacyZones.size();
    }

    /**
     * Copies the references, so later edits to the caller's list are not shown until setItems runs
     * again. A null list would make addAll throw.
     */
    public void setItems(List<PrivacyZone> privacyZones) {
        this.privacyZones.clear();
        this.privacyZones.addAll(privacyZones);
        notifyDataSetChanged();
    }

    /**
     * Inner class so that listener() can reach the adapter's listener field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemPrivacyZoneBinding binding;

        public ViewHolder(ItemPrivacyZoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setItem(final PrivacyZone privacyZone) {
            binding.tvName.setText(privacyZone.name);
            // The listeners are recreated on every bind, so a recycled row reports the zone it
            // currently shows and not a stale one.
            binding.ivDelete.setOnClickListener(new PrivacyZoneRemoveClickListener(this, privacyZone));
            binding.clRoot.setOnClickListener(new PrivacyZoneEditClickListener(this, privacyZone));
        }

        /**
         * Forwards a delete tap for privacyZone to the adapter's listener, and does nothing when
         * no listener was given.
         */
        static void onRemoveClick(ViewHolder holder, PrivacyZone privacyZone, View v) {
            if (holder.listener() != null) {
                holder.listener().onDeletePrivacyZone(privacyZone);
            }
        }

        /**
         * Forwards a row tap for privacyZone to the adapter's listener, and does nothing when no
         * listener was given.
         */
        static void onEditClick(ViewHolder holder, PrivacyZone privacyZone, View v) {
            if (holder.listener() != null) {
                holder.listener().onClickPrivacyZone(privacyZone);
            }
        }

        private Listener listener() {
            return listener;
        }
    }
}
