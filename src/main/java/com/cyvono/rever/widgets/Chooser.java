/*
 * Draws a row of equal-width text segments inside a rounded, bordered box and lets the user choose
 * one segment by tapping it. The constructor reads colors, sizes, paddings and up to five labels
 * from XML attributes and builds one Paint for each drawn part. measureText keeps each label's
 * width and the widest width, and onMeasure uses the widest to give every segment the same width.
 * onDraw fills backgroundRect, and onTouchEvent reuses that rectangle to map a touch to a segment,
 * so a tap registers only after a draw has sized it; textRect is scratch space shared by both
 * methods.
 */
package com.cyvono.rever.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.cyvono.rever.R;

import java.util.ArrayList;
import java.util.List;

public class Chooser extends View {
    /**
     * Styleable indices of the label attributes, read in this order. A missing attribute is
     * skipped rather than left as a gap, so setting only text1 and text3 gives labels at indices 0
     * and 1.
     */
    private static final int TEXT_RESOURCE_IDS[] = {
            R.styleable.Chooser_text1,
            R.styleable.Chooser_text2,
            R.styleable.Chooser_text3,
            R.styleable.Chooser_text4,
            R.styleable.Chooser_text5
    };

    private int backgroundColor;
    private int backgroundBorderColor;
    private float backgroundBorderWidth;
    private float backgroundCornerRadius;
    private int selectedColor;
    private int selectedBorderColor;
    private float selectedBorderWidth;
    private float selectedCornerRadius;
    private int dividerColor;
    private float dividerWidth;
    private int textColor;
    private int selectedTextColor;
    private float textSize;
    private boolean textAllCaps;
    private float textHorizontalPadding;
    private float textVerticalPadding;
    /**
     * Labels in display order; textWidths holds the textPaint width of each label at the same
     * index, and measureText must refresh it after any change to this list.
     */
    private List<String> textList = new ArrayList<>();
    private List<Float> textWidths = new ArrayList<>();
    private int selectedIndex = 0;

    private Paint backgroundPaint = null;
    private Paint backgroundBorderPaint = null;
    private Paint selectedPaint = null;
    private Paint selectedBorderPaint = null;
    private Paint dividerPaint = null;
    private Paint textPaint = null;
    private Paint selectedTextPaint = null;
    /**
     * Width of the widest label, which onMeasure uses as the width of every segment.
     */
    private float maxTextWidth = 0f;
    /**
     * textHeight is descent minus ascent, the line height used for the wanted view height;
     * textBottom is the font's bottom metric, which onDraw subtracts from the segment bottom to
     * place the baseline.
     */
    private float textHeight = 0f;
    private float textBottom = 0f;

    private SelectedIndexChangedListener selectedIndexChangedListener = null;

    private Bitmap alphaBitmap = null;
    private Canvas alphaCanvas = null;
    private Paint alphaPaint = null;

    /**
     * Set in onDraw and read again in onTouchEvent for hit testing; it stays empty until the first
     * draw.
     */
    private RectF backgroundRect = new RectF(0f, 0f, 0f, 0f);
    /**
     * Holds one segment at a time and is overwritten for each segment in both onDraw and
     * onTouchEvent.
     */
    private RectF textRect = new RectF(0f, 0f, 0f, 0f);

