/*
 * Text view that stores an action string and chooses its label from it. Six known accept or
 * decline actions map to localized strings, and any other action shows the caller's text.
 * setMargin gives the view fixed-size layout params converted from dp.
 */
package com.cyvono.rever.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyvono.rever.R;

public class NotificationButton extends AppCompatTextView {
    private String action;
    public static final String STATUS_ALWAYS = "always";
    public static final String STATUS_ACTIVE = "active";
    public static final String STATUS_INACTIVE = "inactive";

    public NotificationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Converts dp to pixels using the display density and truncates the float result toward zero,
     * so 35 dp at density 1.5 gives 52.
     */
    private int convertDpToPx(DisplayMetrics displayMetrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action, String text) {
        this.action = action;
        // The field is set before this switch, and a null action throws NullPointerException here.
        switch (action) {
            case "friend_request_decline":
            case "community_request_decline":
            case "community_invite_user_decline":
                setText(getContext().getString(R.string.decline));
                break;
            case "friend_request_accept":
            case "community_request_accept":
            case "community_invite_user_accept":
                setText(getContext().getString(R.string.accept));
                break;
            default:
                setText(text);
                break;
        }
    }

    public void setMargin(DisplayMetrics displayMetrics) {
        // Width wraps content, height is 35 dp, weight 0 takes no spare space, and only the right
        // margin is set, at 10 dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, convertDpToPx(displayMetrics, 35), 0f);
        params.setMargins(0, 0, convertDpToPx(displayMetrics, 10), 0);
        setLayoutParams(params);
    }
}
