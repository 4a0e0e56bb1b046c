/*
 * Links a NestedScrollView to a collapsible header. Vertical nested scrolls move the header's
 * translationY between 0 and −(header height − collapsed height), where the collapsed height is
 * the status bar plus 50dp, and the scroll view follows the header's visible bottom. Scrolls with
 * positive dy are taken by the header first in onNestedPreScroll; negative scroll reaches it only
 * when the content leaves it unconsumed, in onNestedScroll. When a drag or fling ends part-way,
 * onUserStopDragging starts a Scroller toward one end, flingRunnable steps it on a Handler and
 * then records isExpanded. onDependentViewChanged enlarges and fades the header as it collapses.
 */
package com.zenveria.health.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.zenveria.commonui.utils.UIHelper;
import com.zenveria.health.R;

import java.lang.ref.WeakReference;

/**
 * <p>Description  : 顶部滚动动画类.<p>
 */
public class HeaderScrollingBehavior extends CoordinatorLayout.Behavior<NestedScrollView> {

    /**
     * 所依赖的View
     */
    private WeakReference<View> dependentView;

    @SuppressWarnings("unused")
    public HeaderScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        handler = new Handler();
    }

    /**
     * 用于头部展开/收起的回弹动画
     */
    private final Scroller scroller;
    /**
     * 头部平移量是否不为0
     */
    private boolean isExpanded = false;
    /**
     * 是否滑动中
     */
    private boolean isScrolling = false;

    private final Handler handler;

    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull NestedScrollView child, int layoutDirection) {
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        if (layoutParams.height == CoordinatorLayout.LayoutParams.MATCH_PARENT) {
            // The height is reduced by the collapsed header height, so when the header is fully
            // collapsed and the view sits right below it, its bottom meets the parent's bottom
            // exactly.
            child.layout(0, 0, parent.getWidth(), (int) (parent.getHeight() - getDependentViewCollapsedHeight()));
            return true;
        } else {
            return super.onLayoutChild(parent, child, layoutDirection);
        }
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull NestedScrollView child,
                                   @NonNull View dependency) {
        return false;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull NestedScrollView child,
                                          @NonNull View dependency) {
        Resources resources= getDependentView().getResources();
        //valueRatio：依赖视图未位移时为1，完全收起时为0
        float valueRatio = 1 - Math.abs(dependency.getTranslationY() / (dependency.getHeight()-resources.getDimension(R.dimen.dp_50)-UIHelper.getStatusBarHeight()));
        // Places the scroll view's top at the header's visible bottom: its height plus a
        // translation that is 0 or negative.
        child.setTranslationY(dependency.getHeight() + dependency.getTranslationY());
        // At ratio 0.5 the header is scaled to 1.2 and its alpha is 0.5.
        final float tempScale = 0.4f * (1 - valueRatio) + 1.0f; // 1 to 1.4
        dependency.setScaleX(tempScale);
        dependency.setScaleY(tempScale);
        dependency.setAlpha(valueRatio);
        return true;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes) {
        // A new touch scroll aborts any running snap so the header follows the finger; the pending
        // flingRunnable then sees the Scroller finished and stops. Resetting isScrolling lets
        // onStopNestedScroll snap again afterwards.
        scroller.abortAnimation();
        isScrolling = false;
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull NestedScrollView child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes) {
        // Only vertical nested scrolls are handled; the others are not claimed.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // Negative dy is left to the scroll view, so the header only expands through
        // onNestedScroll once the content can scroll no further.
        if (dy < 0) {
            return;
        }

        final View header = getDependentView();
        final float after = header.getTranslationY() - dy;
        // The header takes the whole dy only while the result stays above the limit. Example with
        // a −375 limit: at −370, dy 10 gives −380, so the header stays put and the scroll view
        // gets the step; the snap on stop then finishes the collapse.
        if (after > -(header.getHeight() - getDependentViewCollapsedHeight())) {
            header.setTranslationY(after);
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView child,
                               @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed) {
        // Only leftover negative scroll expands the header; subtracting a negative value moves the
        // translation toward 0.
        if (dyUnconsumed > 0) {
            return;
        }

        final View header = getDependentView();
        final float after = header.getTranslationY() - dyUnconsumed;
        // A step that would reach or pass 0 is dropped, so the header may rest just below 0 until
        // the snap when the scroll stops.
        if (after < 0) {
            header.setTranslationY(after);
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView child,
                                    @NonNull View target, float velocityX, float velocityY) {
        // The fling is consumed exactly when a snap starts, and the snap's speed comes from the
        // fling's vertical velocity.
        return onUserStopDragging(velocityY);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView child,
                                   @NonNull View target) {
        if (!isScrolling) {
            // After a plain drag with no fling, snapping at the threshold speed of 800 picks the
            // nearer end.
            onUserStopDragging(800);
        }
    }

    private final Runnable flingRunnable = new Runnable() {
        @Override
        public void run() {
            // Advances one step per Handler post until the Scroller finishes, then records whether
            // the translation is non-zero and clears isScrolling.
            if (scroller.computeScrollOffset()) {
                getDependentView().setTranslationY(scroller.getCurrY());
                handler.post(this);
            } else {
                isExpanded = getDependentView().getTranslationY() != 0;
                isScrolling = false;
            }
        }
    };

    private boolean onUserStopDragging(float velocity) {
        final View header = getDependentView();
        final float translationY = header.getTranslationY();
        final float maxTranslationY = -(header.getHeight() - getDependentViewCollapsedHeight());
        // Already fully expanded or collapsed: there is nothing to animate, and false leaves any
        // fling to the scroll view.
        if (translationY == 0f || translationY == maxTranslationY) {
            return false;
        }

        boolean expand;
        // At speeds up to 800 the nearer end wins: with translation −100 and a −375 limit, 100 <
        // 275, so it expands. Faster flings go by direction, and velocity 0 or below expands.
        if (Math.abs(velocity) <= 800f) {
            expand = Math.abs(translationY) < Math.abs(translationY - maxTranslationY);
            velocity = 800f;
        } else {
            expand = velocity <= 0;
        }

        final float targetTranslationY = expand ? 0f : maxTranslationY;
        // Duration in milliseconds falls as speed rises: 800 gives 1250 ms and 2000 gives 500 ms.
        final int duration = (int) (1e6f / Math.abs(velocity));

        scroller.startScroll(0, (int) translationY, 0,
                (int) (targetTranslationY - translationY), duration);
        handler.post(flingRunnable);
        isScrolling = true;
        return true;
    }

    /**
     * 获取所依赖View回缩到顶部高度
     *
     * @return 回缩到顶部高度值
     */
    private float getDependentViewCollapsedHeight() {
        //获取状态栏高度
        int statusBarHeight= UIHelper.getStatusBarHeight();

        // The collapsed height (status bar plus 50dp) sets both the scroll view's layout height
        // and the header's translation limit.
        return getDependentView().getResources().getDimension(R.dimen.dp_50)+statusBarHeight;
    }

    private View getDependentView() {
        return dependentView.get();
    }

}
