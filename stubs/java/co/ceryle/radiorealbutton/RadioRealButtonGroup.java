// Stand-in for RadioRealButton's co.ceryle.radiorealbutton.RadioRealButtonGroup (JitPack library not served by the
// registry): a horizontal row of RadioRealButtons of which one is selected; a click reports the button and its
// position (0-based) to the listener and selects it.
package co.ceryle.radiorealbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RadioRealButtonGroup extends LinearLayout {
    public interface OnClickedButtonListener {
        void onClickedButton(RadioRealButton button, int position);
    }

    private final List<RadioRealButton> buttons = new ArrayList<>();
    private OnClickedButtonListener onClickedButtonListener;
    private int position = -1;

    public RadioRealButtonGroup(Context context) {
        this(context, null);
    }

    public RadioRealButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (!(child instanceof RadioRealButton)) return;
        RadioRealButton button = (RadioRealButton) child;
        buttons.add(button);
        button.setOnClickListener(v -> {
            int clicked = buttons.indexOf(button);
            if (onClickedButtonListener != null) onClickedButtonListener.onClickedButton(button, clicked);
            setPosition(clicked);
        });
    }

    public void setOnClickedButtonListener(OnClickedButtonListener listener) {
        onClickedButtonListener = listener;
    }

    /** Selects the button at position; any other value selects none. */
    public void setPosition(int position) {
        this.position = position >= 0 && position < buttons.size() ? position : -1;
        for (int i = 0; i < buttons.size(); i++) buttons.get(i).setSelected(i == this.position);
    }
}
