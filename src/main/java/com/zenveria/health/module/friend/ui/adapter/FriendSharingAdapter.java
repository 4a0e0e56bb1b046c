/*
 * Fills one row of a shared-health-data list from a ShareItemModel. The model's integer type
 * selects the row icon, the title string and how the value line is built. The value line is
 * assembled as an HTML string and rendered with Html.fromHtml, so the numbers appear enlarged in
 * black and the unit follows in the row's normal text. Ranged measurements print getData1 and
 * getData2 joined by a hyphen, sleep splits a minute count into hours and minutes, and the other
 * types print getData1 alone.
 */
package com.zenveria.health.module.friend.ui.adapter;

import android.text.Html;

import com.zenveria.common.utils.StringUtils;
import com.zenveria.commonui.viewHolder.BaseAdapter;
import com.zenveria.commonui.viewHolder.BaseViewHolder;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ItemFriendShareBinding;
import com.zenveria.health.model.ShareItemModel;

import java.util.List;

public class FriendSharingAdapter extends BaseAdapter<ShareItemModel, ItemFriendShareBinding> {
    /**
     * The generated binding's inflate method reference is passed to BaseAdapter as the row
     * factory, together with the data list as given.
     */
    public FriendSharingAdapter(List<ShareItemModel> dataSource) {
        super(ItemFriendShareBinding::inflate, dataSource);
    }

    @Override
    protected void convert(BaseViewHolder<ItemFriendShareBinding> holder, ShareItemModel model) {
        // Only types 1 to 10 are handled; for any other value the switch matches no case and
        // convert sets nothing on the row's views.
        int type = model.getType();
        ItemFriendShareBinding binding = holder.getBinding_2();
        switch (type) {
            case 1: {
                binding.ivIcon.setImageResource(R.mipmap.icon_share_step);
                binding.tvTitle.setText(StringUtils.getString(R.string.step));
                // Values are concatenated straight into the markup, so a getData1 of 8000 renders
                // as a big black 8000 followed by the set_bu string.
                binding.tvConnect.setText(Html.fromHtml("<big> <font color=\"#000000\">" + model.getData1() + "</font> </big>" + StringUtils.getString(R.string.set_bu)));
            }
            break;
            case 2: {
                binding.ivIcon.setImageResource(R.mipmap.icon_share_mileage);
                binding.tvTitle.setText(StringUtils.getString(R.string.home_licheng));
                binding.tvConnect.setText(Html.fromHtml("<big> <font size=\"18sp\" color=\"#000000\">" + model.getData1() + "</font> </big>" + StringUtils.getString(R.string.unit_gongli)));
            }
            break;
            case 3: {
                binding.ivIcon.setImageResource(R.mipmap.icon_share_heat);
                binding.tvTitle.setText(StringUtils.getString(R.string.home_reliang));
                binding.tvConnect.setText(Html.fromHtml("<big> <font color=\"#000000\">" + model.getData1() + "</font> </big>" + StringUtils.getString(R.string.home_qianka)));
            }
            break;
            case 4: {
                binding.ivIcon.setImageResource(R.mipmap.icon_share_heart);
                binding.tvTitle.setText(StringUtils.getString(R.string.home_xinlv));
                // Heart rate and the later ranged types show a low-high pair: getData1 60 and
                // getData2 95 render as 60-95, followed by the qinyou_cifenzhong string.
                binding.tvConnect.setText(Html.fromHtml("<big> <font size=\"18sp\" color=\"#000000\">" + model.getData1() + "-" + model.getData2() + "</font> </big>" + StringUtils.getString(R.string.qinyou_cifenzhong)));
            }
            break;
            case 5: {
                binding.ivIcon.setImageResource(R.mipmap.icon_share_bloodoxygen);
                binding.tvTitle.setText(StringUtils.getString(R.string.home_xueyang));
                // Blood oxygen appends a literal percent sign rather than a string resource, so 95
                // and 99 show as 95-99%.
                binding.tvConnect.setText(Html.fromHtml("<big> <font color=\"#000000\">" + model.getData1() + "-" + model.getData2() + "</font> </big>%"));
            }
            break;
            case 6: {
                binding.ivIcon.setImageResource(R.mipmap.icon_share_bloodpressure);
                binding.tvTitle.setText(StringUtils.getString(R.string.home_xueya));
                binding.tvConnect.setText(Html.fromHtml("<big> <font size=\"18sp\" color=\"#000000\">" + model.getData1() + "-" + model.getData2() + "</font> </big>" + StringUtils.getString(R.string.qinyou_haomigongzhu)));
            }
            break;
            case 7: {
                binding.ivIcon.setImageResource(R.mipmap.icon_share_sleep);
                binding.tvTitle.setText(StringUtils.getString(R.string.home_shuimian));
                // getData1 is read as a total of minutes, and the cast applies before the
                // division, so any fraction is dropped first. For 452 minutes, hour = 452 / 60 = 7
                // and min = 452 - 420 = 32, shown as 7 and 32 with their hour and minute strings.
                int hour = (int) model.getData1() / 60;
                int min = (int) model.getData1() - hour * 60;
                binding.tvConnect.setText(Html.fromHtml("<big> <font color=\"#000000\">" + hour + "</font> </big>" + StringUtils.getString(R.string.home_xiaoshi) + "<big> <font size=\"18sp\" color=\"#000000\">" + min + "</font> </big>" + StringUtils.getString(R.string.shuimian_fenzhong)));
            }
            break;
            case 8: {
                binding.ivIcon.setImageResource(R.mipmap.icon_share_glucose);
                binding.tvTitle.setText(StringUtils.getString(R.string.tip_21_0819_02));
                // The glucose unit mmol/L is a literal in the markup, not a string resource.
                binding.tvConnect.setText(Html.fromHtml("<big> <font size=\"18sp\" color=\"#000000\">" + model.getData1() + "-" + model.getData2() + "</font> </big>mmol/L"));
            }
            break;
            case 9: {
                binding.ivIcon.setImageResource(R.mipmap.icon_share_fatigue);
                binding.tvTitle.setText(StringUtils.getString(R.string.home_pilaodu));
                // Type 9 shows only the range, with no unit after it.
                binding.tvConnect.setText(Html.fromHtml("<big> <font size=\"18sp\" color=\"#000000\">" + model.getData1() + "-" + model.getData2() + "</font> </big>"));
            }
            break;
            case 10: {
                binding.ivIcon.setImageResource(R.mipmap.icon_share_breath);
                binding.tvTitle.setText(StringUtils.getString(R.string.tip_21_0819_03));
                // Type 10 uses the same low-high layout, with the youxiaohuodong_ci string as its
                // unit.
                binding.tvConnect.setText(Html.fromHtml("<big> <font size=\"18sp\" color=\"#000000\">" + model.getData1() + "-" + model.getData2() + "</font> </big>" + StringUtils.getString(R.string.youxiaohuodong_ci)));
            }
            break;
        }
    }
}
