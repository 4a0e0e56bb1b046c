/*
 * Shows a pill-shaped badge holding a short text, or a number capped at "99+", which onDraw paints
 * in the gravity corner of a frame that bindTarget puts in the target view's place.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for QBadgeView (q.rorbin.badgeview, not served): a small red badge with a number or
 * text, drawn over the corner of the view it is bound to. Only the members the app calls.
 */
public class QBadgeView extends View {

    private final Paint mBackground = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mBadgeText;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mPadding;
    private float mOffsetX;
    private float mOffsetY;

    public QBadgeView(Context context) {
        super(context);
        mBackground.setColor(0xFFE84E40);
        mText.setColor(0xFFFFFFFF);
        mText.setTextAlign(Paint.Align.CENTER);
        mText.setTextSize(dp(10));
        mPadding = dp(4);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Wraps target in a frame that also holds this badge. */
    public QBadgeView bindTarget(View target) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            return this;
        }
        FrameLayout frame = new FrameLayout(getContext());
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        parent.removeView(target);
        frame.addView(target);
        frame.addView(this);
        parent.addView(frame, index, lp);
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        return setBadgeText(number <= 0 ? null : number > 99 ? "99+" : String.valueOf(number));
    }

    public QBadgeView setBadgeText(String text) {
        mBadgeText = text;
        invalidate();
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isDpValue) {
        mText.setTextSize(isDpValue ? dp(size) : size);
        invalidate();
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? dp(padding) : padding;
        invalidate();
        return this;
    }

    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? dp(offsetX) : offsetX;
        mOffsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    /**
     * This stub ignores the flag and never draws a shadow, unlike the library's QBadgeView, which
     * draws a shadow under the badge while this is on.
     */
    public QBadgeView setShowShadow(boolean showShadow) {
        return this;
    }

    public int getBadgeGravity() {
        return mGravity;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBadgeText == null) {
            return;
        }
        float textWidth = mText.measureText(mBadgeText);
        float height = mText.getTextSize() + mPadding * 2;
        float width = Math.max(height, textWidth + mPadding * 2);
        boolean left = (mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.START
                || (mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
        boolean bottom = (mGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
        float x = left ? mOffsetX : getWidth() - width - mOffsetX;
        float y = bottom ? getHeight() - height - mOffsetY : mOffsetY;
        RectF rect = new RectF(x, y, x + width, y + height);
        canvas.drawRoundRect(rect, height / 2, height / 2, mBackground);
        Paint.FontMetrics fm = mText.getFontMetrics();
        canvas.drawText(mBadgeText, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, mText);
    }
}
