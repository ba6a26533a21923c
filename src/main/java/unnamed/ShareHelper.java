/*
 * Builds a bottom-anchored dialog that lists share targets in a single-row grid and shares web
 * content to the one the user taps. ShareDialogBuilder makes the RecyclerView in code, fills a
 * ShareItemAdapter with four ShareItem entries (icon, label, Platform) and registers itself as the
 * item click listener. Its chained setters fill a WebShareBuilder and store a ShareCallback; on a
 * tap, onItemClick passes the tapped item's Platform, that content and the callback to
 * ShareManager.share and then dismisses the dialog. The content must therefore be set before the
 * user taps a target.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.base.BaseDialog;
import com.garmevan.base.BaseRecyclerViewAdapter;
import com.garmevan.base.DialogHelper;
import com.garmevan.umeng.Platform;
import com.garmevan.umeng.ShareManager;
import com.garmevan.umeng.ShareHelper.ShareCallback;
import com.garmevan.umeng.ShareHelper.WebShareBuilder;

import java.util.ArrayList;
import java.util.List;

public final class ShareHelper {
    /**
     * Holds one grid cell: the icon drawn above the label and the Platform handed to ShareManager.
     */
    private static class ShareItem {
        private Drawable icon;
        private String label;
        private Platform platform;
        private ShareItem(Drawable icon, String label, Platform platform) {
            this.icon = icon;
            this.label = label;
            this.platform = platform;
        }
        private Drawable getIcon() {
            return icon;
        }
        private String getLabel() {
            return label;
        }
        private Platform getPlatform() {
            return platform;
        }
    }
    private static class ShareItemAdapter extends BaseRecyclerViewAdapter {

        private ShareItemAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItemHolder((ShareItemViewHolder) holder, position);
        }

        /**
         * Each cell is a TextView built in code rather than inflated, with the icon drawn above
         * the text as a compound drawable.
         */
        @NonNull
        public ShareItemViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            // View.setBackground exists only from API 16 (JELLY_BEAN), so older devices use the
            // deprecated setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                textView.setBackground(getDrawable(R.drawable.selector_selectable_transparent));
            } else {
                textView.setBackgroundDrawable(getDrawable(R.drawable.selector_selectable_transparent));
            }
            textView.setTextColor(0xFF333333);
            textView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics()));
            // dp values go through applyDimension to get pixels for the screen density, e.g. 20dp
            // becomes 40px at density 2; padding is applied above and below only.
            textView.setPadding(0,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()),
                    0,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
            textView.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
            return new ShareItemViewHolder(textView);
        }

        public void bindItemHolder(@NonNull ShareItemViewHolder holder, int position) {
            // Items are cast back to ShareItem, so the adapter must only hold ShareItem entries,
            // as the builder's constructor supplies.
            ShareItem item = (ShareItem) getItem(position);
            holder.textView.setText(item.getLabel());
            Drawable icon = item.getIcon();
            // setCompoundDrawables uses the drawable's own bounds, so they are set to the
            // intrinsic size first; a freshly loaded drawable has empty bounds and would not show.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            holder.textView.setCompoundDrawables(null, icon, null, null);
        }

        final class ShareItemViewHolder extends BaseViewHolder {
            private TextView textView;

            private ShareItemViewHolder(View itemView) {
                super(itemView);
                this.textView = (TextView) itemView;
            }
        }
    }
    public static final class ShareDialogBuilder extends DialogHelper.DialogBuilder<ShareDialogBuilder> implements BaseRecyclerViewAdapter.OnItemClickListener {
        private WebShareBuilder shareContent;
        private ShareCallback callback;
        private RecyclerView recyclerView;
        private ShareItemAdapter adapter;
        public ShareDialogBuilder(FragmentActivity activity) {
            super(activity);

            // The RecyclerView is the dialog's whole content, full width and as tall as its items.
            recyclerView = new RecyclerView(activity);
            recyclerView.setBackgroundColor(0xFFF7F7F7);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setContentView(recyclerView);

            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            // One WebShareBuilder per dialog collects the title, description, thumbnail and URL
            // from the setters below.
            shareContent = new WebShareBuilder(getActivity());
            List<ShareItem> items = new ArrayList<>();
            items.add(new ShareItem(getDrawable(R.mipmap.icon_share_wx), getString(R.string.dialog_share_platform_wx), Platform.WEIXIN));
            items.add(new ShareItem(getDrawable(R.mipmap.icon_share_pyq), getString(R.string.dialog_share_platform_wx_pyq), Platform.CIRCLE));
            items.add(new ShareItem(getDrawable(R.mipmap.icon_share_qq), getString(R.string.dialog_share_platform_qq), Platform.QQ));
            items.add(new ShareItem(getDrawable(R.mipmap.icon_share_qqkj), getString(R.string.dialog_share_platform_qq_kj), Platform.QZONE));

            adapter = new ShareItemAdapter(activity);
            adapter.setData(items);
            adapter.setOnItemClickListener(this);

            // Span count equals the item count, so all four targets sit side by side in one row.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, items.size()));
            recyclerView.setAdapter(adapter);
        }

        /**
         * Each setter is named after the WebShareBuilder field it fills.
         */
        public ShareDialogBuilder setTitle(String title) {
            shareContent.setTitle(title);
            return this;
        }

        public ShareDialogBuilder setDescription(String description) {
            shareContent.setDescription(description);
            return this;
        }

        public ShareDialogBuilder setThumbPath(String path) {
            shareContent.setThumbPath(path);
            return this;
        }
        /**
         * 这是分享icon
         * @param mipmap icon
         */

        public ShareDialogBuilder setThumbResource(@DrawableRes int mipmap) {
            shareContent.setThumbResource(mipmap);
            return this;
        }

        public ShareDialogBuilder setUrl(String url) {
            shareContent.setUrl(url);
            return this;
        }

        /**
         * The callback is passed to ShareManager as given, null included if it was never set.
         */
        public ShareDialogBuilder setCallback(ShareCallback callback) {
            this.callback = callback;
            return this;
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View view, int position) {
            // position indexes the adapter's list, so it maps straight to the tapped ShareItem;
            // the dialog is dismissed right after the share call returns.
            ShareManager.share(getActivity(), ((ShareItem) adapter.getItem(position)).getPlatform(), shareContent, callback);
            dismiss();
        }
    }
}
