/*
 * Shows one community post and lets the user like, collect, follow or delete it, comment on it and
 * share it. initView reads the post id, title and image list from the launching Intent and sets up
 * the lists, and initData asks the presenter for the detail. showDetail then fills the header, the
 * HTML body, the like, collect and follow state and the comments. Actions in onViewClicked and the
 * comment box call the presenter and change the views at once; the result callbacks only log or
 * toast. The detail field set by showDetail is shared by those handlers, and the follow toggle and
 * the comment send skip their work while it is empty.
 */
package com.garmevan.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.BaseDialog;
import com.garmevan.base.DialogHelper;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CommunityDetailBean;
import com.garmevan.bean.sort.CommunityDetailSort;
import com.garmevan.umeng.Platform;
import com.garmevan.umeng.ShareHelper;
import com.garmevan.umeng.ShareManager;
import com.garmevan.utils.SpHelper;
import com.garmevan.utils.StringUtils;
import com.garmevan.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import unnamed.CommentAdapter;
import unnamed.CommunityDetailContract;
import unnamed.CommunityDetailPresenter;
import unnamed.ImageLoader;
import unnamed.KeyboardUtil;
import unnamed.MyHomeImgAdapter;
import unnamed.UserSession;

/**
 * Acts as the MVP view for CommunityDetailContract and as the share callback passed to
 * ShareManager; createPresenter supplies the presenter that every action goes through.
 */
