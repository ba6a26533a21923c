/*
 * Shows each string of the adapter's data as one line of text behind a fixed prefix, with parts of
 * the prefix drawn in one accent color. Even positions get the shorter prefix and odd positions
 * the longer reply-style prefix, so the rows alternate. createHolder builds every holder as a
 * SendMsgHolder, which is why onBindViewHolder can cast to it. A tap on the text reports the row
 * position to the ClassLeftAdapter.ClassSelectListener set most recently.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.common.BaseRecyclerAdapter;

public final class HomeSendMsgAdapter extends BaseRecyclerAdapter {

    /**
     * Stays null until setListener is called; the click handler checks for null and then does
     * nothing.
     */
    private ClassLeftAdapter.ClassSelectListener listener;
    public final int leftType = 0;
    public final int rightType = 1;

    private String emptyText = "null";

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((SendMsgHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HomeSendMsgAdapter(Context context) {
        super(context);
    }

    public void setListener(ClassLeftAdapter.ClassSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    public SendMsgHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        return new SendMsgHolder(parent, R.layout.adapter_homesendmsg_child);
    }

    public void bindHolder(@NonNull SendMsgHolder holder, final int position) {
        // The data must hold Strings; any other element type fails this cast at bind time.
        String content = (String) getData().get(position);
        if (position % 2 == 0) {
            SpannableString styledText =
                    new SpannableString("非主流的少女时代: " + content);
            // The 8-character prefix plus ": " fills indices 0 to 9, so an end of 10 colors the
            // prefix, the colon and the space, and leaves only the message plain.
            styledText.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.colord325187)), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.content.setText(styledText);
        } else {
            SpannableString styledText =
                    new SpannableString("丢了翅膀的天屎回复非主流的少女时代: " + content);
            // Indices 0 to 6 hold the first 7 characters and 9 to 16 hold the 8 characters before
            // the colon, so these two spans leave characters 7 and 8 and the ": " plain.
            styledText.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.colord325187)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.colord325187)), 9, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.content.setText(styledText);
        }
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener == null) {
                    return;
                }
                // Uses the position captured when this row was last bound.
                listener.onItemClick(position);
            }
        });
    }

    final class SendMsgHolder extends BaseViewHolder {
        private final TextView content = (TextView) findView(R.id.adapterMyHomeSendMsgConten);

        SendMsgHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }
}
