/*
 * Shows a list of notifications followed by one footer row that holds a progress bar. Each
 * notification row builds its action buttons and the target of its arrow from the JSON array in
 * the notification's actionsJSON. Clicks on a row are turned into Action objects, each pairing a
 * string key with the notification, and pushed onto a single PublishSubject that callers subscribe
 * to through getActionObservable. Notifications are appended with setItems, and single entries are
 * removed or patched by remoteId. The showLoader flag is read by the footer only when the footer
 * is bound.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Notification;
import com.cyvono.rever.databinding.ItemNotificationBinding;
import com.cyvono.rever.utils.DateUtils;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.widgets.NotificationButton;
import com.cyvono.rever.widgets.NotificationShowImageView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class NotificationsRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The footer always sits at the position equal to items.size(), one past the last
     * notification.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * Captured once in the constructor and passed to every NotificationButton's setMargin when
     * buttons are built.
     */
    private DisplayMetrics displayMetrics;
    /**
     * All row clicks end here as Action emissions; being a PublishSubject, a subscriber only
     * receives clicks made after it subscribes.
     */
    private PublishSubject<Action> actionNotifier = PublishSubject.create();
    private ArrayList<Notification> items = new ArrayList<>();
    /**
     * Only read inside FooterViewHolder.setItem, so a change becomes visible the next time the
     * footer row is bound.
     */
    private boolean showLoader;

    private Drawable buttonsBackground;
    private int buttonTextColor;

    /**
     * Reads display metrics and the button drawable and colour from the given context's resources
     * once, at construction.
     */
    public NotificationsRVAdapter(Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
        buttonsBackground = ContextCompat.getDrawable(context, R.drawable.background_border_orange);
        buttonTextColor = ContextCompat.getColor(context, R.color.orange_default);
    }

    /**
     * Empties the backing list without notifying the RecyclerView; the rows disappear once a later
     * notify call, such as the one in setItems, refreshes the view.
     */
    public void clear() {
        items.clear();
    }

    public Observable<Action> getActionObservable() {
        return actionNotifier;
    }

    /**
     * With 3 notifications the count is 4: positions 0 to 2 are notifications and position 3 is
     * the footer.
     */
    @Override
    public int getItemCount() {
        // one extra row for the loading footer
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list, position 0 equals items.size(), so the only row is the footer.
        if (position == items.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Only clears the flag; the footer's progress bar is hidden the next time the footer is
     * rebound.
     */
    public void hideLoading() {
        showLoader = false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, so items.get is reached only for notification holders
        // and the footer position never indexes the list.
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setItem();
        } else if (holder instanceof NotificationViewHolder) {
            ((NotificationViewHolder) holder).setItem(items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new NotificationsRVAdapter.FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false));
        } else if (viewType == TYPE_ITEM) {
            return new NotificationsRVAdapter.NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
        }
        return null;
    }

    /**
     * Scans linearly for the first notification with a matching remoteId; if none matches, nothing
     * changes. The list index equals the adapter position because the footer comes after all
     * items, so notifyItemRemoved(i) targets the right row.
     */
    public void removeNotification(long remoteId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).remoteId == remoteId) {
                items.remove(i);
                notifyItemRemoved(i);
                // Stopping after the first match keeps the loop from continuing over indices that
                // shifted down after the removal.
                break;
            }
        }
    }

    /**
     * Appends rather than replaces, so repeated calls extend the list; duplicates are not
     * filtered, and clear must be called first to start over.
     */
    public void setItems(ArrayList<Notification> notifications) {
        this.items.addAll(notifications);
        notifyDataSetChanged();
    }

    public void showLoading() {
        showLoader = true;
    }

    /**
     * Patches only read and actionsJSON into the stored notification found by remoteId, keeping
     * its other fields. notifyItemChanged rebinds the row, so the background colour and the
     * buttons are rebuilt from the new values. No match means no change.
     */
    public void updateNotification(Notification notification) {
        for (int i = 0; i < items.size(); i++) {
            Notification item = items.get(i);
            if (item.remoteId == notification.remoteId) {
                item.read = notification.read;
                item.actionsJSON = notification.actionsJSON;
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * The key is either "delete", an action string taken from the notification JSON, or a fixed
     * "user_show" or "community_show".
     */
    public class Action {
        private String key;
        private Notification notification;

        public Action(String key, Notification notification) {
            this.key = key;
            this.notification = notification;
        }

        public Notification getNotification() {
            return notification;
        }

        public String getkey() {
            return key;
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar progressBar;

        private FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_bar_footer);
        }

        private void setItem() {
            // Visibility follows showLoader at bind time; GONE rather than INVISIBLE lets the
            // footer take no space when hidden.
            progressBar.setVisibility(showLoader  ? View.VISIBLE : View.GONE);
        }
    }

    class NotificationViewHolder extends RecyclerView.ViewHolder {

        private ItemNotificationBinding binding;
        private Context context;

        /**
         * The binding is created once per holder and reused for every notification the holder is
         * bound to.
         */
        private NotificationViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Runs whatever click listener addButtonsFromJsonToLayout last put on the arrow; when that
         * listener was cleared to null, callOnClick does nothing.
         */
        private void clickArrowOnRoot(View view) {
            binding.imageViewArrow.callOnClick();
        }

        private void clickArrowOnAvatar(View view) {
            binding.imageViewArrow.callOnClick();
        }

        /**
         * Static entry points that take the holder and forward to its private methods;
         * onNotificationClick ends in a "delete" Action.
         */
        static void onViewClick(NotificationViewHolder holder, View view) {
            holder.clickArrowOnRoot(view);
        }

        static void onDismissClick(NotificationViewHolder holder, View view) {
            holder.clickArrowOnAvatar(view);
        }

        static void onNotificationClick(NotificationViewHolder holder, Notification notification, View view) {
            holder.onDeleteClick(notification, view);
        }

        private void onDeleteClick(Notification notification, View view) {
            getActionNotifier().onNext(new Action("delete", notification));
        }

        /**
         * Every listener is set again on each bind because holders are recycled across
         * notifications. The background is white for read notifications and gray_unread for unread
         * ones.
         */
        public void setItem(Notification notification) {
            ImageLoader.loadRoundedAvatarImage(context, binding.imageViewAvatar, notification.iconUrl);
            binding.rootView.setBackgroundColor(ContextCompat.getColor(context, notification.read ? R.color.white : R.color.gray_unread));
            binding.textViewName.setText(notification.text);
            binding.textViewDate.setText(DateUtils.getDateLabel(context, notification.createdAt));

            // Runs before the root and avatar listeners are set, and replaces the arrow's
            // listener, which those two listeners end up invoking.
            addButtonsFromJsonToLayout(context, notification, binding.buttonsContainer, binding.imageViewArrow);

            binding.imageViewDelete.setOnClickListener(new NotificationItemClickListener(this, notification));

            // clicks on the row and the avatar act like a click on the arrow
            binding.rootView.setOnClickListener(new NotificationViewHolderClickListener(this));

            binding.imageViewAvatar.setOnClickListener(new NotificationDismissClickListener(this));
        }
    }

    /**
     * Clears the container and the arrow's listener first, so a recycled row keeps nothing from
     * the notification it showed before. Each element must be an object with "button" and "action"
     * strings and may carry "status". Later elements overwrite the arrow action and listener set
     * by earlier ones, so the last matching element decides the arrow.
     */
    private void addButtonsFromJsonToLayout(Context context, Notification notification, LinearLayout container, NotificationShowImageView arrow) {
        container.removeAllViews();
        arrow.setOnClickListener(null);
        Gson gson = new Gson();
        // The JSON is parsed again with a new Gson instance on every bind.
        JsonArray actions = gson.fromJson(notification.actionsJSON, JsonArray.class);
        for (int i = 0; i < actions.size(); i++) {
            JsonObject actionJson = actions.get(i).getAsJsonObject();
            // A "view" button, matched without regard to case, never becomes a plain button by
            // itself; it points the arrow at its action.
            if (actionJson.get("button").getAsString().equalsIgnoreCase("view")) {
                arrow.setAction(actionJson.get("action").getAsString());
                arrow.setOnClickListener(new NotificationJsonClickListener(this, actionJson, notification));
            } else {
                // Show actions keep their own key, and the three accept actions map the arrow to a
                // show key; any other action leaves the arrow as it was.
                switch (actionJson.get("action").getAsString()) {
                    case "user_show":
                    case "community_show":
                    case "challenge_show":
                    case "route_show":
                        arrow.setAction(actionJson.get("action").getAsString());
                        arrow.setOnClickListener(v -> emitJsonAction(actionJson, notification, v));
                        break;
                    case "friend_request_accept":
                        arrow.setAction("user_show");
                        arrow.setOnClickListener(new NotificationClickListener(this, notification));
                        break;
                    case "community_request_accept":
                        arrow.setAction("user_show");
                        arrow.setOnClickListener(v -> emitUserShow(notification, v));
                        break;
                    case "community_invite_user_accept":
                        arrow.setAction("community_show");
                        arrow.setOnClickListener(new NotificationDeleteClickListener(this, notification));
                        break;
                    default:
                        break;
                }
            }

            // A missing status defaults to "always", which shows the element whatever the read
            // state.
            String status = actionJson.get("status") != null ? actionJson.get("status").getAsString() : "always";

            // Example: a read notification shows elements with status "inactive" or "always",
            // while an unread one shows "active" or "always"; anything else is skipped.
            if ((notification.read && status.equals("inactive")) || (!notification.read && status.equals("active")) || status.equals("always")) {
                // Any action whose text contains "share" goes to the arrow instead of producing a
                // button, and this overrides whatever the switch above set.
                if (actionJson.get("action").getAsString().contains("share")) {
                    arrow.setAction(actionJson.get("action").getAsString());
                    arrow.setOnClickListener(new NotificationImageClickListener(this, arrow, notification));
                } else {
                    // Inflated with no parent; its action, label, margin and click listener are
                    // set before it is added to the container.
                    NotificationButton button = (NotificationButton) ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.textview_notification_button, null);
                    button.setAction(actionJson.get("action").getAsString(), actionJson.get("button").getAsString());
                    button.setMargin(displayMetrics);
                    button.setOnClickListener(new NotificationButtonClickListener(this, button, notification));
                    container.addView(button);
                }
            }
        }
    }

    /**
     * Static bridges that take the adapter and forward to its private emit methods.
     */
    static void onActionButtonClick(NotificationsRVAdapter adapter, NotificationButton button, Notification notification, View v) {
        adapter.emitButtonAction(button, notification, v);
    }

    static void onActionShowImageClick(NotificationsRVAdapter adapter, NotificationShowImageView view, Notification notification, View v) {
        adapter.emitShowImageAction(view, notification, v);
    }

    static void emitJsonActionFromView(NotificationsRVAdapter adapter, JsonObject actionJson, Notification notification, View v) {
        adapter.emitJsonActionFromView(actionJson, notification, v);
    }

    static void emitUserShowFromRequest(NotificationsRVAdapter adapter, Notification notification, View v) {
        adapter.emitUserShowFromRequest(notification, v);
    }

    static void emitCommunityShow(NotificationsRVAdapter adapter, Notification notification, View v) {
        adapter.emitCommunityShow(notification, v);
    }

    /**
     * Emits the action stored on the button when it was built, so the key matches that element's
     * JSON "action".
     */
    private void emitButtonAction(NotificationButton button, Notification notification, View v) {
        getActionNotifier().onNext(new Action(button.getAction(), notification));
    }

    /**
     * Uses the action last set on the arrow by addButtonsFromJsonToLayout.
     */
    private void emitShowImageAction(NotificationShowImageView view, Notification notification, View v) {
        getActionNotifier().onNext(new Action(view.getAction(), notification));
    }

    /**
     * Both JSON variants emit the element's "action" string as the key.
     */
    private void emitJsonActionFromView(JsonObject actionJson, Notification notification, View v) {
        getActionNotifier().onNext(new Action(actionJson.get("action").getAsString(), notification));
    }

    private void emitJsonAction(JsonObject actionJson, Notification notification, View v) {
        getActionNotifier().onNext(new Action(actionJson.get("action").getAsString(), notification));
    }

    /**
     * Emits the fixed "user_show" key, whatever accept action produced the listener.
     */
    private void emitUserShow(Notification notification, View v) {
        getActionNotifier().onNext(new Action("user_show", notification));
    }

    private void emitUserShowFromRequest(Notification notification, View v) {
        getActionNotifier().onNext(new Action("user_show", notification));
    }

    private void emitCommunityShow(Notification notification, View v) {
        getActionNotifier().onNext(new Action("community_show", notification));
    }

    private PublishSubject<Action> getActionNotifier() {
        return actionNotifier;
    }
}
