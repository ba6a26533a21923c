/*
 * Backs a RecyclerView feed in which each string in items chooses a row kind by exact match
 * against a few fixed values, and a matching layout and holder are created for it. Binding
 * dispatches on the holder's class and gives every bound row a nested comment list built on a
 * fresh one-entry list, a like line with two recoloured characters, and like, message and share
 * icon listeners. Some kinds add an extra: a three-column image grid, a photo screen opened by
 * tapping the big image, or an expandable text body. The comments field is shared by all rows and
 * is replaced on each bind, and the input dialog opened from a comment row appends to whatever
 * list that field holds when the user submits. setItems must run before the feed lays out, while
 * setClickListener can be called at any time because the message-icon handlers read the field only
 * when tapped.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.garmevan.R;
import com.garmevan.base.BaseDialog;
import com.garmevan.base.DialogHelper;
import com.garmevan.ui.activity.MyHomePageActivity;
import com.garmevan.ui.activity.PhotoActivity;
import com.garmevan.widget.ExpandableTextView;

import java.util.ArrayList;

/**
 * Multi-type RecyclerView adapter: getItemViewType picks a type from the row's string,
 * onCreateViewHolder inflates the layout for that type, onBindViewHolder fills it and wires
 * listeners, and the inner holder classes cache the views each layout needs.
 */
