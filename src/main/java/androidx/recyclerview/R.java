package androidx.recyclerview;

public final class R {
    private R() {}
    
    public static final class attr {
        private attr() {}
        
        public static int fastScrollEnabled = 2130969281;
        public static int fastScrollHorizontalThumbDrawable = 2130969282;
        public static int fastScrollHorizontalTrackDrawable = 2130969283;
        public static int fastScrollVerticalThumbDrawable = 2130969284;
        public static int fastScrollVerticalTrackDrawable = 2130969285;
        public static int layoutManager = 2130969645;
        public static int recyclerViewStyle = 2130970046;
        public static int reverseLayout = 2130970053;
        public static int spanCount = 2130970204;
        public static int stackFromEnd = 2130970227;
    }
    
    public static final class dimen {
        private dimen() {}
        
        public static int fastscroll_default_thickness = 2131165504;
        public static int fastscroll_margin = 2131165505;
        public static int fastscroll_minimum_range = 2131165506;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165628;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165629;
        public static int item_touch_helper_swipe_escape_velocity = 2131165630;
    }
    
    public static final class id {
        private id() {}
        
        public static int item_touch_helper_previous_elevation = 2131362823;
    }
    
    public static final class styleable {
        private styleable() {}
        
        public static int[] RecyclerView = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969645, 2130970053, 2130970204, 2130970227};
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
    }
}
