/*
 * Shows gear types as a list of names, and a tap on a row passes that type's remote id to the
 * listener. The current user is read once in the constructor. setGearTypeModels uses that user to
 * drop admin-only types for anyone whose role is not "admin", then swaps in the list and redraws
 * every row. onGearTypeClick sends a model's remote id to the adapter's listener, and testGearType
 * reports whether a model is admin-only.
 */
package com.cyvono.rever.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.data.model.User;
import com.cyvono.rever.events.listeners.OnGearTypeClickListener;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.utils.EmptyUtils;

import java.util.List;

public class GearTypesRVAdapter extends RecyclerView.Adapter<GearTypesRVAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, and replaced as a whole by setGearTypeModels.
     */
    private List<GearTypeModel> gearTypeModels;
    private final OnGearTypeClickListener listener;
    /**
     * Read once at construction and checked only by setGearTypeModels; a null user counts as
     * non-admin.
     */
    private User user;

    public GearTypesRVAdapter(List<GearTypeModel> gearTypeModels, @NonNull OnGearTypeClickListener listener) {
        this.gearTypeModels = gearTypeModels;
        this.listener = listener;

        AccountManager accountManager = new AccountManager(ReverApp.getInstance().getApplicationContext());
        user = accountManager.getUser();
    }

    @Override
    public int getItemCount() {
        return gearTypeModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GearTypeModel gearTypeModel = gearTypeModels.get(position);

        holder.name.setText(gearTypeModel.name);

        holder.itemView.setOnClickListener(new GearTypeSelectClickListener(this, gearTypeModel));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gear_type, parent, false);
        return new ViewHolder(view);
    }

    static void onGearTypeClick(GearTypesRVAdapter adapter, GearTypeModel gearTypeModel, View v) {
        // Only the remote id reaches the listener, not the model or the tapped view.
        adapter.listener.onGearTypeSelected(gearTypeModel.remoteId);
    }

    static boolean testGearType(GearTypeModel gearTypeModel) {
        return gearTypeModel.adminOnly;
    }

    public void setGearTypeModels(List<GearTypeModel> gearTypeModels) {
        // The role match ignores case, so "Admin" also keeps admin-only types, while a missing
        // user or empty role filters them out. removeIf works on the list that was passed in, so
        // the caller's own list also loses those entries.
        if (user == null || EmptyUtils.isStringEmpty(user.role) || !user.role.equalsIgnoreCase("admin")) {
            // Remove admin models
            gearTypeModels.removeIf(new GearTypeFilterPredicate());
        }

        this.gearTypeModels = gearTypeModels;
        // The whole list was swapped, so every row is rebound rather than only changed items.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.text_view_name);
        }
    }
}
