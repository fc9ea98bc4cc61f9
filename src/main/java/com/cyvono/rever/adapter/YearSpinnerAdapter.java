/*
 * Spinner adapter that lists years newest first, from the year after the current one down to 1920,
 * with a blank row at position 0. Every spinner position is one more than its index in the
 * internal list. getPositionYear and getYear convert between a year and a spinner position, and
 * both map "no year" to 0.
 */
package com.cyvono.rever.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvono.rever.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class YearSpinnerAdapter extends BaseAdapter {
    private ArrayList<Integer> years;

    public YearSpinnerAdapter() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        years = new ArrayList<Integer>();

        // The list is built ascending and then reversed, so for a current year Y it holds Y+1
        // first and 1920 last, Y-1918 entries in all.
        for (int i = 1920; i <= year+1; i++) {
            years.add(i);
        }

        Collections.reverse(years);
    }

    // One extra row: position 0 is an empty entry
    @Override
    public int getCount() {
        return years.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        if(i == 0){
            return null;
        }else{
            return years.get(i-1);
        }
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public int getPositionYear(int year){
        for(int i = 0; i < years.size(); i++){
            // The Integer element unboxes for the comparison. The result is i + 1 to skip the
            // blank row, so a missing year returns 0, the blank row's own position.
            if(years.get(i) == year){
                return i + 1;
            }
        }
        return 0;
    }

    public int getYear( int selectedPosition){
        // The blank row maps to year 0. Any other position reads years[position-1], and a position
        // past the end throws IndexOutOfBoundsException.
        if(selectedPosition == 0) return 0;
        return years.get(selectedPosition-1);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bike_maker, null);

        }
        TextView tw = view.findViewById(R.id.text_view_title);
        // Recycled views keep their old text, so the blank row must set an empty string or it
        // would show a previous year.
        if(i != 0)
            tw.setText(String.valueOf(years.get(i-1)));
        else
            tw.setText("");
        return view;
    }
}
