/*
 * Binds course rows for several screens through one adapter, and picks what each row shows from
 * the tag string returned by getTag(). The tag is read again on every bind. onCreateViewHolder
 * always inflates the same layout into an EnglishHolder, and onBindViewHolder casts back to it and
 * hands off to bindEnglishItem. That method first writes a placeholder count text and icon, then
 * per tag branch overwrites them from the item at that position in getData(). Several branches
 * attach a click listener that starts VideoPlayerActivity with an "id" extra taken from the item,
 * while getItemCount can cap the rows through setLimit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.bean.HomeEnglishBean;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.VideoPlayerActivity;
import com.garmevan.utils.StringUtils;

import java.util.List;

/**
 * 英语列表
 */
public class HomeEnglishAdapter extends BaseRecyclerAdapter<HomeEnglishBean.DataBean, RecyclerView.ViewHolder> {
    /**
     * Row cap applied by getItemCount and set only through setLimit; zero or below means no cap.
     */
    private int limit=0;
    /**
     * Tag seen by the latest bind; a null or empty tag is stored as the literal "null", which
     * matches no case and falls to the default log.
     */
    private String adapterType = "null";

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only ever returns an EnglishHolder.
        bindEnglishItem((EnglishHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HomeEnglishAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // A positive limit below the size caps the rows: limit 4 with 10 items gives 4, limit 12
        // with 10 items gives 10. Limit 0, or limit equal to the size (10 with 10 items), falls to
        // the last branch and gives the size, and null data gives 0.
        if (getData() != null && limit>0 && limit < getData().size())
            return limit;
        else if (getData() != null && limit>0 && limit > getData().size()) {
            return getData().size();
        } else
            return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public EnglishHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same layout, so viewType has no effect.
        return new EnglishHolder(parent, R.layout.adapter_homerecyenglish);
    }

    public void bindEnglishItem(@NonNull EnglishHolder holder, int position) {
        // Read on each bind, so a changed tag only shows once rows are bound again.
        adapterType = getTag();
        adapterType = TextUtils.isEmpty(adapterType) ? "null" : adapterType;

        // Placeholders are written before the switch, so branches that never fill the count or
        // icon (such as "fmCourseTabAdapter" and "mineRecyCollectionAdapter") still overwrite a
        // recycled row's old content. The span 0 to 4 colours "198元", the price with its unit.
        String texts = "198元  10.7万人购买";
        SpannableString cs = new SpannableString(texts);
        cs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colord325187)),
                0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.countView.setText(cs);
        ImageLoader.load(holder.iconView, R.drawable.home_english);

