/*
 * Lists task names as rows, each with a toggle icon that shows or hides a panel holding an action
 * label. Opening a row sets the label text from the task name. A tap on the label then branches on
 * that text, so the label is the state that links the two handlers. Share actions go to the
 * TaskShareListener from setListener. Watch and comment actions return to MainActivity and post an
 * EventBus message. Anything else opens InvitFriendActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmevan.R;
import com.garmevan.common.BaseRecyclerAdapter;
import com.garmevan.ui.activity.InvitFriendActivity;
import com.garmevan.ui.activity.MainActivity;

import java.util.List;

public final class MyTaskNewbieAdapter
        extends BaseRecyclerAdapter
{

    private TaskShareListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        bindHolder((TaskHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    public MyTaskNewbieAdapter(Context context)
    {
        super(context);
    }

    @Override
    public int getItemCount()
    {
        return getData() == null ? 0 : getData().size();
    }

    @NonNull
    public TaskHolder createHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new TaskHolder(parent, R.layout.adapter_mytask_newbie);
    }

    public void bindHolder(@NonNull final TaskHolder holder, final int position)
    {
        // There is no empty check here; getItemCount returns 0 for null data, so bindHolder is
        // reached only when a row exists.
        final List<String> list = getData();
        holder.titleText.setText(list.get(position) + "");
        holder.toggleIcon.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                // Task names map to labels: "观看课程" gives "去观看", "评论课程" gives "去评论", "邀请好友" gives
                // "去邀请", and any other name gives "去分享". The label is set on every toggle tap,
                // before the panel flips.
                if(list.get(position).equals("观看课程"))
                {
                    holder.shareText.setText("去观看");
                }
                else if(list.get(position).equals("评论课程"))
                {
                    holder.shareText.setText("去评论");
                }
                else if(list.get(position).equals("邀请好友"))
                {
                    holder.shareText.setText("去邀请");
                }
                else
                {
                    holder.shareText.setText("去分享");
                }

                // Each row opens and closes its own panel.
                boolean expanded = holder.panel.getVisibility() != View.VISIBLE;
                holder.panel.setVisibility(expanded ? View.VISIBLE : View.GONE);
            }
        });
        holder.shareText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Branches on the text the toggle handler set; until the icon is first tapped, the
                // label holds the layout's own text and is handled by whichever branch that text
                // matches.
                if(holder.shareText.getText().equals("去分享"))
                {
                    // listener is used without a null check, so setListener must run before a
                    // share tap.
                    listener.onShareClick(position);
                }
                else if(holder.shareText.getText().equals("去观看") || holder.shareText.getText().equals("去评论"))
                {
                    // backTo MainActivity is requested first, and the message is posted
                    // afterwards.
                    ActivityStack.getInstance().backTo(MainActivity.class);
                    Message msg = Message.obtain();
                    msg.what = 0;
                    // hand the message to MainActivity over the event bus
                    org.greenrobot.eventbus.EventBus.getDefault().post(msg);
                }
                else
                {
                    // Reached by "去邀请" and by any text that matches neither branch above.
                    getContext().startActivity(new Intent(getContext(), InvitFriendActivity.class));
                }
            }
        });
    }

    public void setListener(TaskShareListener listener)
    {
        this.listener = listener;
    }

    public interface TaskShareListener
    {
        void onShareClick(int position);
    }

    final class TaskHolder
            extends BaseViewHolder
    {
        private final LinearLayout panel = (LinearLayout) findView(R.id.llVisibility);
        private final ImageView toggleIcon = (ImageView) findView(R.id.tvShow);
        private final TextView shareText = (TextView) findView(R.id.adapterTvShare);
        private final TextView titleText = (TextView) findView(R.id.adapterTvTitle);

        TaskHolder(ViewGroup parent, int layoutId)
        {
            super(parent, layoutId);
        }
    }
}
