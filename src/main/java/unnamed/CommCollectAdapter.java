/*
 * Shows a user's collected community posts, each with title, avatar, view count, cover image,
 * author name and a like toggle. An edit mode lets rows be selected for removal. Selection state
 * lives on each CommCollectBean.ArrBean rather than on the views, so bindHolder copies the bean's
 * flag onto the selection icon on every bind and the choice survives view recycling. setSelectMode
 * and selectAll change that shared state and call notifyDataSetChanged to rebind every row, while
 * row clicks report through the select-all and collect listeners. Both listeners are called
 * without a null check, so they must be set before the user taps a row.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garmevan.R;
import com.garmevan.bean.CommCollectBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.utils.StringUtils;

import java.util.List;

public final class CommCollectAdapter extends BaseRecyclerAdapter {

    /**
     * Only controls whether the selection icon is visible. The beans keep their selection flags
     * whether or not the mode is on.
     */
    private boolean selectMode = false; // 是否打开编辑模式
    private OnSelectAllChangedListener selectAllListener;
    private OnCollectChangedListener collectListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((CommCollectHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public CommCollectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public CommCollectHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommCollectHolder(parent, R.layout.adapter_commcollection);
    }

    public void bindHolder(@NonNull final CommCollectHolder holder, final int position) {
        final List list = getData();
        if (!StringUtils.hasItems(list)) {
            return;
        }

        // Applied on every bind, so a recycled row picks up the current mode once setSelectMode
        // rebinds.
        holder.selectedView.setVisibility(selectMode ? View.VISIBLE : View.GONE);

        // 标题
        holder.setText(R.id.adapterCommTvTitle, ((CommCollectBean.ArrBean) list.get(position)).getTitle());
        // 头像
        ImageLoader.load(holder.avatar, "" + ((CommCollectBean.ArrBean) list.get(position)).getHeadimg());
        // 浏览次数
        holder.setText(R.id.adapterCommTvLook, "" + ((CommCollectBean.ArrBean) list.get(position)).getCheck());
        // 封面图
        ImageLoader.load(holder.iconView, "" + ((CommCollectBean.ArrBean) list.get(position)).getPicpath());
        // 名字
        holder.setText(R.id.adapterCommTvName, "" + ((CommCollectBean.ArrBean) list.get(position)).getName());
        // 是否点赞
        holder.likeView.setSelected(((CommCollectBean.ArrBean) list.get(position)).getIszan() != 0);
        // A click flips the icon and reports the post id, the new state (true means just liked)
        // and the row position.
        holder.likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.likeView.isSelected()) {
                    collectListener.onCollectChanged(((CommCollectBean.ArrBean) list.get(position)).getId(), false, position);
                    holder.likeView.setSelected(false);
                } else {
                    collectListener.onCollectChanged(((CommCollectBean.ArrBean) list.get(position)).getId(), true, position);
                    holder.likeView.setSelected(true);
                }
            }
        });

        // 删除模式 设置
        holder.selectedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips both the icon and the bean, so the choice survives recycling. It then
                // rechecks the whole list to tell the select-all control whether every row is now
                // chosen.
                if (holder.selectedView.isSelected()) {
                    holder.selectedView.setSelected(false);
                    ((CommCollectBean.ArrBean) list.get(position)).setSelected(false);
                } else {
                    holder.selectedView.setSelected(true);
                    ((CommCollectBean.ArrBean) list.get(position)).setSelected(true);
                }

                // Stops at the first unselected bean and reports false; reaching the last index
                // means every bean was selected. With flags [true, false, true] it reports false
                // at i = 1, and with [true, true, true] it reports true at i = 2. For a non-empty
                // list the listener gets exactly one call per click.
                for (int i = 0; i < list.size(); i++) {
                    if (!((CommCollectBean.ArrBean) list.get(i)).isSelected()) {
                        // 只要有1个不是选中状态， 就取消　全选
                        selectAllListener.onSelectAllChanged(false);
                        break;
                    } else if (i == list.size() - 1) {
                        // 否则（到最后一个都是选中），就选中全选
                        selectAllListener.onSelectAllChanged(true);
                    }
                }
            }
        });

        // Restores the icon from the bean after the listeners are attached, so a recycled view
        // never shows the previous row's selection.
        if (((CommCollectBean.ArrBean) list.get(position)).isSelected()) {
            holder.selectedView.setSelected(true);
            ((CommCollectBean.ArrBean) list.get(position)).setSelected(true);
        } else {
            holder.selectedView.setSelected(false);
            ((CommCollectBean.ArrBean) list.get(position)).setSelected(false);
        }
    }

    /**
     * Rebinds all rows so every visible selection icon picks up the new mode.
     */
    public void setSelectMode(boolean mode) {
        this.selectMode = mode;
        notifyDataSetChanged();
    }

    // 全选和取消　按钮
    public void selectAll(boolean isAll) {
        // Sets every bean's flag, then rebinds. The select-all listener is not called from here.
        if (isAll) {
            for (int i = 0; i < getData().size(); i++) {
                ((CommCollectBean.ArrBean) getData().get(i)).setSelected(true);
            }
        } else {
            for (int i = 0; i < getData().size(); i++) {
                ((CommCollectBean.ArrBean) getData().get(i)).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 选择 全部 已选中监听　回调
     */
    public interface OnSelectAllChangedListener {
        /**
         * Called with true only when a row click leaves every item selected, and with false
         * otherwise.
         */
        void onSelectAllChanged(boolean selectAll);
    }

    public void setSelectAllListener(OnSelectAllChangedListener listener) {
        this.selectAllListener = listener;
    }

    /**
     * 收藏点击　回调
     */
    public interface OnCollectChangedListener {
        /**
         * collect is the state after the click: true when the row was just liked, false when the
         * like was removed.
         */
        void onCollectChanged(int id, boolean collect, int position);
    }

    public void setCollectListener(OnCollectChangedListener listener ) {
        this.collectListener = listener;
    }

    final class CommCollectHolder extends BaseViewHolder {

        private final ImageView avatar;
        private final ImageView selectedView;
        private final ImageView iconView;
        private final ImageView likeView;

        CommCollectHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            avatar = ((ImageView) findView(R.id.adapterCommImgHeader));
            selectedView = ((ImageView) findView(R.id.imgSelected));
            iconView = ((ImageView) findView(R.id.adapterCommImgIcon));
            likeView = ((ImageView) findView(R.id.imgLike));
        }
    }
}
