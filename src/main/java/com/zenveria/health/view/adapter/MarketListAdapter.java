/*
 * Binds a list of dials into fixed-width cells and routes three taps to the callback: the cell,
 * pay and install. The button's text and action depend on the dial's state, checked in order:
 * download progress, install progress, the price when the dial's type is 2 and the user is not
 * VIP, and otherwise install. The list is held as given, so its owner must notify the adapter
 * after changing it.
 */
package com.zenveria.health.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenveria.common.network.entity.device.DialModel;
import com.zenveria.common.storage.UserDao;
import com.zenveria.commonui.utils.CommonUtil;
import com.zenveria.commonui.utils.ImageUtil;
import com.zenveria.commonui.utils.UIHelper;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ItemMarketListBinding;

import java.util.List;
import java.util.Locale;

/**
 * Dial grid cell of the market: picture, name and one button that shows download / install
 * progress, the price of a locked paid dial (pay) or install.
 */
public class MarketListAdapter extends RecyclerView.Adapter<MarketListAdapter.Holder> {

    private final Activity activity;
    private final List<DialModel> list;
    private final int itemWidth;
    private final OnMarketListAdapterCallBack callBack;

    public MarketListAdapter(Activity activity, List<DialModel> list, int itemWidth, OnMarketListAdapterCallBack callBack) {
        this.activity = activity;
        this.list = list;
        this.itemWidth = itemWidth;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemMarketListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DialModel model = list.get(position);
        ItemMarketListBinding binding = holder.binding;
        // The width is set again on every bind because holders are reused; the height wraps the
        // content.
        UIHelper.setViewSize(binding.llMarketItem, itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageUtil.load(activity, model.getImgUrl(), binding.ivMarketDial);
        binding.tvMarketName.setText(model.getName());
        // Positions are read when the tap happens, so they follow later moves. A holder that is no
        // longer bound reports RecyclerView.NO_POSITION.
        binding.llMarketItem.setOnClickListener(v -> callBack.onClickItem(holder.getBindingAdapterPosition(), model));
        String state = model.getDialType();
        // The two progress states are checked first, so a locked paid dial that is downloading
        // still shows its progress. Their click listener is cleared so a reused holder keeps no
        // earlier pay or install action.
        if ("下载中".equals(state)) {
            binding.tvMarketBtn.setText(activity.getString(R.string.tip85) + " " + model.getProgress() + "%");
            binding.tvMarketBtn.setOnClickListener(null);
        } else if ("安装中".equals(state)) {
            binding.tvMarketBtn.setText(activity.getString(R.string.tip75) + " " + model.getProgress() + "%");
            binding.tvMarketBtn.setOnClickListener(null);
        } else if (model.getType() == 2 && !UserDao.isVip()) {
            // When CommonUtil.isZh is true the price field is shown, otherwise the dollar field.
            // Locale.ROOT keeps a dot decimal, so a price of 3.5 prints as ￥ 3.50.
            binding.tvMarketBtn.setText(CommonUtil.isZh()
                    ? String.format(Locale.ROOT, "￥ %.2f", model.getPrice())
                    : String.format(Locale.ROOT, "＄ %.2f", model.getDollar()));
            binding.tvMarketBtn.setOnClickListener(v -> callBack.onClickPay(holder.getBindingAdapterPosition(), model));
        } else {
            binding.tvMarketBtn.setText(activity.getString(R.string.tip76));
            binding.tvMarketBtn.setOnClickListener(v -> callBack.onClickInstall(holder.getBindingAdapterPosition(), model));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemMarketListBinding binding;

        Holder(ItemMarketListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnMarketListAdapterCallBack {
        void onClickItem(int position, DialModel model);

        void onClickPay(int position, DialModel model);

        void onClickInstall(int position, DialModel model);
    }
}