        // Each case name is a tag value; an unknown tag only logs.
        switch (adapterType) {//直播和正常的
            case "homeRecyEnglishAdapter":
                //数据
                final List<HomeEnglishBean.DataBean> englishCourses = getData();
                // With null data the row keeps the placeholders set above.
                if (englishCourses == null) {
                    return;
                }

                // The listener captures this bind's list and position, so a tap opens the item
                // that sat at that position when the row was bound.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                        intent.putExtra("id", "" + englishCourses.get(position).getId());
                        getContext().startActivity(intent);
                    }
                });
                ImageLoader.loadThumbnail(holder.iconView, englishCourses.get(position).getPrint(), 20.0F);
                holder.titleView.setText(englishCourses.get(position).getTitle());

                String englishPnum = englishCourses.get(position).getPnum();

                if (StringUtils.isNotEmpty(englishPnum)) {
                    // The span ends at price length plus 1 so it covers the price and the 元 after
                    // it: price "198" with pnum "3" gives "198元  3万人购买", coloured from 0 to 4.
                    texts = englishCourses.get(position).getPrice() + "元  " + englishPnum + "万人购买";
                    cs = new SpannableString(texts);
                    cs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colord325187)), 0,
                            englishCourses.get(position).getPrice().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.countView.setText(cs);
                } else {
                    // An empty pnum is shown as 0 so the text keeps the same shape, and the span
                    // is computed the same way.
                    texts = englishCourses.get(position).getPrice() + "元  0万人购买";
                    cs = new SpannableString(texts);
                    cs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colord325187)), 0,
                            englishCourses.get(position).getPrice().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.countView.setText(cs);
                }
                break;
            // Binds like the English case: thumbnail, title, a price text with the price coloured,
            // and a listener sending the item's id.
            case "homeRecyJapanAdapter":
                //数据
                final List<HomeEnglishBean.DataBean> japanCourses = getData();
                if (japanCourses == null) {
                    return;
                }
                ImageLoader.loadThumbnail(holder.iconView, japanCourses.get(position).getPrint(), 20.0F);
                holder.titleView.setText(japanCourses.get(position).getTitle());
                String japanPnum = japanCourses.get(position).getPnum();

                if (StringUtils.isNotEmpty(japanPnum)) {
                    texts = japanCourses.get(position).getPrice() + "元  " + japanPnum + "万人购买";
                    cs = new SpannableString(texts);
                    cs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colord325187)), 0,
                            japanCourses.get(position).getPrice().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.countView.setText(cs);
                } else {
                    texts = japanCourses.get(position).getPrice() + "元  0万人购买";
                    cs = new SpannableString(texts);
                    cs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colord325187)), 0,
                            japanCourses.get(position).getPrice().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.countView.setText(cs);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                        intent.putExtra("id", "" + japanCourses.get(position).getId());
                        getContext().startActivity(intent);
                    }
                });
                break;
            // Same steps and result as the Japanese case.
            case "homeRecyHanAdapter":
                //数据
                final List<HomeEnglishBean.DataBean> hanCourses = getData();
                if (hanCourses == null) {
                    return;
                }
                ImageLoader.loadThumbnail(holder.iconView, hanCourses.get(position).getPrint(), 20.0F);
                holder.titleView.setText(hanCourses.get(position).getTitle());
                String hanPnum = hanCourses.get(position).getPnum();
                if (StringUtils.isNotEmpty(hanPnum)) {
                    texts = hanCourses.get(position).getPrice() + "元  " + hanPnum + "万人购买";
                    cs = new SpannableString(texts);
                    cs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colord325187)), 0,
                            hanCourses.get(position).getPrice().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.countView.setText(cs);
                } else {
                    texts = hanCourses.get(position).getPrice() + "元  0万人购买";
                    cs = new SpannableString(texts);
                    cs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colord325187)), 0,
                            hanCourses.get(position).getPrice().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.countView.setText(cs);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                        intent.putExtra("id", "" + hanCourses.get(position).getId());
                        getContext().startActivity(intent);
                    }
                });
                break;
            // Only shows the live label with a fixed count; title, count text and icon keep the
            // placeholders, and this branch sets no listener.
            case "fmCourseTabAdapter":
                holder.divider.setVisibility(View.GONE);
                holder.liveView.setVisibility(View.VISIBLE);
                holder.liveView.setText("28节直播");
                break;
            case "courseFmRecyAdapter": //直播的
                holder.divider.setVisibility(View.GONE);
                holder.liveView.setVisibility(View.VISIBLE);
                //数据
                final List<HomeEnglishBean.DataBean> liveCourses = getData();
                // Live rows take their title, teacher, thumbnail and count from the item's PArr
                // rather than from the item itself.
                HomeEnglishBean.DataBean.PArrBean dataForLive = liveCourses.get(position).getPArr();
                // When an item has no PArr, the bind stops early. The divider and liveView changes
                // above are already applied, the title is the item's own and the count and icon keep
                // the placeholders; a tap does nothing, rather than open a recycled row's video.
                if (dataForLive == null) {
                    holder.titleView.setText("" + liveCourses.get(position).getTitle());
                    holder.itemView.setOnClickListener(null);
                    return;
                }

                holder.divider.setVisibility(View.GONE);
                holder.liveView.setVisibility(View.VISIBLE);
                // 设置内容
                holder.titleView.setText("" + dataForLive.getTitle());
                // In this branch the count view shows the teacher name as plain text, without the
                // coloured price span.
                holder.countView.setText("主讲:" + dataForLive.getTname());
                // Fixed label, not derived from the data.
                holder.liveView.setText("144节直播");

                ImageLoader.loadThumbnail(holder.iconView, dataForLive.getPrint(), 20.0F);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                        // This branch sends the item's pid, not its id, as the "id" extra.
                        intent.putExtra("id", "" + liveCourses.get(position).getPid());
                        getContext().startActivity(intent);
                    }
                });
                break;
            // pnum feeds both the purchase count and the live count. An empty pnum shows as 0, as
            // in the branches above.
            case "myLiveAdapter": //我的直播
                final List<HomeEnglishBean.DataBean> data = getData();
                if (data == null) {
                    return;
                }

                holder.divider.setVisibility(View.GONE);
                holder.liveView.setVisibility(View.VISIBLE);
                // 设置内容
                holder.titleView.setText("" + data.get(position).getTitle());

                // Example: pnum "12" and price "98" give "98元  12万人购买" coloured 0 to 3, and
                // "12节直播" in the live label; an empty pnum gives 0 in both.
                String pnum = StringUtils.isNotEmpty(data.get(position).getPnum()) ? data.get(position).getPnum() : "0";
                texts = data.get(position).getPrice() + "元  " + pnum + "万人购买";
                cs = new SpannableString(texts);
                cs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colord325187)), 0,
                        data.get(position).getPrice().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.countView.setText(cs);
                holder.liveView.setText(pnum + "节直播");
                ImageLoader.loadThumbnail(holder.iconView, data.get(position).getPrint(), 20.0F);
                // The empty listener replaces any listener left on a recycled holder, so taps on
                // these rows do nothing.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                break;
            case "myBuyCourseAdapter": //我的课程
                // Bound like the English case, except the listener sends pid as the "id" extra.
                final List<HomeEnglishBean.DataBean> boughtCourses = getData();
                if (boughtCourses == null) {
                    return;
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                        intent.putExtra("id", "" + boughtCourses.get(position).getPid());
                        getContext().startActivity(intent);
                    }
                });
                ImageLoader.loadThumbnail(holder.iconView, boughtCourses.get(position).getPrint(), 20.0F);
                holder.titleView.setText(boughtCourses.get(position).getTitle());
                String boughtPnum = boughtCourses.get(position).getPnum();
                if (StringUtils.isNotEmpty(boughtPnum)) {
                    texts = boughtCourses.get(position).getPrice() + "元  " + boughtPnum + "万人购买";
                    cs = new SpannableString(texts);
                    cs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colord325187)), 0,
                            boughtCourses.get(position).getPrice().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.countView.setText(cs);
                } else {
                    texts = boughtCourses.get(position).getPrice() + "元  0万人购买";
                    cs = new SpannableString(texts);
                    cs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colord325187)), 0,
                            boughtCourses.get(position).getPrice().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.countView.setText(cs);
                }
                break;
            case "mineRecyCollectionAdapter": //我的收藏
                // Only reveals the delete icon; title, count text and icon keep the placeholders.
                holder.deleteView.setVisibility(View.VISIBLE);
                break;

            default:
                // Reached for any tag that matches no case, including a null or empty tag mapped
                // to "null".
                Log.d("qwe", "onBindViewHolder: meile");


        }


    }

    /**
     * Does not notify the RecyclerView, so the new cap only shows once the list asks for its count
     * again.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Field initializers run after super(group, resId) returns, so every lookup happens once the
     * superclass constructor has finished. liveView, divider and deleteView are only changed by
     * some tag branches.
     */
    final class EnglishHolder extends BaseViewHolder {
        private final TextView countView = (TextView) findViewById(R.id.adapterHomeEngTvCount);
        private final TextView titleView = (TextView) findViewById(R.id.adapterHomeEngTvTitle);
        private final ImageView iconView = (ImageView) findViewById(R.id.adapterHomeEngIvIcon);
        private final TextView liveView = (TextView) findViewById(R.id.adapterHomeEngTvLive);
        private final View divider = findViewById(R.id.view);
        private final ImageView deleteView = (ImageView) findViewById(R.id.adapterCollectionDel);
        EnglishHolder(ViewGroup group, int resId) {
            super(group, resId);
        }
    }
}
