/*
 * Spinner adapter that shows one flat list made of the user's bikes followed by catalog bike
 * types. The positions run: an optional blank entry, then a "garage" header when there are bikes,
 * then the bikes, then the types. getItem, getView, isEnabled and both getSelected methods all
 * drop these leading entries the same way before indexing a list, and the two getSelectionIndexOf
 * methods do the reverse. Setters replace a list's contents and refresh the spinner.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.BikeType;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class BikesSpinnerAdapter extends BaseAdapter {
    private final List<Bike> bikes;
    private final List<BikeType> bikeTypes;
    private final Context context;
    /**
     * When true, position 0 is an empty row that cannot be selected.
     */
    private boolean hasABlankEntry = false;

    public BikesSpinnerAdapter(Context context) {
        this.context = context;
        bikes = new ArrayList<>();
        bikeTypes = new ArrayList<>();
    }

    /**
     * Matches by comparing the type's remoteId with the bike's type value using ==.
     */
    public static boolean matchesBikeType(Bike bike, BikeType bikeType) {
        return bikeType.remoteId == bike.getType();
    }

    public List<BikeType> getBikeTypes() {
        return bikeTypes;
    }

    public List<Bike> getBikes() {
        return bikes;
    }

    @Override
    public int getCount() {
        // Example: a blank entry, 2 bikes and 3 types give 1 + 1 + 2 + 3 = 7 rows. With no bikes
        // there is no header row.
        return
                (!bikes.isEmpty() ? 1 : 0) +
                        bikes.size() +
                        bikeTypes.size() +
                        (hasABlankEntry ? 1 : 0);
    }

    @Override
    public Object getItem(int i) {
        // Tracing getItem(5) in the 7-row example: the blank entry makes i 4, the header makes it
        // 3, and 3 is past the 2 bikes, so the result is bikeTypes.get(1). The blank row and the
        // header both return an empty string.
        if (hasABlankEntry) {
            if (i == 0) {
                return "";
            }
            i--;
        }

        if (!bikes.isEmpty()) {
            if (i == 0) {
                return "";
            }
            i--;
        }

        if (i + 1 <= bikes.size()) {
            return bikes.get(i);
        } else {
            return bikeTypes.get(i - bikes.size());
        }
    }

    @Override
    public long getItemId(int i) {
        // Every row has id 0.
        return 0;
    }

    public BikeType getSelectedBikeType(int index) {

        // A negative index, meaning no selection, gives null.
        if (index < 0) {
            return null;
        }

        if (hasABlankEntry) {
            if (index == 0) {
                return null;
            }
            index--;
        }

        if (!bikes.isEmpty()) {
            if (index == 0) {
                return null;
            }
            index--;
        }

        // A bike position gives null; only type positions, including category headers, give a
        // BikeType.
        if (index + 1 <= bikes.size()) {
            return null;
        } else {
            return bikeTypes.get(index - bikes.size());
        }
    }

    public Bike getSelectedUserBike(int index) {

        if (index < 0) {
            return null;
        }

        if (hasABlankEntry) {
            if (index == 0) {
                return null;
            }
            index--;
        }

        if (!bikes.isEmpty()) {
            if (index == 0) {
                return null;
            }
            index--;
        }

        if (index + 1 <= bikes.size()) {
            return bikes.get(index);
        } else {
            return null;
        }
    }

    /**
     * This is the inverse of getSelectedBikeType. In the 7-row example, type 1 maps to 1 + 1 + 2 +
     * 1 = 5.
     */
    public int getSelectionIndexOfBikeType(int index) {
        // Counts the blank entry, the header and the bikes.
        return (hasABlankEntry ? 1 : 0) + (!bikes.isEmpty() ? 1 : 0) + bikes.size() + index;
    }

    /**
     * In the 7-row example, bike 1 maps to 1 + 1 + 1 = 3, and getSelectedUserBike(3) returns
     * bikes.get(1).
     */
    public int getSelectionIndexOfUserBike(int index) {
        // Adds one for the header and one for the blank entry, if present.
        return (hasABlankEntry ? 1 : 0) + 1 + index;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Spinner mode
        if (view == null) {
            // One layout serves every kind of row, so each branch below sets the visibility of all
            // three views before a recycled row is reused.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bike_spinner_save, null);
        }

        TextView categoryTV = view.findViewById(R.id.tv_category);
        TextView bikeName = view.findViewById(R.id.tv_bike);
        ImageView avatar = view.findViewById(R.id.iv_bike_icon);

        int index = position;

        if (hasABlankEntry) {
            if (index == 0) {
                categoryTV.setVisibility(View.GONE);
                bikeName.setVisibility(View.VISIBLE);
                bikeName.setText("");
                // INVISIBLE keeps the icon's space in the layout.
                avatar.setVisibility(View.INVISIBLE);
                return view;
            }

            index--;
        }

        if (!bikes.isEmpty()) {
            if (index == 0) {
                categoryTV.setVisibility(View.VISIBLE);
                categoryTV.setText(R.string.garage);

                bikeName.setVisibility(View.GONE);
                avatar.setVisibility(View.GONE);
                return view;
            }
            index--;
        }

        if (index+1 <= bikes.size()) {
            categoryTV.setVisibility(View.GONE);
            Bike item = bikes.get(index);
            bikeName.setVisibility(View.VISIBLE);
            bikeName.setText(item.getName());

            avatar.setVisibility(View.VISIBLE);

            // Icon order: the bike's own thumbnail, untinted and rounded; otherwise the matching
            // type's icon tinted black; otherwise the default avatar, untinted and circle-cropped.
            if (item.getMobileThumbImage() != null && !item.getMobileThumbImage().isEmpty()) {
                ImageViewCompat.setImageTintList(avatar,null);
                ImageLoader.loadRoundedAvatarImage(context,avatar, item.getMobileThumbImage());
            } else {
                ImageViewCompat.setImageTintList(avatar, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));
                // The first matching type wins; the search also includes category header entries.
                Optional<BikeType> bt = bikeTypes.stream().filter(bikeType -> matchesBikeType(item, bikeType)).findFirst();
                if (bt.isPresent() && !EmptyUtils.isStringEmpty(bt.get().iconUrl)) {
                    Glide.with(context).load(ImageLoader.fixImageUrl(bt.get().iconUrl)).into(avatar);
                } else {
                    // Clears the black tint set above before the default avatar loads.
                    ImageViewCompat.setImageTintList(avatar, null);
                    Glide.with(context).load(R.drawable.ic_default_garage_avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatar);
                }
            }
        } else {
            ImageViewCompat.setImageTintList(avatar, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));
            BikeType item = bikeTypes.get(index - bikes.size());
            // A negative parentRemoteId marks a category header. It shows its title with no icon,
            // and isEnabled makes it unselectable.
            if (item.parentRemoteId < 0) {
                categoryTV.setVisibility(View.VISIBLE);
                categoryTV.setText(item.title);

                bikeName.setVisibility(View.GONE);
                avatar.setVisibility(View.GONE);
            } else {
                categoryTV.setVisibility(View.GONE);
                bikeName.setVisibility(View.VISIBLE);
                bikeName.setText(item.title);

                avatar.setVisibility(View.VISIBLE);
                ImageViewCompat.setImageTintList(avatar, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));
                // This URL is loaded as it is, while the bike branch passes type icons through
                // fixImageUrl.
                Glide.with(context).load(item.iconUrl).into(avatar);
            }
        }

        return view;
    }


    /**
     * The blank entry does not count as content.
     */
    public boolean hasContent() {
        return !bikes.isEmpty() || !bikeTypes.isEmpty();
    }

    @Override
    public boolean isEnabled(int position) {
        int index = position;

        if (hasABlankEntry) {
            if (index == 0) {
                return false;
            }
            index--;
        }

        if (!bikes.isEmpty()) {
            if (index == 0) {
                return false;
            }
            index--;
        }

        if (index + 1 <= bikes.size()) {
            return true;
        } else {
            // Category headers (negative parentRemoteId) cannot be selected; every other type can.
            if (bikeTypes.get(index - bikes.size()).parentRemoteId < 0) return false;
            else return true;
        }
    }

    /**
     * Copies the entries into the adapter's own list. getBikeTypes returns that same list, so
     * changes made through it skip the refresh this method triggers.
     */
    public void setBikeTypes(List<BikeType> bikeTypes) {
        this.bikeTypes.clear();
        this.bikeTypes.addAll(bikeTypes);
        notifyDataSetChanged();
    }

    public void setBikes(List<Bike> bikes) {
        this.bikes.clear();
        this.bikes.addAll(bikes);
        notifyDataSetChanged();
    }

    public void setHasABlankEntry(boolean hasABlankEntry) {
        this.hasABlankEntry = hasABlankEntry;
        notifyDataSetChanged();
    }
}
