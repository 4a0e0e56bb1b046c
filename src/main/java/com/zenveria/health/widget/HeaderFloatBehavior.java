/*
 * Moves the parts of a profile header (avatar, name row, and points/level row) as another view
 * scrolls away. onDependentViewChanged turns the dependency's translationY into valueRatio, which
 * is 1 when the dependency is fully shown and 0 when it has collapsed to the status bar plus a
 * 50dp bar. From that ratio it linearly interpolates the avatar's size and position, the name
 * row's Y and sideways shift, and the points row's alpha and Y. Resources come from dependentView,
 * so nothing happens while it holds no view.
 */
package com.zenveria.health.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zenveria.commonui.utils.UIHelper;
import com.zenveria.health.R;

import java.lang.ref.WeakReference;

/**
 * <p>Description  : 原理：监听Header，在View高度变化时，始终和Header保持一定对应比率。<p>
 */
public class HeaderFloatBehavior extends CoordinatorLayout.Behavior<View> {

    private static final String TAG = HeaderFloatBehavior.class.getName();

    /**
     * Resources for the dimension lookups are read from this view.
     */
    private WeakReference<View> dependentView;

    @SuppressWarnings("unused")
    public HeaderFloatBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return false;
    }

    /**
     * 子视图也是顶部的一个ViewGroup，里面有三个控件，头像，昵称，和积分等级。<br>
     * 随依赖视图的位移，头像缩小并移向左上，昵称移向标题位置，积分等级逐渐淡出。
     *
     * @param parent          父布局
     * @param child           子布局
     * @param dependency      依赖视图
     * @return 是否生效
     */
    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child,
                                          @NonNull View dependency) {
        // Without a dependent view no resources are available, so nothing is moved and false
        // reports that the child was not changed.
        if (dependentView == null) {
            return false;
        }

        //头像初始X轴
        float baseStartX;
        //垂直底部基址，计算子视图Y轴
        float baseBottomY;
        //头像收起后的X轴
        float baseCenterX;

        float collapsedHeaderHeight;
        float collapsedSize;
        float collapsedUserNameY;
        //子视图顶部，计算大头贴Y轴
        float baseTopY;
        RelativeLayout iconLayout= child.findViewById(R.id.ivIconRel);
        ConstraintLayout nameLayout= child.findViewById(R.id.name_layout);
        TextView userName = child.findViewById(R.id.userName);
        LinearLayoutCompat integralLayout = child.findViewById(R.id.ll_integral_level);

        Resources resources= getDependentView().getResources();

        //valueRatio：依赖视图未位移时为1，完全收起时为0
        float valueRatio = 1 - Math.abs(dependency.getTranslationY() / (dependency.getHeight()-resources.getDimension(R.dimen.dp_50)-UIHelper.getStatusBarHeight()));

        collapsedSize = resources.getDimension(R.dimen.dp_76);
        final float collapsedMiniSize = resources.getDimension(R.dimen.dp_36);
        //距离底部高度
        baseBottomY = child.getHeight() - integralLayout.getHeight()-resources.getDimension(R.dimen.dp_15);
        //计算大头贴位移Y轴问题，userName距离底部高度
        collapsedUserNameY = baseBottomY - resources.getDimension(R.dimen.dp_10) - nameLayout.getHeight();
        //计算大头贴位移Y轴问题，head距离顶部高度
        baseTopY=collapsedUserNameY-resources.getDimension(R.dimen.dp_10)-iconLayout.getHeight();
        //回滚过程中，头像变化的Y轴最终值
        collapsedHeaderHeight = UIHelper.getStatusBarHeight() + resources.getDimension(R.dimen.dp_50) / 2 -collapsedMiniSize / 2;
        //回滚过程中，昵称变化的Y轴最终值
        float collapsedTitleY = UIHelper.getStatusBarHeight() + resources.getDimension(R.dimen.dp_13);

        // The expanded avatar X is half the parent width minus 36dp; when collapsed it slides to
        // 12dp from the left edge.
        baseStartX = parent.getWidth() / 2.0F - collapsedMiniSize;
        baseCenterX = resources.getDimension(R.dimen.dp_12);

        // The avatar shrinks linearly from 76dp at ratio 1 to 36dp at ratio 0; at 0.5 it is 56dp.
        int tempSize = (int) (collapsedSize - (collapsedSize - collapsedMiniSize) * (1 - valueRatio));

        final ViewGroup.LayoutParams lp = iconLayout.getLayoutParams();
        lp.height = tempSize;
        lp.width = tempSize;
        iconLayout.setLayoutParams(lp);

        float tempStartX = baseStartX - (baseStartX - baseCenterX) * (1 - valueRatio);
        iconLayout.setX(tempStartX);

        float tempBottomY = baseTopY - (baseTopY - collapsedHeaderHeight) * (1 - valueRatio);
        iconLayout.setY(tempBottomY);

        nameLayout.setY(collapsedUserNameY - (collapsedUserNameY - collapsedTitleY) * (1 - valueRatio));
        // For a centred name, gap is the distance from its left edge to 55dp from the parent's
        // left, so at full collapse the name's left edge sits 55dp in.
        final float gap = child.getWidth() / 2.0F - userName.getWidth() / 2.0F - resources.getDimension(R.dimen.dp_55);
        //处理横向偏移
        nameLayout.setTranslationX(-gap * (1 - valueRatio));


        // The fade uses the offset relative to baseBottomY rather than the collapse range, so it
        // runs at a different rate than valueRatio; as it fades, the row rises by up to its own
        // height.
        float valueAlpha = 1 - Math.abs(dependency.getTranslationY() / baseBottomY);
        integralLayout.setAlpha(valueAlpha);
        float alphaY = baseBottomY - integralLayout.getHeight() * (1 - valueAlpha);
        integralLayout.setY(alphaY);

        return true;

    }

    private View getDependentView() {
        return dependentView.get();
    }

}
