/*
 * Exposes the privacy screen's title bar and four rows, each a LinearLayout paired with an
 * ImageView of the same number. Creation runs inflate, then bind, then the private constructor,
 * which fills every final field by an id lookup against the LinearLayout root.
 */
package com.zenveria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.health.R;

/** The views of R.layout.activity_privacy, looked up once by id. */
public final class ActivityPrivacyBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar topBar;
  public final LinearLayout llItem1;
  public final ImageView ivItem1;
  public final LinearLayout llItem2;
  public final ImageView ivItem2;
  public final LinearLayout llItem3;
  public final ImageView ivItem3;
  public final LinearLayout llItem4;
  public final ImageView ivItem4;

  /**
   * Rows and icons pair by numeric suffix, llItem1 with ivItem1 up to llItem4 with ivItem4; adding
   * a row to the layout needs a new pair of fields and two require calls here.
   */
  private ActivityPrivacyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The layout ids are snake_case (top_bar, ll_item1) while the fields are camelCase, so
    // renaming an id means changing both the layout and the matching line here.
    topBar = Bindings.require(rootView, R.id.top_bar);
    llItem1 = Bindings.require(rootView, R.id.ll_item1);
    ivItem1 = Bindings.require(rootView, R.id.iv_item1);
    llItem2 = Bindings.require(rootView, R.id.ll_item2);
    ivItem2 = Bindings.require(rootView, R.id.iv_item2);
    llItem3 = Bindings.require(rootView, R.id.ll_item3);
    ivItem3 = Bindings.require(rootView, R.id.iv_item3);
    llItem4 = Bindings.require(rootView, R.id.ll_item4);
    ivItem4 = Bindings.require(rootView, R.id.iv_item4);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false for attach; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_privacy, parent, attach));
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a LinearLayout.
    return new ActivityPrivacyBinding((LinearLayout) rootView);
  }
}
