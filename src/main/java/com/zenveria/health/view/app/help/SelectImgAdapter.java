/*
 * Two-layout list adapter: type 0 rows inflate the add-image layout and type 1 rows inflate the
 * image layout, matching ImgEntity.getItemType. The delete icon is registered for child clicks.
 */
package com.zenveria.health.view.app.help;

import androidx.viewbinding.ViewBinding;

import com.zenveria.commonui.utils.ImageUtil;
import com.zenveria.commonui.viewHolder.BaseMultiAdapter;
import com.zenveria.commonui.viewHolder.BaseViewHolder;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ItemIssueAddImgBinding;
import com.zenveria.health.databinding.ItemIssueImgBinding;

public class SelectImgAdapter extends BaseMultiAdapter<ImgEntity> {
    public SelectImgAdapter() {
       addViewBinding(0, ItemIssueAddImgBinding::inflate);
       addViewBinding(1, ItemIssueImgBinding::inflate);
       addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder<ViewBinding> holder, ImgEntity item) {
        ViewBinding binding = holder.getBinding_2();
        // Add-slot rows need no data, so only image rows load their path into the thumbnail.
        if(binding instanceof ItemIssueImgBinding){
            ImageUtil.load(((ItemIssueImgBinding) binding).ivImg, item.getPath());
        }
    }
}
