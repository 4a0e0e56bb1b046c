/*
 * Lists the account's orders in a RecyclerView. initViews sets up the title bar and one
 * OrderAdapter, and loadData asks the payment API's getOrderList and passes the answer to that
 * same adapter, so loadData relies on the adapter made in initViews. The empty-state text is
 * hidden only when a non-empty list arrives. OrderAdapter.convert fills one ItemOrderBinding per
 * PayOrderModel.
 */
package com.zenveria.feature.user.order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.NetworkScheduler;
import com.zenveria.common.network.entity.BasicResponse;
import com.zenveria.common.network.RetrofitManager;
import com.zenveria.common.network.entity.PayOrderModel;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commonui.viewHolder.BaseAdapter;
import com.zenveria.commonui.viewHolder.BaseViewHolder;
import com.zenveria.feature.user.R;
import com.zenveria.feature.user.databinding.ActivityMyOrderBinding;
import com.zenveria.feature.user.databinding.ItemOrderBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The account's orders from the server: number, goods type, price and whether it was paid.
 */
public class MyOrderActivity extends BaseActivity<BaseViewModel, ActivityMyOrderBinding> {

    /**
     * Created once in initViews and replaced by nothing afterwards; loadData's callbacks write
     * into it.
     */
    private OrderAdapter adapter;

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(getString(R.string.order_title));
        mBinding.mTopBar.setCallBack(this::finish);
        adapter = new OrderAdapter();
        mBinding.rvOrder.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvOrder.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        RetrofitManager.Companion.getInstance().apiWakePay().getOrderList()
                .compose(NetworkScheduler.INSTANCE.<BasicResponse<List<PayOrderModel>>>compose())
                .subscribe(new BaseObserver<List<PayOrderModel>>() {
                    @Override
                    public void onSuccess(List<PayOrderModel> list) {
                        // A null list is treated as empty, so the empty text shows and the adapter
                        // receives an empty list rather than null.
                        List<PayOrderModel> orders = list == null ? new ArrayList<>() : list;
                        mBinding.tvOrderEmpty.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.setList(orders);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the adapter is left unchanged; only the empty text is shown
                        // and the server message is toasted as is.
                        mBinding.tvOrderEmpty.setVisibility(View.VISIBLE);
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * Inner rather than static, so it can reach the activity's resources through its outer
     * instance.
     */
    private class OrderAdapter extends BaseAdapter<PayOrderModel, ItemOrderBinding> {
        OrderAdapter() {
            super(ItemOrderBinding::inflate);
        }

        @Override
        protected void convert(BaseViewHolder<ItemOrderBinding> holder, PayOrderModel item) {
            ItemOrderBinding binding = holder.getBinding_2();
            binding.tvOrderNo.setText(item.getOrderNo());
            binding.tvOrderType.setText(item.getPayType());
            // Locale.ROOT fixes a dot as decimal separator with two places, e.g. 12.5 shows as
            // 12.50 on any device language.
            binding.tvOrderPrice.setText(String.format(Locale.ROOT, "%.2f", item.getPrice()));
            // Only status 1 counts as paid; 0 and every other value show the unpaid text.
            binding.tvOrderStatus.setText(item.getStatus() == 1 ? R.string.order_paid : R.string.order_unpaid);
        }
    }
}
