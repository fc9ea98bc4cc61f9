// Stand-in for RadioRealButton's co.ceryle.radiorealbutton.RadioRealButton (JitPack library not served by the
// registry): one centred, selectable text button of a RadioRealButtonGroup.
package co.ceryle.radiorealbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class RadioRealButton extends TextView {
    public RadioRealButton(Context context) {
        this(context, null);
    }

    public RadioRealButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }
}
