/*
 * Shows a list of Comment objects as RecyclerView rows built from the item_comment layout, each
 * with avatar, full name, formatted creation time and body. onCreateViewHolder inflates a row and
 * keeps the parent's Context in the ViewHolder, and onBindViewHolder then fills that holder from
 * the comment at the given position.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Comment;
import com.cyvono.rever.utils.DateUtils;
import com.cyvono.rever.utils.ImageLoader;

import java.util.ArrayList;

public class CommentsListAdapter extends RecyclerView.Adapter<CommentsListAdapter.ViewHolder> {
    /**
     * Holds the list passed in by reference, so later changes to it by the caller appear on the
     * next bind.
     */
    private ArrayList<Comment> comments = new ArrayList<>();

    public CommentsListAdapter(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

    @Override
    public int getItemCount() {
        return this.comments.size();
    }

    @Override
    public void onBindViewHolder(CommentsListAdapter.ViewHolder holder, int position) {
        Comment comment = this.comments.get(position);

        DateUtils dateUtils = new DateUtils();
        // The createdAt string is parsed first, then formatted for display.
        String dateString = dateUtils.getDateString(dateUtils.parseData(comment.getCreatedAt()));

        // The context kept at creation time drives Glide, and the thumbnail URL passes through
        // ImageLoader.fixImageUrl before loading.
        Glide.with(holder.context)
                .load(ImageLoader.fixImageUrl(comment.getUser().getAvatar().thumbUrl))
                .into(holder.avatar);
        holder.comment.setText(comment.getBody());
        // First and last names are joined by one space, so "Ada" and "Lovelace" give "Ada
        // Lovelace".
        holder.name.setText(String.format("%s %s", comment.getUser().getFirstName(), comment.getUser().getLastName()));
        holder.time.setText(dateString);
    }

    @Override
    public CommentsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        return new ViewHolder(view, parent.getContext());
    }

    /**
     * Replaces the list reference only; no change notification is sent from here.
     */
    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        private ImageView avatar;
        private TextView name;
        private TextView time;
        private TextView comment;

        /**
         * The four child views are found once here, so binding does no lookups.
         */
        public ViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            this.avatar = (ImageView) itemView.findViewById(R.id.avatar);
            this.name = (TextView) itemView.findViewById(R.id.name);
            this.time = (TextView) itemView.findViewById(R.id.time);
            this.comment = (TextView) itemView.findViewById(R.id.comment);
        }
    }
}
