/*
 * Adds one tracked focus position to a BaseQuickAdapter list so focus-control keys can move a
 * highlight through its items. The value -1 means no item is focused. The next and previous
 * methods cycle through the positions and -1, scrolling to and rebinding each affected row.
 */
package com.cyvono.rever.ui.main_connected.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseMySpinAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Starts on item 0.
     */
    protected int currentFocussedPos = 0;


    public BaseMySpinAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getCurrentFocussedPos() {
        return currentFocussedPos;
    }

    public void setCurrentFocussedPos(int pos) {
        this.currentFocussedPos = pos;
    }

    /**
     * With 3 items focus goes 0, 1, 2, -1, 0: the last item drops to -1, and from -1 the increment
     * lands on 0. An empty list yields -1.
     */
    public void requestNextFocus() {
        int prevFocusPos = currentFocussedPos;
        if (prevFocusPos < getItemCount() - 1) {
            currentFocussedPos++;
            getRecyclerView().scrollToPosition(currentFocussedPos);
            notifyItemChanged(currentFocussedPos);
        } else {
            currentFocussedPos = -1;
        }
        // Rebinds the old row only when it was a real position, so its highlight clears.
        if (prevFocusPos >= 0 && prevFocusPos < getItemCount()) {
            notifyItemChanged(prevFocusPos);
        }
    }

    /**
     * Reverse cycle: 0 drops to -1 and -1 jumps to the last item, so with 3 items focus goes 2, 1,
     * 0, -1, 2; an empty list stays at -1.
     */
    public void requestPreviousFocus() {
        int prevFocusPos = currentFocussedPos;
        if (prevFocusPos > 0) {
            currentFocussedPos--;
            getRecyclerView().scrollToPosition(currentFocussedPos);
            notifyItemChanged(currentFocussedPos);
        } else if(prevFocusPos < 0 && getItemCount() > 0){
            currentFocussedPos = getItemCount() - 1;
            getRecyclerView().scrollToPosition(currentFocussedPos);
            notifyItemChanged(currentFocussedPos);
        } else {
            currentFocussedPos = -1;
        }
        if (prevFocusPos >= 0 && prevFocusPos < getItemCount()) {
            notifyItemChanged(prevFocusPos);
        }
    }
}
