// Stand-in for the nested-scroll map fragment library (gs.maps.nestedscroll, not served): a map
// fragment whose view keeps a scrolling parent from taking the touches it gets, so that drags move
// the map and not the parent.
package gs.maps.nestedscroll;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.gms.maps.SupportMapFragment;

public class SupportNestedScrollMapFragment extends SupportMapFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View map = super.onCreateView(inflater, container, savedInstanceState);
        FrameLayout frame = new TouchKeepingFrame(inflater.getContext());
        frame.addView(map);
        return frame;
    }

    private static final class TouchKeepingFrame extends FrameLayout {
        TouchKeepingFrame(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (getParent() != null) {
                int action = event.getActionMasked();
                getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
            }
            return super.dispatchTouchEvent(event);
        }
    }
}
