/*
 * Shows gear types as rows with a thumbnail, name and description, and passes a tapped row's
 * remoteId to the listener given at construction. The signed-in user is read once in the
 * constructor. setGearTypeModels uses that user's role to drop admin-only entries for non-admins,
 * then replaces the list and redraws every row. Each bind attaches a fresh click listener holding
 * the adapter and the row's item, and dispatchItemClick is the package-level entry into the
 * private notifyItemClick.
 */
package com.cyvono.rever.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.data.model.User;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ImageLoader;

import java.util.List;

public class ConnectedGearTypesRVAdapter extends RecyclerView.Adapter<ConnectedGearTypesRVAdapter.ViewHolder> {
    private ConnectedDeviceClickListener listener;
    private List<GearTypeModel> gearTypeModels;
    /**
     * Read once in the constructor and may be null, so a later sign-in or role change is not seen
     * until a new adapter is built.
     */
    private User user;

    public ConnectedGearTypesRVAdapter(List<GearTypeModel> gearTypeModels, ConnectedDeviceClickListener listener) {
        this.listener = listener;
        this.gearTypeModels = gearTypeModels;
        this.user = new AccountManager(ReverApp.getInstance().getApplicationContext()).getUser();
    }

    static boolean isAdminOnly(GearTypeModel model) {
        return checkAdminOnly(model);
    }

    static void dispatchItemClick(ConnectedGearTypesRVAdapter adapter, GearTypeModel item, View v) {
        adapter.notifyItemClick(item, v);
    }

    private static boolean checkAdminOnly(GearTypeModel model) {
        return model.adminOnly;
    }

    @Override
    public int getItemCount() {
        return gearTypeModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GearTypeModel item = gearTypeModels.get(position);

        ImageLoader.loadImage(ReverApp.getInstance().getApplicationContext(), holder.iconView, item.iconThumbUrl);
        holder.nameView.setText(item.name);
        holder.descriptionView.setText(item.description);
        // A new listener is made on each bind so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener(new GearTypeClickListener(this, item));
    }

    private void notifyItemClick(GearTypeModel item, View v) {
        // Only the item's remoteId reaches the listener.
        listener.onConnectedDeviceClicked(item.remoteId);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gear_connected, parent, false);
        return new ViewHolder(view);
    }

    public void setGearTypeModels(List<GearTypeModel> gearTypeModels) {
        // Admin-only gear types are shown to admins only
        if (user == null || EmptyUtils.isStringEmpty(user.role) || !user.role.equalsIgnoreCase("admin")) {
            // A user counts as non-admin when absent, when the role is empty, or when the role is
            // anything other than admin in any letter case. For such users, removeIf deletes
            // matching entries from the caller's own list in place, so a list that cannot be
            // modified would throw.
            gearTypeModels.removeIf(new GearTypePredicate());
        }
        // The list is kept by reference, not copied, and the list passed to the constructor is
        // stored without this filtering.
        this.gearTypeModels = gearTypeModels;
        notifyDataSetChanged();
    }

    public interface ConnectedDeviceClickListener {
        void onConnectedDeviceClicked(long remoteId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView nameView;
        TextView descriptionView;

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.gear_img);
            nameView = itemView.findViewById(R.id.gear_name);
            descriptionView = itemView.findViewById(R.id.gear_description);
        }
    }
}