    public Chooser(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Each attribute is read before the paint it configures, and the array is recycled at the
        // end of init, so it must not be used after that.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.Chooser);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // background
        this.backgroundCornerRadius = array.getDimension(R.styleable.Chooser_backgroundCornerRadius,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, metrics));
        this.backgroundColor = array.getColor(R.styleable.Chooser_backgroundColor, 0xffcccccc);
        this.backgroundBorderColor = array.getColor(R.styleable.Chooser_backgroundBorderColor, Color.BLACK);
        this.backgroundBorderWidth = array.getDimension(R.styleable.Chooser_backgroundBorderWidth,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, metrics));
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setColor(this.backgroundColor);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.backgroundBorderPaint = new Paint();
        this.backgroundBorderPaint.setAntiAlias(true);
        this.backgroundBorderPaint.setColor(this.backgroundBorderColor);
        this.backgroundBorderPaint.setStyle(Paint.Style.STROKE);
        this.backgroundBorderPaint.setStrokeWidth(this.backgroundBorderWidth);

        // selected
        this.selectedCornerRadius = array.getDimension(R.styleable.Chooser_selectedCornerRadius, this.backgroundCornerRadius);
        this.selectedColor = array.getColor(R.styleable.Chooser_selectedColor, Color.WHITE);
        // Like the corner radius, an unset selected border color or width falls back to the
        // background value, so the background block must run first.
        this.selectedBorderColor = array.getColor(R.styleable.Chooser_selectedBorderColor, this.backgroundBorderColor);
        this.selectedBorderWidth = array.getDimension(R.styleable.Chooser_selectedBorderWidth, this.backgroundBorderWidth);
        this.selectedPaint = new Paint();
        this.selectedPaint.setAntiAlias(true);
        this.selectedPaint.setColor(this.selectedColor);
        this.selectedPaint.setStyle(Paint.Style.FILL);
        this.selectedBorderPaint = new Paint();
        this.selectedBorderPaint.setAntiAlias(true);
        this.selectedBorderPaint.setColor(this.selectedBorderColor);
        this.selectedBorderPaint.setStyle(Paint.Style.STROKE);
        this.selectedBorderPaint.setStrokeWidth(this.selectedBorderWidth);

        // divider
        this.dividerColor = array.getColor(R.styleable.Chooser_dividerColor, 0xff888888);
        this.dividerWidth = array.getDimension(R.styleable.Chooser_dividerWidth,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, metrics));
        this.dividerPaint = new Paint();
        this.dividerPaint.setAntiAlias(true);
        this.dividerPaint.setColor(this.dividerColor);
        this.dividerPaint.setStyle(Paint.Style.STROKE);
        this.dividerPaint.setStrokeWidth(this.dividerWidth);

        // text
        this.textColor = array.getColor(R.styleable.Chooser_android_textColor, Color.BLACK);
        this.textSize = array.getDimension(R.styleable.Chooser_android_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics));
        this.textAllCaps = array.getBoolean(R.styleable.Chooser_android_textAllCaps, false);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.setColor(this.textColor);

        // selected text
        this.selectedTextColor = array.getColor(R.styleable.Chooser_selectedTextColor, this.textColor);
        // The selected text falls back to the plain text color and shares the text size, so a
        // label measured with textPaint has the same width in either paint.
        this.selectedTextPaint = new Paint();
        this.selectedTextPaint.setAntiAlias(true);
        this.selectedTextPaint.setTextSize(this.textSize);
        this.selectedTextPaint.setColor(this.selectedTextColor);

        // paddings
        this.textHorizontalPadding = array.getDimension(R.styleable.Chooser_textHorizontalPadding,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, metrics));
        this.textVerticalPadding = array.getDimension(R.styleable.Chooser_textVerticalPadding,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, metrics));

        // text list
        this.textList.clear();
        // Caps are applied when a label is read, so stored labels and their measured widths are
        // already upper case.
        for (int resourceId : TEXT_RESOURCE_IDS) {
            String text = array.getString(resourceId);
            if (null != text) {
                if (this.textAllCaps) {
                    text = text.toUpperCase();
                }
                this.textList.add(text);
            }
        }
        // Widths can only be measured once the list is filled. Font metrics depend only on
        // textPaint's size, so they are taken once here rather than in measureText.
        measureText();
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        this.textHeight = fontMetrics.descent - fontMetrics.ascent;
        this.textBottom = fontMetrics.bottom;

        // selected index
        this.selectedIndex = array.getInt(R.styleable.Chooser_selectedIndex, 0);
        // Clamps the attribute into the label range: with three labels, -2 becomes 0 and 7 becomes
        // 2.
        if (this.selectedIndex < 0) {
            this.selectedIndex = 0;
        } else if (this.selectedIndex >= this.textList.size()) {
            this.selectedIndex = this.textList.size() - 1;
        }

        this.alphaPaint = new Paint();
        this.alphaPaint.setAntiAlias(true);
        this.alphaPaint.setAlpha(255);

        array.recycle();
    }

    /**
     * Recomputes textWidths and maxTextWidth from scratch with textPaint. For labels 30, 52 and 41
     * px wide, maxTextWidth ends at 52; an empty list leaves it at 0.
     */
    private void measureText() {
        this.maxTextWidth = 0f;
        this.textWidths.clear();
        for (String text : this.textList) {
            float width = this.textPaint.measureText(text);
            this.textWidths.add(width);
            if (width > this.maxTextWidth) {
                this.maxTextWidth = width;
            }
        }
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Returns null instead of throwing for any index outside the current labels.
     */
    public String getText(int index) {
        if (index >= 0 && index < this.textList.size()) {
            return this.textList.get(index);
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses the measured size, so the drawing follows whatever onMeasure settled on; nothing is
        // drawn when there are no labels or either size is zero.
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();

        if (width > 0 && height > 0 && !this.textList.isEmpty()) {
            // A stroke straddles the edge of its rectangle, so insetting by the thicker of the two
            // border widths keeps both outlines inside the view.
            float border = Math.max(this.backgroundBorderWidth, this.selectedBorderWidth);
            this.backgroundRect.left = border;
            this.backgroundRect.right = width - border;
            this.backgroundRect.top = border;
            this.backgroundRect.bottom = height - border;
            this.textRect.top = border;
            this.textRect.bottom = this.backgroundRect.bottom;
            // Segments split the inner width equally. A width of 300 with border 2 gives an inner
            // box from 2 to 298; with three labels each segment is about 98.67 px wide, and the
            // dividers fall at about 100.67 and 199.33.
            float textRectWidth = this.backgroundRect.width() / this.textList.size();

            canvas.drawRoundRect(this.backgroundRect, this.backgroundCornerRadius, this.backgroundCornerRadius, this.backgroundPaint);

            // Dividers are skipped on both sides of the selected segment, whose own outline takes
            // their place; with three labels and index 1 selected, neither divider is drawn.
            for (int i = 1; i < this.textList.size(); i++) {
                if (this.selectedIndex != i && this.selectedIndex != i - 1) {
                    canvas.drawLine(border + i * textRectWidth, this.textRect.top, border + i * textRectWidth, this.textRect.bottom, this.dividerPaint);
                }
            }

            // The outer border is stroked after the dividers so it covers their ends, and before
            // the selected segment so that segment's fill and outline sit on top.
            canvas.drawRoundRect(this.backgroundRect, this.backgroundCornerRadius, this.backgroundCornerRadius, this.backgroundBorderPaint);

            for (int i = 0; i < this.textList.size(); i++) {
                this.textRect.left = border + i * textRectWidth;
                this.textRect.right = this.textRect.left + textRectWidth;
                if (this.selectedIndex == i) {
                    canvas.drawRoundRect(this.textRect, this.selectedCornerRadius, this.selectedCornerRadius, this.selectedPaint);
                    canvas.drawRoundRect(this.textRect, this.selectedCornerRadius, this.selectedCornerRadius, this.selectedBorderPaint);
                }
                // Each label is centered on its segment using its stored width. It is clipped to
                // the segment, so a label wider than the segment is cut off instead of spilling
                // into its neighbours, and save and restore undo the clip before the next segment.
                float x = this.textRect.left + this.textRect.width() / 2f;
                canvas.save();
                canvas.clipRect(this.textRect);
                // The baseline sits textVerticalPadding plus the font's bottom metric above the
                // segment's bottom edge, so the lowest glyph parts end at the padding.
                canvas.drawText(this.textList.get(i), x - this.textWidths.get(i) / 2f, this.textRect.bottom - this.textVerticalPadding - this.textBottom, this.selectedIndex == i ? this.selectedTextPaint : this.textPaint);
                canvas.restore();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wanted width is each label at the widest label's width plus horizontal padding on both
        // sides, plus the border at both ends. Three labels with a widest of 40 px, padding 4 and
        // border 2 give 3 * 48 + 4 = 148 px.
        float border = Math.max(this.backgroundBorderWidth, this.selectedBorderWidth) * 2f;
        int width = (int) Math.ceil(this.textList.size() * (this.maxTextWidth + 2f * this.textHorizontalPadding) + border);
        // Height is the font line height plus vertical padding and border on top and bottom; ceil
        // rounds fractional pixels up so nothing is cut.
        int height = (int) Math.ceil(this.textHeight + 2f * this.textVerticalPadding + border);

        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY takes the parent's size, AT_MOST caps the wanted size at the parent's size, and
        // UNSPECIFIED keeps the wanted size; height follows the same rule.
        if (wMode == MeasureSpec.EXACTLY) {
            width = wSize;
        } else if (wMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, wSize);
        }

        if (hMode == MeasureSpec.EXACTLY) {
            height = hSize;
        } else if (hMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, hSize);
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a single-finger press counts. Returning false for a press that hits no segment
        // means the view gets no further events of that gesture.
        if (event.getPointerCount() == 1 && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float x = event.getX(0);
            float y = event.getY(0);
            float border = Math.max(this.backgroundBorderWidth, this.selectedBorderWidth);
            // Reuses backgroundRect from the last onDraw. Before any draw its width is 0, so every
            // segment is empty and no tap hits.
            float textRectWidth = this.backgroundRect.width() / this.textList.size();
            for (int i = 0; i < this.textList.size(); i++) {
                this.textRect.left = border + i * textRectWidth;
                this.textRect.right = this.textRect.left + textRectWidth;
                if (this.textRect.contains(x, y)) {
                    // The listener hears every hit, including a tap on the segment that was
                    // already selected, in which case the new and old indices are equal.
                    int oldIndex = this.selectedIndex;
                    setSelectedIndex(i);
                    if (null != this.selectedIndexChangedListener) {
                        this.selectedIndexChangedListener.onSelectedIndexChanged(i, oldIndex);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Callers must pass an index within the labels, because the value is stored as given. The
     * listener is not told of the change, and only a redraw follows, since the view's size does
     * not depend on the selection.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        invalidate();
    }

    public void setSelectedIndexChangedListener(SelectedIndexChangedListener selectedIndexChangedListener) {
        this.selectedIndexChangedListener = selectedIndexChangedListener;
    }

    /**
     * A null text removes the label and shifts later ones down one index, the selection with them
     * (to the label before when its own label goes); an out-of-range index is ignored.
     */
    public void setText(int index, String text) {
        if (index >= 0 && index < this.textList.size()) {
            if (null == text) {
                this.textList.remove(index);
                // With labels A, B, C and C selected at index 2, removing index 0 moves the
                // selection to 1, which is still C, and removing C itself moves it to B. The
                // selection never drops below 0, so removing a selected first label leaves the
                // next label selected.
                if (index <= this.selectedIndex && this.selectedIndex > 0) {
                    this.selectedIndex--;
                }
            } else {
                if (this.textAllCaps) {
                    text = text.toUpperCase();
                }
                this.textList.set(index, text);
            }
            // Any change can alter the widest label and with it the wanted size, so a new measure
            // and layout are requested as well as a redraw.
            measureText();
            requestLayout();
            invalidate();
        }
    }

    /**
     * Receives the new and the previous selected index. Only onTouchEvent calls it;
     * setSelectedIndex and setText do not.
     */
    public interface SelectedIndexChangedListener {

        void onSelectedIndexChanged(int newIndex, int oldIndex);
    }
}