public final class CommunityDetailActivity extends BaseMvpActivity<CommunityDetailContract.Model,CommunityDetailContract.Presenter> implements ShareHelper.ShareCallback, CommunityDetailContract.View2 {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.commDetailImg)
    ImageView commDetailImg;
    @BindView(R.id.commDetailImgIcon)
    CircleImageView commDetailImgIcon;
    @BindView(R.id.commDetailTvName)
    TextView commDetailTvName;
    @BindView(R.id.commDetailTvTime)
    TextView commDetailTvTime;
    @BindView(R.id.commDetailTvLikes)
    TextView commDetailTvLikes;
    @BindView(R.id.commDetailTvfollow)
    TextView commDetailTvfollow;
    @BindView(R.id.commDetailTvLike)
    TextView commDetailTvLike;
    @BindView(R.id.commDetailTvCommend)
    TextView commDetailTvCommend;
    @BindView(R.id.commDetailTvCollect)
    TextView commDetailTvCollect;
    @BindView(R.id.commDetailTvCollection)
    TextView commDetailTvCollection;
    @BindView(R.id.commDetailRecy)
    RecyclerView commDetailRecy;
    @BindView(R.id.commDetailEditContent)
    EditText commDetailEditContent;
    /**
     * 2 selects the commDetailTvCommend tab and 1 the commDetailTvCollect tab; it is only handed
     * to updateTabStyle.
     */
    private int tabType = 2;
    @BindView(R.id.tb_communitydetail_title)
    TitleBar tbCommunitydetailTitle;
    /**
     * Post id from the "id" extra, 0 if absent; sent with every presenter request and used in the
     * share URL.
     */
    private int communityId;
    private String title;
    /**
     * Comma-separated image URLs from the "imageList" extra, also passed unchanged to
     * PhotoActivity.
     */
    private String imageListStr;
    /**
     * 0 means no community login; the comment handler opens CqLoginActivity in that case.
     */
    private int currentUserId;
    /**
     * Null until the first showDetail; the comment send handler appends to its comment list in
     * place.
     */
    private CommunityDetailBean.ArrBean detail;
    private CommentAdapter commentAdapter;
    @BindView(R.id.recyImg)
    RecyclerView recyImg;
    private ArrayList<String> imageUrls;
    /**
     * From the "isme" extra; when true the follow button shows the delete label whatever the
     * author id is.
     */
    private boolean isOwnPost;
    @BindView(R.id.imgLike)
    ImageView imgLike;
    @BindView(R.id.imgWx)
    ImageView imgWx;
    @BindView(R.id.imgWxp)
    ImageView imgWxp;
    @BindView(R.id.imgQq)
    ImageView imgQq;
    /**
     * Created in initView and filled in showDetail, so a share tapped before the detail arrives
     * uses an empty builder.
     */
    private ShareHelper.WebShareBuilder shareParams;


    @Override
    protected void initView() {
        // The placeholder stays until showDetail calls showComplete, so an empty or failed load
        // leaves it on screen.
        showEmpty(R.drawable.course_null_bg, R.string.course_null);
        Intent intent = getIntent();
        communityId = intent.getIntExtra("id", 0);
        title = intent.getStringExtra("title");
        imageListStr = intent.getStringExtra("imageList");
        isOwnPost = intent.getBooleanExtra("isme",false);
        // Concatenating with "" turns a missing title extra into the text "null" instead of
        // passing null.
        setTitle(""+title);
        currentUserId = UserSession.cqUserId;
        commDetailRecy.setLayoutManager(new LinearLayoutManager(this));

        commentAdapter = new CommentAdapter(this);
        commDetailRecy.setAdapter(commentAdapter);
        // Tapping a comment opens a bottom sheet with its own edit box; the position and type
        // arguments are not used.
        commentAdapter.setOnCommentClickListener(new CommentAdapter.OnCommentClickListener() {
            @Override
            public void onCommentAction(int position, int type) {
                BaseDialog replyDialog = new DialogHelper.DialogBuilder<>(CommunityDetailActivity.this)
                        .setContentView(R.layout.dialog_sendcontent)
                        .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                        .setGravity(Gravity.BOTTOM)
                        .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                        .setOnClickListener(R.id.dialogEditContent, new BaseDialog.DialogViewListener() {
                            @Override
                            public void onClick(BaseDialog dialog, View dialogView) {

                            }
                        })
                        .setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                // Enter closes the sheet and consumes the key; other keys fall
                                // through to the default handling.
                                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                    dialog.dismiss();
                                    return true;
                                }
                                return false;
                            }
                        })
                        .create();

                EditText editText = replyDialog.findViewById(R.id.dialogEditContent);

                if (replyDialog == null) {
                    return;
                }
                //发送评论
                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        toast("发送成功    " + editText.getText().toString());
                        return false;
                    }
                });

                replyDialog.show();
            }
        });


        // Only the IME send action is handled here; other actions return false so the editor
        // handles them normally.
        commDetailEditContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                String content = v.getText().toString();


                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Blank or whitespace-only text is rejected with a toast, and the action is
                    // still consumed.
                    if (!StringUtils.isNotBlank(content)) {
                        toast("评论内容不能为空");
                        return true;
                    }

                    if (StringUtils.isNotEmpty(detail)) {

                        // Without a community user id the user is sent to log in, and the typed
                        // text stays in the box.
                        if (currentUserId == 0) {
                            startActivity(CqLoginActivity.class);
                        } else {
                            // The request and the local echo below don't depend on each other:
                            // showCommentResult only logs and showCommentError only toasts, so the
                            // echoed comment stays either way.
                            presenter.submitComment(UserSession.cqUserId, communityId, content);
                            commDetailEditContent.clearFocus();
                            KeyboardUtil.hideKeyboard(commDetailEditContent);
                            commDetailEditContent.setText("");

                            // 发送完评论，立即响应UI变化
                            List<CommunityDetailBean.ArrBean.CommentBean> comment = detail.getComment();
                            // The echo carries the current user id as its id, the session user's
                            // avatar and name, and the time in whole seconds, e.g. 12345678 ms
                            // becomes 12345, the same unit showDetail multiplies by 1000.
                            CommunityDetailBean.ArrBean.CommentBean commentBean = new CommunityDetailBean.ArrBean.CommentBean();
                            commentBean.setId(currentUserId);
                            commentBean.setContent(content);
                            commentBean.setHeadimg(UserSession.getUser().getHeadimg());
                            commentBean.setName(UserSession.getUser().getName());
                            commentBean.setCreated_at(TimeUtil.currentTimeMillis() / 1000L);

                            comment.add(commentBean);
                            // Sorted with the same comparator showDetail uses, so the new entry
                            // follows the same order rule as a fresh load.
                            Collections.sort(detail.getComment(), new CommunityDetailSort());
                            commentAdapter.setData(comment);
                        }

                    }

                    return true;
                }
                return false;
            }
        });


        // Built before the load starts so showDetail always has a builder to fill.
        shareParams = new ShareHelper.WebShareBuilder(getActivity());

        imageUrls = new ArrayList<>();
        recyImg.setLayoutManager(new GridLayoutManager(CommunityDetailActivity.this, 3));
        MyHomeImgAdapter adapter = new MyHomeImgAdapter(CommunityDetailActivity.this);
        recyImg.setAdapter(adapter);
        // 获取图片url
        if (StringUtils.isNotBlank(imageListStr)) {

            // A comma means several URLs, which fill the three-column grid while the large image
            // is hidden; otherwise the whole string is one URL shown in commDetailImg.
            if (imageListStr.contains(",")) {
                // 多张图片
                for (int i = 0; i < imageListStr.split(",").length; i++) {
                    // String.split drops trailing empty pieces but keeps inner ones, so "a.jpg,"
                    // yields one grid cell and "a.jpg,,b.jpg" yields three, the middle one empty.
                    imageUrls.add(imageListStr.split(",")[i]);
                    adapter.setData(imageUrls);
                    commDetailImg.setVisibility(View.GONE);
                }
            } else {
                // 单张图片
                commDetailImg.setVisibility(View.VISIBLE);
                imageUrls.add(imageListStr);
                ImageLoader.loadThumbnail(CommunityDetailActivity.this, commDetailImg, imageListStr, 20.0F);
            }

        }


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The user may have logged in to the community (CqLoginActivity) while this screen waited.
        currentUserId = UserSession.cqUserId;
    }

    @Override
    protected void initData() {

        Log.i("dowefhoiewjdiq", "initData: " + currentUserId + "      " + communityId);
        // The answer comes back through showDetail on success or showError on failure.
        presenter.loadDetail(currentUserId, communityId);


        WebSettings settings = webView.getSettings();
        // JavaScript stays on for the post body loaded in showDetail, and zoom is off to match the
        // viewport in wrapHtml, which disables user scaling.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);

        // Starts with the comment tab highlighted, matching tabType's initial value of 2.
        updateTabStyle(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_communitydetail;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CommunityDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the onViewClicked handler once super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @Override
    protected int getTitleBarId() {
        return R.id.tb_communitydetail_title;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.commDetailTvCollection, R.id.commDetailTvfollow, R.id.commDetailTvLike, R.id.commDetailTvCommend, R.id.commDetailTvCollect, R.id.imgLike, R.id.imgWx, R.id.imgWxp, R.id.imgQq,R.id.commDetailImg, R.id.commDetailImgIcon})
    public void onViewClicked(View view) {
        // One handler serves every bound click, chosen by view id.
        switch (view.getId()) {
            case R.id.commDetailImg:
                // Only the single large image opens PhotoActivity; grid cells are handled by their
                // adapter.
                Intent photoIntent = new Intent(this,PhotoActivity.class);
                photoIntent.putExtra("imgList",imageListStr);
                startActivity(photoIntent);
                break;
            case R.id.commDetailTvCollection: // 收藏

                // The action code is read before the flip: a selected view sends 2 and an
                // unselected one sends 1, so an uncollected post sends 1 and then shows as
                // selected.
                presenter.collectPost(currentUserId, communityId, commDetailTvCollection.isSelected() ? 2 : 1);
                commDetailTvCollection.setSelected(!commDetailTvCollection.isSelected());

                break;
            case R.id.commDetailTvfollow: // 最下面的关注

                //1.若显示删除，则= 发送 删除该帖子的id
                if (commDetailTvfollow.getText().toString().equals("删除")) {
                    presenter.deletePost(SpHelper.getInstance().getInt("cquserid"), communityId);
                    finish();
                    return;
                }
                // The delete check runs before the login check, so the delete label never leads to
                // the login screen.
                if (!UserSession.isLoggedIn()) {
                    startActivity(LoginActivity.class);
                   return;
                }

                //2.已经关注，未关注，则执行关注，取消关注
                if (StringUtils.isNotEmpty(detail) && detail.getIsfocus() == 0 && UserSession.cqUserId !=0) {
                    Log.i("disajfdhnasjdnas", "onViewClicked: " + UserSession.cqUserId + "id" + communityId + "1");
                    presenter.focusPost(UserSession.cqUserId, communityId, 1);
                    commDetailTvfollow.setText("取消关注");
                    detail.setIsfocus(1);
                } else if (StringUtils.isNotEmpty(detail) && detail.getIsfocus() == 1) {
                    Log.i("disajfdhnasjdnas", "onViewClicked: " + UserSession.cqUserId + "id" + communityId + "2");
                    presenter.focusPost(UserSession.cqUserId, communityId, 2);
                    commDetailTvfollow.setText("关注");
                    detail.setIsfocus(0);
                }


                break;
            case R.id.imgQq:
                // All three share buttons use shareParams from showDetail; the outcome arrives in
                // onSuccess, onFailure or onCancel.
                ShareManager.share(this, Platform.QZONE, shareParams, this);
                break;
            case R.id.imgLike: // .发送点赞
            case R.id.commDetailTvLike:

                // The action code follows commDetailTvLike's state, and both like views flip
                // together; showDetail sets them from the same iszan, so they stay in step.
                presenter.snapPost(currentUserId, communityId, commDetailTvLike.isSelected() ? 2 : 1); // 切换
                imgLike.setSelected(!imgLike.isSelected());
                commDetailTvLike.setSelected(!commDetailTvLike.isSelected());


                break;
            case R.id.imgWx:
                ShareManager.share(this, Platform.WEIXIN, shareParams, this);
                break;
            case R.id.imgWxp:
                ShareManager.share(this, Platform.CIRCLE, shareParams, this);
                break;
            case R.id.commDetailTvCommend:
                // tabType is written here but only updateTabStyle reads the value.
                tabType = 2;
                updateTabStyle(tabType);
                break;
            case R.id.commDetailTvCollect:
                tabType = 1;
                updateTabStyle(tabType);
                break;
            default:
                break;
        }
    }

    @Override
    public void showDetail(CommunityDetailBean bean) {
        // An empty arr returns early, leaving the placeholder, the comments and the share builder
        // as they were.
        detail = bean.getArr();
        if (!StringUtils.isNotEmpty(detail)) {
            return;
        }
        // is_focus (0 取消关注， 1 关注)
        Log.i("jksfbasjd", "commDetailSuccess: userid="+UserSession.cqUserId + "帖子id="+communityId+"状态"+ detail.getIsfocus());

        // The post is here: the empty hint set up in initView goes away.
        showComplete();

        shareParams.setDescription("示例社区"); // 描述
        // Concatenating with "" turns a null picture path into the text "null"; the same applies
        // to the avatar and name below.
        shareParams.setThumbPath(detail.getPicpath() + ""); // 图片
        shareParams.setTitle(detail.getTitle()); // title1
        shareParams.setUrl("http://community.example/posts/" + communityId); // url


        // WebView must be used on the main thread; runOnUiThread runs the load at once when
        // already there and posts it otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null base URL means relative links in the body are not resolved against any
                // site.
                webView.loadDataWithBaseURL(null, wrapHtml(detail.getContent()), "text/html", "utf-8", null);

            }
        });
        ImageLoader.load(commDetailImgIcon, detail.getHeadimg() + "");
        commDetailTvName.setText(detail.getName() + "");

        // created_at is in seconds, so it is multiplied by 1000 for Date; the pattern has no year
        // and uses the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
        String timeStr = format.format(new Date(detail.getCreated_at() * 1000l));

        commDetailTvTime.setText(timeStr + "");

        commDetailTvLikes.setText("赞 " + detail.getCount());
        //判断是否为自己的帖子
        commDetailTvfollow.setText((isOwnPost || (detail.getId() == UserSession.cqUserId)) ? "删除" : "关注");
        if (!commDetailTvfollow.getText().toString().equals("删除")) {
            commDetailTvfollow.setText(detail.getIsfocus() == 0 ? "关注" : "取消关注");
        }

        // Any non-zero iszan counts as liked; iscollect below follows the same rule.
        commDetailTvLike.setSelected(detail.getIszan() == 0 ? false : true);
        imgLike.setSelected(detail.getIszan() == 0 ? false : true);

        commDetailTvCollection.setSelected(detail.getIscollect() == 0 ? false : true); // 收藏

        List<CommunityDetailBean.ArrBean.CommentBean> comment = detail.getComment();

        // A null or empty comment list leaves the adapter's current data in place.
        if (StringUtils.isNotEmpty(comment)) {
            Collections.sort(comment, new CommunityDetailSort());

            commentAdapter.setData(comment);

        }

    }

    /**
     * Load and action failures only log and toast; view states changed in onViewClicked are not
     * restored.
     */
    @Override
    public void showError(String error) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + error);
        toast(R.string.error);
    }

    /**
     * Success callbacks only log, because the views were already updated when the action was sent.
     */
    @Override
    public void showResult(BaseResBean result) {
        Log.d("devlog", getClass().getSimpleName() + "点赞 /取消点赞成功");
    }

    @Override
    public void showLikeError(String error) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + error);
        toast(R.string.error);
    }

    @Override
    public void showCollectResult(BaseResBean result) {
        Log.d("devlog", getClass().getSimpleName() + "收藏 /取消收藏成功");
    }

    @Override
    public void showCommentError(String error) {
        toast(R.string.error);
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + error);
    }

    @Override
    public void showFocusResult(BaseResBean result) {
        Log.d("devlog", getClass().getSimpleName() + "关注 /取消关注成功");
    }


    @Override
    public void showFocusError(String error) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + error);
        toast(R.string.error);
    }

    @Override
    public void showCommentResult(BaseResBean result) {
        Log.d("devlog", getClass().getSimpleName() + "评论成功");
    }

    @Override
    public void showDeleteError(String error) {
        toast(R.string.error);
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + error);
    }

    @Override
    public void showDeleteResult(BaseResBean result) {
        // The screen has already called finish in the delete branch, so this toast is the only
        // feedback.
        toast("删除成功");
    }


    @Override
    public void showNotice(String error) {
        Log.d("failure", getClass().getSimpleName() + "==== 错误原因:" + error);
        toast(R.string.error);
    }


    /**
     * The selected tab gets the bottom drawable and the highlight colour while the other gets no
     * drawable and black; setBounds is needed because setCompoundDrawables draws with the bounds
     * already set, e.g. type 1 underlines commDetailTvCollect only.
     */
    private void updateTabStyle(int type) {

        Drawable mycollection_ = getResources().getDrawable(R.drawable.mycollection_);
        mycollection_.setBounds(0, 0, mycollection_.getMinimumWidth(), mycollection_.getMinimumHeight());

        commDetailTvCommend.setCompoundDrawables(null, null, null, type == 2 ? mycollection_ : null);
        commDetailTvCollect.setCompoundDrawables(null, null, null, type == 1 ? mycollection_ : null);

        commDetailTvCollect.setTextColor(getResources().getColor(type == 1 ? R.color.color325187 : R.color.black));
        commDetailTvCommend.setTextColor(getResources().getColor(type == 2 ? R.color.color325187 : R.color.black));

    }

    /**
     * 包装HTML标签
     *
     * @param html HTML内容
     * @return 包装后的html
     */
    private String wrapHtml(String html) {

        // The style scales every image to the WebView width and removes default margins; the post
        // HTML is inserted unchanged between the body tags.
        return "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>" +
                "img{max-width: 100%; width:100%; height:auto;}" +
                "*{margin:0px;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                html +
                "</body>" +
                "</html>";
    }

    private Platform sharePlatform = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results go to ShareManager first so the share flow can finish before the base class
        // handles them.
        ShareManager.onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onSuccess(Platform platform) {
        Log.d("devlog", getClass().getSimpleName() + "分享回调成功");
    }

    @Override
    public void onFailure(Platform platform, Throwable throwable) {
        // The failure toast shows the throwable's message appended to "onError".
        toast("onError" + throwable.getMessage());
    }

    @Override
    public void onCancel(Platform platform) {
        toast("取消");

    }


}
