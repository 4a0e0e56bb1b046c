/*
 * Holds the views of the dial exchange layout, each found once by id when the binding is made. The
 * inflate overloads inflate R.layout.activity_dial_exchange and pass its root to bind. bind casts
 * the root to LinearLayout and looks up the title bar, the dial text, the code field and the
 * exchange button through Bindings.require.
 */
package com.zenveria.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.feature.user.R;
import com.zenveria.health.databinding.Bindings;

/** The views of R.layout.activity_dial_exchange, looked up once by id. */
public final class ActivityDialExchangeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final MyTitleBar mTopBar;
  public final TextView tvExchangeDial;
  public final EditText etExchangeCode;
  public final TextView btnExchange;

  private ActivityDialExchangeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Every lookup runs in the constructor, so all four views are resolved before the binding is
    // returned.
    mTopBar = Bindings.require(rootView, R.id.mTopBar);
    tvExchangeDial = Bindings.require(rootView, R.id.tv_exchange_dial);
    etExchangeCode = Bindings.require(rootView, R.id.et_exchange_code);
    btnExchange = Bindings.require(rootView, R.id.btn_exchange);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
    return bind(Bindings.inflate(inflater, R.layout.activity_dial_exchange, parent, attach));
  }

  @NonNull
  public static ActivityDialExchangeBinding bind(@NonNull View rootView) {
    // The cast needs a LinearLayout root; any other view type throws ClassCastException.
    return new ActivityDialExchangeBinding((LinearLayout) rootView);
  }
}