public final class MyHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //布局类型
    private final static int TYPE_TEXT = 1;
    /**
     * The values only need to be distinct, because RecyclerView keeps a separate pool of recycled
     * holders per view type, so a holder is only ever rebound to rows that returned the same type.
     */
    private final static int TYPE_MORE = 2;
    private final static int TYPE_SHARE = 3;
    private final static int TYPE_IMAGE = 4;
    private final static int TYPE_VIDEO = 5;
    private final static int TYPE_UNUSED = 6;

    /**
     * Used as the Context for inflating rows and dialogs, for reading colour resources and for
     * launching PhotoActivity, so the adapter must not outlive this activity.
     */
    private final MyHomePageActivity activity;
    /**
     * Row keys: the list size is the row count and each string's exact value decides the row
     * layout; it stays null until setItems is called.
     */
    private ArrayList<String> items;
    /**
     * Shared by every row: each bind replaces it with a new one-entry list, and the dialog's
     * editor-action handlers read the field when they run, not the list that existed when their
     * row was bound.
     */
    private ArrayList<String> comments;
    /**
     * Receives the adapter position of the row whose message icon was tapped; it reuses the
     * listener interface of ClassLeftAdapter, so the argument is a row position here, not a class
     * index.
     */
    private ClassLeftAdapter.ClassSelectListener clickListener;

    /**
     * May be called before or after rows are bound, because each message-icon handler reads this
     * field at tap time; passing null makes those taps do nothing.
     */
    public void setClickListener(ClassLeftAdapter.ClassSelectListener itemClickListener) {
        clickListener = itemClickListener;
    }

    /**
     * No items list is created here, so getItemCount and getItemViewType may only be reached after
     * setItems has supplied one.
     */
    public MyHomeAdapter(MyHomePageActivity context) {
        activity = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Matching is exact String equality, so for example "发财猫2" and "发财猫12" both give
        // TYPE_TEXT, "发财猫5" gives TYPE_MORE, "发财猫15" gives TYPE_SHARE, and "发财猫1" or any other
        // text falls through to TYPE_IMAGE; a null entry in items would throw here because equals
        // is called on it.
        if (items.get(position).equals("发财猫2") || items.get(position).equals("发财猫12")) {
            return TYPE_TEXT;
        } else if (items.get(position).equals("发财猫5")) {
            return TYPE_MORE;
        } else if (items.get(position).equals("发财猫15")) {
            return TYPE_SHARE;
        } else {
            // Every string not matched above lands here, so new or unknown row keys are shown as
            // image rows rather than failing.
            return TYPE_IMAGE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated against parent with attachToRoot false, which gives it the parent's
        // layout params without adding it, since RecyclerView attaches the view itself; TYPE_TEXT
        // uses adapter_myhometext, TYPE_MORE adapter_myhomemore and TYPE_SHARE
        // adapter_myhomeshare.
        if (viewType == TYPE_TEXT) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_myhometext, parent, false);
            return new TextViewHolder(view);
        } else if (viewType == TYPE_MORE) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_myhomemore, parent, false);
            return new MoreViewHolder(view);
        } else if (viewType == TYPE_SHARE) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_myhomeshare, parent, false);
            return new ShareViewHolder(view);
        } else if (viewType == TYPE_SHARE) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_myhomevideo, parent, false);
            return new ShareViewHolder(view);
        } else {
            // TYPE_IMAGE and any type not handled by the branches above get the adapter_myhome
            // layout with an ImageViewHolder.
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_myhome, parent, false);
            return new ImageViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatch is on the holder's class, not on getItemViewType, so each holder class must
        // match the layout it was created with; every branch sets fresh adapters and replaces all
        // listeners, which means a recycled holder carries nothing over from the row it showed
        // before.
        if (holder instanceof MyHomeAdapter.MoreViewHolder) {
            ((MoreViewHolder) holder).childRecy.setLayoutManager(new GridLayoutManager(activity, 3));
            // A new grid adapter is made on every bind, so scrolling a row out and back rebuilds
            // its grid from scratch instead of reusing the previous one.
            MyHomeImgAdapter gridAdapter = new MyHomeImgAdapter(activity);
            // The count passed is 9; with the three spans set just above, nine cells would fill
            // three complete rows of the grid.
            gridAdapter.setImageCount(9);
            ((MoreViewHolder) holder).childRecy.setAdapter(gridAdapter);

            //发言信息
            comments = new ArrayList<>();
            // From here on the comments field points at this row's one-entry list, until the next
            // bind of any row replaces it again.
            comments.add("今天晚上吃什么?");
            LinearLayoutManager linearLayoutManager;
            //解决嵌套滑动问题
            linearLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    // Returning false stops this inner list from consuming vertical drags, so a
                    // drag that starts on a comment scrolls the outer feed instead.
                    return false;
                }
            };
            ((MoreViewHolder) holder).sendRecy.setLayoutManager(linearLayoutManager);
            // A separate comment adapter is created per bind, so comments typed into a row last
            // only until that row is bound again, when they are replaced by the single seed entry.
            HomeSendMsgAdapter commentAdapter = new HomeSendMsgAdapter(activity);
            // Every row kind sets the same tag string on its comment adapter, so the tag cannot
            // tell row kinds apart.
            commentAdapter.setTag("myHomeLikeChildAdapter");
            ((MoreViewHolder) holder).sendRecy.setNestedScrollingEnabled(true);
            ((MoreViewHolder) holder).sendRecy.setHasFixedSize(true);
            ((MoreViewHolder) holder).sendRecy.setFocusable(false);
            // The data is handed over before the adapter is attached to sendRecy, so the first
            // layout of the nested list already has the seed comment to show.
            commentAdapter.setData(comments);
            ((MoreViewHolder) holder).sendRecy.setAdapter(commentAdapter);
            // A new input dialog is built on every tap on a comment row; it is anchored to the
            // bottom and spans the full width. The tapped commentIndex is not used, so every row
            // opens the same kind of input.
            commentAdapter.setListener(new ClassLeftAdapter.ClassSelectListener() {
                @Override
                public void onItemClick(final int commentIndex) {
                    //添加评论软键盘弹出
                    BaseDialog itemDialog = new DialogHelper.DialogBuilder<>(activity)
                            .setContentView(R.layout.dialog_sendcontent)
                            .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                            .setGravity(Gravity.BOTTOM)
                            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setOnClickListener(R.id.dialogEditContent, new BaseDialog.DialogViewListener() {
                                @Override
                                public void onClick(BaseDialog dialog, View view) {

                                }
                            }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                                    // Any key event with the Enter key code dismisses the dialog
                                    // and is consumed, whether it is the key-down or key-up event,
                                    // since the action is not checked; every other key falls
                                    // through to default handling by returning false.
                                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                        dialogInterface.dismiss();
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            })
                            .create();
                    final EditText contentText = itemDialog.findViewById(R.id.dialogEditContent);
                    if (itemDialog == null) {
                        return;
                    }
                    // The editor-action listener is attached to the EditText of the dialog just
                    // created, and since every tap builds a new dialog, listeners never pile up on
                    // a single EditText.
                    contentText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                            // Only this row kind shows a toast with the submitted text before it
                            // is stored; the other branches store it silently.
                            ToastUtils.show(contentText.getText().toString());
                            // The text is appended both to the comments field and, through
                            // addData, to this row's comment adapter; nothing is trimmed or
                            // filtered, so submitting an empty box adds an empty entry.
                            comments.add("" + contentText.getText().toString());
                            commentAdapter.addData("" + contentText.getText().toString());
                            // Returning false leaves the action unconsumed, so the EditText still
                            // performs its default handling for the IME action after the text is
                            // stored.
                            return false;
                        }
                    });
                    // The dialog is shown only after its EditText listener is in place, so the
                    // first submit from the keyboard is already handled.
                    itemDialog.show();
                }
            });

            // The spans cover half-open index ranges of this string: [5, 6) is the character at
            // index 5, the first comma after the five-character first name, and [11, 12) is the
            // character at index 11, the second comma, so both separators are drawn in
            // R.color.black.
            SpannableString likeNames = new SpannableString("我是小傻子,我是小尖子,我是大傻子");
            // The colour is read from resources on every bind, so a change to R.color.black shows
            // up without touching this code.
            likeNames.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)), 5, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            likeNames.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)), 11, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((MoreViewHolder) holder).likeText.setText(likeNames);

            ((MoreViewHolder) holder).likeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            ((MoreViewHolder) holder).msgIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored until setClickListener has supplied a listener.
                    if (clickListener == null) return;
                    // position is the value passed to this bind, captured by the handler, so if
                    // rows shift without this row being rebound the listener still receives the
                    // bind-time position.
                    clickListener.onItemClick(position);
                }
            });

            ((MoreViewHolder) holder).shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else if (holder instanceof MyHomeAdapter.ImageViewHolder) {

            ((ImageViewHolder) holder).imgBig.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tapping the big image opens PhotoActivity using the activity as the
                    // launching Context, so no new-task flag is needed.
                    Intent intent = new Intent(activity, PhotoActivity.class);
                    // The same fixed string is sent under the imgList key for every image row, so
                    // PhotoActivity cannot tell from this extra which row was tapped.
                    intent.putExtra("imgList","123");
                    activity.startActivity(intent);
                }
            });
            //发言信息
            comments = new ArrayList<>();
            comments.add("今天晚上吃什么?");
            LinearLayoutManager linearLayoutManager;
            // The anonymous subclass overrides nothing, so unlike the other row kinds this comment
            // list keeps the default behaviour and may scroll vertically on its own.
            linearLayoutManager = new LinearLayoutManager(activity) {

            };
            ((ImageViewHolder) holder).sendRecy.setLayoutManager(linearLayoutManager);
            HomeSendMsgAdapter commentAdapter = new HomeSendMsgAdapter(activity);
            commentAdapter.setTag("myHomeLikeChildAdapter");
            ((ImageViewHolder) holder).sendRecy.setNestedScrollingEnabled(false);
            ((ImageViewHolder) holder).sendRecy.setHasFixedSize(true);
            ((ImageViewHolder) holder).sendRecy.setFocusable(false);
            commentAdapter.setData(comments);
            ((ImageViewHolder) holder).sendRecy.setAdapter(commentAdapter);
            // The comment dialog is built in the same way as in the grid row: full width, anchored
            // to the bottom, new on every tap, with Enter dismissing it.
            commentAdapter.setListener(new ClassLeftAdapter.ClassSelectListener() {
                @Override
                public void onItemClick(final int commentIndex) {
                    //添加评论软键盘弹出
                    BaseDialog itemDialog = new DialogHelper.DialogBuilder<>(activity)
                            .setContentView(R.layout.dialog_sendcontent)
                            .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                            .setGravity(Gravity.BOTTOM)
                            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setOnClickListener(R.id.dialogEditContent, new BaseDialog.DialogViewListener() {
                                @Override
                                public void onClick(BaseDialog dialog, View view) {

                                }
                            }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                        dialogInterface.dismiss();
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            })
                            .create();
                    final EditText contentText = itemDialog.findViewById(R.id.dialogEditContent);
                    if (itemDialog == null) {
                        return;
                    }
                    contentText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                            // Here the submitted text is stored without a toast, first in the
                            // shared comments field and then in this row's comment adapter.
                            comments.add("" + contentText.getText().toString());
                            commentAdapter.addData("" + contentText.getText().toString());
                            return false;
                        }
                    });
                    itemDialog.show();
                }
            });

            // The like line is the same fixed text for every row, with the same two commas
            // recoloured as in the grid row.
            SpannableString likeNames = new SpannableString("我是小傻子,我是小尖子,我是大傻子");
            likeNames.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)), 5, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            likeNames.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)), 11, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((ImageViewHolder) holder).likeText.setText(likeNames);

            ((ImageViewHolder) holder).likeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            ((ImageViewHolder) holder).msgIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener == null) return;
                    // Like the other row kinds, the message icon reports this row's bind-time
                    // position to the shared listener.
                    clickListener.onItemClick(position);
                }
            });

            ((ImageViewHolder) holder).shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else if (holder instanceof MyHomeAdapter.TextViewHolder) {

            ((TextViewHolder) holder).expandableText.setText(
                    "1111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111111122222222222222222222222222222222222222222233333333333333333333333333333333333333333334"
                    , false);
            ((TextViewHolder) holder).expandableText.setListener(new ExpandableTextView.OnExpandListener() {
                @Override
                public void onCollapsedChanged(boolean collapsed) {

                }
            });

            //发言信息
            comments = new ArrayList<>();
            // Text rows first receive their expandable body, the same fixed text for every text
            // row, and then go through the same comment-list setup as the other row kinds.
            comments.add("今天晚上吃什么?");
            LinearLayoutManager linearLayoutManager;
            //解决嵌套滑动问题
            linearLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    // As in the grid row, the comment list refuses vertical scrolling so that
                    // drags reach the feed.
                    return false;
                }
            };
            ((TextViewHolder) holder).sendRecy.setLayoutManager(linearLayoutManager);
            HomeSendMsgAdapter commentAdapter = new HomeSendMsgAdapter(activity);
            commentAdapter.setTag("myHomeLikeChildAdapter");
            ((TextViewHolder) holder).sendRecy.setNestedScrollingEnabled(true);
            ((TextViewHolder) holder).sendRecy.setHasFixedSize(true);
            ((TextViewHolder) holder).sendRecy.setFocusable(false);
            // The text row's comment adapter starts from the shared field's new one-entry list,
            // the same seed every row kind uses.
            commentAdapter.setData(comments);
            ((TextViewHolder) holder).sendRecy.setAdapter(commentAdapter);
            commentAdapter.setListener(new ClassLeftAdapter.ClassSelectListener() {
                @Override
                public void onItemClick(final int commentIndex) {
                    //添加评论软键盘弹出
                    BaseDialog itemDialog = new DialogHelper.DialogBuilder<>(activity)
                            .setContentView(R.layout.dialog_sendcontent)
                            .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                            .setGravity(Gravity.BOTTOM)
                            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setOnClickListener(R.id.dialogEditContent, new BaseDialog.DialogViewListener() {
                                @Override
                                public void onClick(BaseDialog dialog, View view) {

                                }
                            }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                        dialogInterface.dismiss();
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            })
                            .create();
                    final EditText contentText = itemDialog.findViewById(R.id.dialogEditContent);
                    if (itemDialog == null) {
                        return;
                    }
                    contentText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                            // Submitted text goes first to the comments field, which by now may
                            // belong to a later-bound row, and then to this row's adapter.
                            comments.add("" + contentText.getText().toString());
                            commentAdapter.addData("" + contentText.getText().toString());
                            return false;
                        }
                    });
                    itemDialog.show();
                }
            });

            // Same like text and span ranges as in the other row kinds: indices 5 and 11, the two
            // commas, are recoloured.
            SpannableString likeNames = new SpannableString("我是小傻子,我是小尖子,我是大傻子");
            likeNames.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)), 5, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            likeNames.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)), 11, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextViewHolder) holder).likeText.setText(likeNames);

            ((TextViewHolder) holder).likeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            ((TextViewHolder) holder).msgIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener == null) return;
                    // Forwards the text row's bind-time position to the listener set by
                    // setClickListener.
                    clickListener.onItemClick(position);
                }
            });

            ((TextViewHolder) holder).shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else if (holder instanceof MyHomeAdapter.ShareViewHolder) {
            //发言信息
            comments = new ArrayList<>();
            // Share rows get only the common parts, namely the comment list, the like line and the
            // three icon listeners, with no extra content bound here.
            comments.add("今天晚上吃什么?");
            LinearLayoutManager linearLayoutManager;
            //解决嵌套滑动问题
            linearLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            ((ShareViewHolder) holder).sendRecy.setLayoutManager(linearLayoutManager);
            HomeSendMsgAdapter commentAdapter = new HomeSendMsgAdapter(activity);
            commentAdapter.setTag("myHomeLikeChildAdapter");
            ((ShareViewHolder) holder).sendRecy.setNestedScrollingEnabled(true);
            ((ShareViewHolder) holder).sendRecy.setHasFixedSize(true);
            ((ShareViewHolder) holder).sendRecy.setFocusable(false);
            commentAdapter.setData(comments);
            ((ShareViewHolder) holder).sendRecy.setAdapter(commentAdapter);
            // Each tap on a share row's comment opens its own bottom input dialog, just like in
            // the other row kinds.
            commentAdapter.setListener(new ClassLeftAdapter.ClassSelectListener() {
                @Override
                public void onItemClick(final int commentIndex) {
                    //添加评论软键盘弹出
                    BaseDialog itemDialog = new DialogHelper.DialogBuilder<>(activity)
                            .setContentView(R.layout.dialog_sendcontent)
                            .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                            .setGravity(Gravity.BOTTOM)
                            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setOnClickListener(R.id.dialogEditContent, new BaseDialog.DialogViewListener() {
                                @Override
                                public void onClick(BaseDialog dialog, View view) {

                                }
                            }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                        dialogInterface.dismiss();
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            })
                            .create();
                    final EditText contentText = itemDialog.findViewById(R.id.dialogEditContent);
                    if (itemDialog == null) {
                        return;
                    }
                    contentText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                            // The text is stored in the shared comments field and in this row's
                            // comment adapter, with no length check or toast.
                            comments.add("" + contentText.getText().toString());
                            commentAdapter.addData("" + contentText.getText().toString());
                            return false;
                        }
                    });
                    itemDialog.show();
                }
            });

            // The like line reuses the fixed text with the commas at indices 5 and 11 drawn in
            // black.
            SpannableString likeNames = new SpannableString("我是小傻子,我是小尖子,我是大傻子");
            likeNames.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)), 5, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            likeNames.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)), 11, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((ShareViewHolder) holder).likeText.setText(likeNames);

            ((ShareViewHolder) holder).likeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            ((ShareViewHolder) holder).msgIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener == null) return;
                    // Forwards the share row's bind-time position to the listener set by
                    // setClickListener.
                    clickListener.onItemClick(position);
                }
            });

            ((ShareViewHolder) holder).shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else if (holder instanceof MyHomeAdapter.VideoViewHolder) {
            //发言信息
            comments = new ArrayList<>();
            comments.add("今天晚上吃什么?");
            LinearLayoutManager linearLayoutManager;
            //解决嵌套滑动问题
            linearLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            ((VideoViewHolder) holder).sendRecy.setLayoutManager(linearLayoutManager);
            HomeSendMsgAdapter commentAdapter = new HomeSendMsgAdapter(activity);
            commentAdapter.setTag("myHomeLikeChildAdapter");
            ((VideoViewHolder) holder).sendRecy.setNestedScrollingEnabled(true);
            ((VideoViewHolder) holder).sendRecy.setHasFixedSize(true);
            ((VideoViewHolder) holder).sendRecy.setFocusable(false);
            commentAdapter.setData(comments);
            ((VideoViewHolder) holder).sendRecy.setAdapter(commentAdapter);
            commentAdapter.setListener(new ClassLeftAdapter.ClassSelectListener() {
                @Override
                public void onItemClick(final int commentIndex) {
                    //添加评论软键盘弹出
                    BaseDialog itemDialog = new DialogHelper.DialogBuilder<>(activity)
                            .setContentView(R.layout.dialog_sendcontent)
                            .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                            .setGravity(Gravity.BOTTOM)
                            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setOnClickListener(R.id.dialogEditContent, new BaseDialog.DialogViewListener() {
                                @Override
                                public void onClick(BaseDialog dialog, View view) {

                                }
                            }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                        dialogInterface.dismiss();
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                            })
                            .create();
                    final EditText contentText = itemDialog.findViewById(R.id.dialogEditContent);
                    if (itemDialog == null) {
                        return;
                    }
                    contentText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                            comments.add("" + contentText.getText().toString());
                            commentAdapter.addData("" + contentText.getText().toString());
                            return false;
                        }
                    });
                    itemDialog.show();
                }
            });

            SpannableString likeNames = new SpannableString("我是小傻子,我是小尖子,我是大傻子");
            likeNames.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)), 5, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            likeNames.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.black)), 11, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((VideoViewHolder) holder).likeText.setText(likeNames);

            ((VideoViewHolder) holder).likeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            ((VideoViewHolder) holder).msgIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener == null) return;
                    clickListener.onItemClick(position);
                }
            });

            ((VideoViewHolder) holder).shareIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    /**
     * This replaces the reference and rebinds every row.
     */
    public void setItems(ArrayList<String> newData) {
        items = newData;
        // notifyDataSetChanged asks RecyclerView to rebind all visible rows, and since each bind
        // rebuilds the nested comment adapters, any comments typed so far are replaced by the seed
        // entry.
        notifyDataSetChanged();
    }

    /**
     * One row for each entry of items, which must be set before the feed lays out.
     */
    @Override
    public int getItemCount() {
        // An empty list shows no rows, and then neither getItemViewType nor onBindViewHolder is
        // called.
        return items.size();
    }

    /**
     * Holder for the adapter_myhome layout, used for TYPE_IMAGE and every unmatched row key; its
     * views are looked up once here so that binding does not repeat findViewById.
     */
    final class ImageViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgBig;
        private final ImageView imgIcon;
        private final TextView nameText;
        private final TextView contentText;
        private final TextView likeText;
        private final TextView timeText;
        private final RecyclerView sendRecy;
        private final ImageView likeIcon;
        private final ImageView msgIcon;
        private final ImageView shareIcon;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById returns null when the layout lacks an id, so each id used during
            // binding (big image, icons, sendRecy, like text) must exist in adapter_myhome.
            imgBig = itemView.findViewById(R.id.adapterMyHomeImgBig);
            likeIcon = itemView.findViewById(R.id.adapterMyHomeLike);
            msgIcon = itemView.findViewById(R.id.adapterMyHomeMsg);
            shareIcon = itemView.findViewById(R.id.adapterMyHomeShare);
            imgIcon = itemView.findViewById(R.id.adapterMyHomeImgIcon);
            nameText = itemView.findViewById(R.id.adapterMyHomeTvName);
            contentText = itemView.findViewById(R.id.adapterMyHomeTvContent);
            timeText = itemView.findViewById(R.id.adapterMyHomeTvTime);
            // The ids for the comment list, like text and the three icons are the same across the
            // row layouts, which lets every bind branch set them up in the same way.
            sendRecy = itemView.findViewById(R.id.adapterMyHomeSendRecy);
            likeText = itemView.findViewById(R.id.adapterMyHomeTvLike);
        }
    }

    /**
     * Holder for the adapter_myhomeshare layout; it is created only for TYPE_SHARE in
     * onCreateViewHolder.
     */
    final class ShareViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerView sendRecy;
        private final LinearLayout shareLayout;
        private final ImageView likeIcon;
        private final ImageView msgIcon;
        private final ImageView shareIcon;
        private final ImageView shareImgIcon;
        private final ImageView imgIcon;
        private final TextView nameText;
        private final TextView contentText;
        private final TextView timeText;
        private final TextView likeText;
        private final TextView shareContentText;

        public ShareViewHolder(@NonNull View itemView) {
            super(itemView);
            likeIcon = itemView.findViewById(R.id.adapterMyHomeLike);
            msgIcon = itemView.findViewById(R.id.adapterMyHomeMsg);
            shareIcon = itemView.findViewById(R.id.adapterMyHomeShare);
            imgIcon = itemView.findViewById(R.id.adapterMyHomeImgIcon);
            nameText = itemView.findViewById(R.id.adapterMyHomeTvName);
            contentText = itemView.findViewById(R.id.adapterMyHomeTvContent);
            timeText = itemView.findViewById(R.id.adapterMyHomeTvTime);
            // The generic findViewById casts to the declared field type, so the view with id
            // adapterMyHomeTvShare must be a LinearLayout or this constructor throws a
            // ClassCastException.
            shareLayout = itemView.findViewById(R.id.adapterMyHomeTvShare);
            shareImgIcon = itemView.findViewById(R.id.adapterMyHomeImgShareIcon);
            shareContentText = itemView.findViewById(R.id.adapterMyHomeTvShareContent);
            sendRecy = itemView.findViewById(R.id.adapterMyHomeSendRecy);
            likeText = itemView.findViewById(R.id.adapterMyHomeTvLike);
        }
    }

    final class VideoViewHolder extends RecyclerView.ViewHolder {

        private final ImageView viewImg;
        private final ImageView imgIcon;
        private final TextView nameText;
        private final TextView contentText;
        private final TextView likeText;
        private final TextView timeText;
        private final RecyclerView sendRecy;
        private final ImageView likeIcon;
        private final ImageView msgIcon;
        private final ImageView shareIcon;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            likeIcon = itemView.findViewById(R.id.adapterMyHomeLike);
            msgIcon = itemView.findViewById(R.id.adapterMyHomeMsg);
            shareIcon = itemView.findViewById(R.id.adapterMyHomeShare);
            imgIcon = itemView.findViewById(R.id.adapterMyHomeImgIcon);
            nameText = itemView.findViewById(R.id.adapterMyHomeTvName);
            contentText = itemView.findViewById(R.id.adapterMyHomeTvContent);
            timeText = itemView.findViewById(R.id.adapterMyHomeTvTime);
            viewImg = itemView.findViewById(R.id.myhomeViewImg);
            sendRecy = itemView.findViewById(R.id.adapterMyHomeSendRecy);
            likeText = itemView.findViewById(R.id.adapterMyHomeTvLike);
        }
    }

    /**
     * Holder for the adapter_myhometext layout, created for TYPE_TEXT rows, which are the "发财猫2"
     * and "发财猫12" keys.
     */
    final class TextViewHolder extends RecyclerView.ViewHolder {

        private final ExpandableTextView expandableText;
        private final ImageView imgIcon;
        private final TextView nameText;
        private final TextView contentText;
        private final TextView likeText;
        private final TextView timeText;
        private final RecyclerView sendRecy;
        private final ImageView likeIcon;
        private final ImageView msgIcon;
        private final ImageView shareIcon;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            likeIcon = itemView.findViewById(R.id.adapterMyHomeLike);
            msgIcon = itemView.findViewById(R.id.adapterMyHomeMsg);
            shareIcon = itemView.findViewById(R.id.adapterMyHomeShare);
            imgIcon = itemView.findViewById(R.id.adapterMyHomeImgIcon);
            nameText = itemView.findViewById(R.id.adapterMyHomeTvName);
            contentText = itemView.findViewById(R.id.adapterMyHomeTvContent);
            timeText = itemView.findViewById(R.id.adapterMyHomeTvTime);
            sendRecy = itemView.findViewById(R.id.adapterMyHomeSendRecy);
            likeText = itemView.findViewById(R.id.adapterMyHomeTvLike);
            // The expandable body uses the expandable_text id, unlike the adapterMyHome ids used
            // for the other views, and it must be an ExpandableTextView in the layout.
            expandableText = itemView.findViewById(R.id.expandable_text);
        }
    }

    /**
     * Holder for the adapter_myhomemore layout, created for the "发财猫5" key; its extra childRecy
     * hosts the three-column image grid set up during binding.
     */
    final class MoreViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerView childRecy;
        private final ImageView imgIcon;
        private final TextView nameText;
        private final TextView contentText;
        private final TextView likeText;
        private final TextView timeText;
        private final RecyclerView sendRecy;
        private final ImageView likeIcon;
        private final ImageView msgIcon;
        private final ImageView shareIcon;

        public MoreViewHolder(@NonNull View itemView) {
            super(itemView);
            // myhomeChildRecy is the grid's own RecyclerView, separate from adapterMyHomeSendRecy,
            // which holds the comment list in every row kind.
            childRecy = itemView.findViewById(R.id.myhomeChildRecy);
            likeIcon = itemView.findViewById(R.id.adapterMyHomeLike);
            msgIcon = itemView.findViewById(R.id.adapterMyHomeMsg);
            shareIcon = itemView.findViewById(R.id.adapterMyHomeShare);
            imgIcon = itemView.findViewById(R.id.adapterMyHomeImgIcon);
            nameText = itemView.findViewById(R.id.adapterMyHomeTvName);
            contentText = itemView.findViewById(R.id.adapterMyHomeTvContent);
            timeText = itemView.findViewById(R.id.adapterMyHomeTvTime);
            sendRecy = itemView.findViewById(R.id.adapterMyHomeSendRecy);
            likeText = itemView.findViewById(R.id.adapterMyHomeTvLike);
        }
    }
}
