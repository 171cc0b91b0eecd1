/*
 * Pager that returns false from both touch hooks, so swipes neither turn pages nor get
 * intercepted; pages change only when code sets the current item.
 */
package adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 禁止滑动的ViewPager
 */
public class Hwk_ViewPager extends ViewPager {

    public Hwk_ViewPager(Context context) {
        super(context);
    }

    public Hwk_ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
