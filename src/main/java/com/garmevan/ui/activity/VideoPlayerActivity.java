/*
 * Shows a course's video player with two panels: a chapter list that switches the playing video,
 * and a comment list where the user can post, reply and like. initView reads the course id and
 * attaches the player controller, and initData wires the list adapters and input listeners. Every
 * onResume reloads the user id and asks the presenter for the course detail and its comments. The
 * answers come back through the view callbacks: showVideoPlayer stores playerBean and hands off to
 * showCurriculum, which fills the chapter list and starts the first video. Click handlers later
 * read the shared playerBean, curriculum, comments, currentUrl and userId fields, so most actions
 * do nothing until the first course response has arrived.
 */
package com.garmevan.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.hjq.bar.TitleBar;
import com.garmevan.R;
import com.garmevan.base.BaseDialog;
import com.garmevan.base.DialogHelper;
import com.garmevan.base.mvp.BaseMvpActivity;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.bean.AddCollectBean;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CourseCommentBean;
import com.garmevan.bean.VideoPlayerBean;
import com.garmevan.umeng.Platform;
import com.garmevan.umeng.ShareHelper;
import com.garmevan.umeng.ShareManager;
import com.garmevan.utils.StringUtils;

import java.util.List;

import unnamed.ChapterAdapter;
import unnamed.CourseCommentAdapter;
import unnamed.CoursePresenter;
import unnamed.KeyboardUtil;
import unnamed.ShareHelper.ShareDialogBuilder;
import unnamed.UserSession;
import unnamed.VideoAdapter;
import unnamed.VideoCourseContract;

/**
 * Acts as the view side of VideoCourseContract: it calls presenter methods and receives every
 * result or error through the show* callbacks below.
 */
public class VideoPlayerActivity extends BaseMvpActivity<VideoCourseContract.VideoCourseModel, VideoCourseContract.VideoCoursePresenter> implements VideoCourseContract.VideoCourseView {


    @BindView(R.id.player)
    VideoView videoView;
    @BindView(R.id.tb_videoplayer_title)
    TitleBar tbVideoplayerTitle;
    @BindView(R.id.videoPlayerTvVideo)
    TextView videoPlayerTvVideo;
    @BindView(R.id.videoPlayerTvEvaluate)
    TextView videoPlayerTvEvaluate;
    @BindView(R.id.videoPlayerRecy)
    RecyclerView videoPlayerRecy;
    @BindView(R.id.videoPlayerTvJc)
    TextView videoPlayerTvJc;
    @BindView(R.id.videoPlayerEditContent)
    EditText videoPlayerEditContent;
    @BindView(R.id.videoPlayerTvShare)
    TextView videoPlayerTvShare;
    @BindView(R.id.videoPlayerTvCollection)
    TextView videoPlayerTvCollection;
    @BindView(R.id.videoPlayerTvHc)
    TextView videoPlayerTvHc;
    @BindView(R.id.videoCourseTvTitle)
    TextView videoCourseTvTitle;
    @BindView(R.id.videoCourseTvIntroduce)
    TextView videoCourseTvIntroduce;
    @BindView(R.id.videoCourseTvTime)
    TextView videoCourseTvTime;
    @BindView(R.id.videoPlayerTvCourseTime)
    TextView videoPlayerTvCourseTime;
    @BindView(R.id.videoTimeRecy)
    RecyclerView videoTimeRecy;

    /**
     * Course id taken from the "id" intent extra; it is passed to every detail, comment and
     * collect request.
     */
    private String videoId;
    /**
     * Reloaded from UserSession in each onResume; the comment-send and collect paths treat 0 as
     * not logged in and open LoginActivity.
     */
    private int userId;
    private CourseCommentAdapter commentAdapter;
    private ChapterAdapter timeAdapter;
    private StandardVideoController videoController;
    /**
     * Set by showCurriculum from the detail response; it stays null until then, so sending a
     * comment or collecting is ignored before the course has loaded.
     */
    private VideoPlayerBean.CurriculaBean curriculum;
    /**
     * URL of the last video started from the chapter list; while it is still empty, sharing falls
     * back to the first video of the first chapter.
     */
    private String currentUrl = "";
    /**
     * Last list delivered by showCourseComments; the reply dialog appends new replies to its
     * entries in place.
     */
    private List<CourseCommentBean.ArrBean> comments;

    /**
     * 1 shows the chapter panel and 2 shows the comment panel; it is read by switchTab.
     */
    private int tabType = 1;
    /**
     * Whole detail response, null until showVideoPlayer runs; the pay check, sharing, the intro
     * screen and collecting all read it.
     */
    private VideoPlayerBean playerBean;

    @Override
    protected int getTitleBarId() {
        return R.id.tb_videoplayer_title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initView() {
        videoId = getIntent().getStringExtra("id");

        // A missing or empty id ends setup here, before the first tab is drawn and before the
        // controller is attached.
        if (!StringUtils.isNotEmpty(videoId)) return;
        switchTab(tabType);
        // The controller must exist before showCurriculum or a chapter click calls setTitle on it.
        videoController = new StandardVideoController(this);
        videoView.setVideoController(videoController);


    }

    @Override
    protected void initData() {

        // The comment list gets its adapter later, in showComments, once data has arrived.
        videoPlayerRecy.setLayoutManager(new LinearLayoutManager(this));
        videoPlayerRecy.setHasFixedSize(true);

        videoTimeRecy.setLayoutManager(new LinearLayoutManager(this));
        videoPlayerRecy.setHasFixedSize(true);
        commentAdapter = new CourseCommentAdapter(this);
        timeAdapter = new ChapterAdapter(this);
        // The chapter adapter is attached now but stays empty until showCurriculum passes it the
        // chapters.
        videoTimeRecy.setAdapter(timeAdapter);
        timeAdapter.setVideoListener(new VideoAdapter.VideoClickListener() {
            @Override
            public void onVideoClick(String videoUrl, String title, int parentId, boolean ifpay) {
                Log.i("kdjsafdsafn", "onSetListen: "+ifpay+playerBean.getCurricula().getIfpay()
                        +"id"+videoId+"userid"+userId);
                if (!UserSession.isLoggedIn()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                if (ifpay || playerBean.getCurricula().getIfpay().equals("0")||playerBean.getCurricula().getPrice().equals("0")) {

                    // The current source is released before the new URL is set, so the player
                    // restarts on the chosen video instead of keeping the old stream.
                    videoView.release();
                    videoView.setUrl("" + videoUrl);
                    // Remembered so that sharing links to the video the user actually picked.
                    currentUrl = videoUrl;
                    Log.i("doasjdhnasn", "onSetListen: "+videoUrl);
                    videoController.setTitle("" + title);
                    videoView.start();
                } else {
                    // The pay screen needs the loaded detail, so without playerBean nothing
                    // happens beyond the branch.
                    if (StringUtils.isNotNull(playerBean)) {
                        toast("请先购买," + "才能观看哦");

                        Intent intent = new Intent(VideoPlayerActivity.this, PayOrderActivity.class);
                        intent.putExtra("detail", playerBean);


                        startActivity(intent);
                    }
                }
            }
        });

        commentAdapter.setListener(new CourseCommentAdapter.CommentActionListener() {
            @Override
            public void onReply(int position, int id, int arr_id) {

                showReplyDialog(position, id, arr_id);

            }

            @Override
            public void onLike(int id, int arr_id, int userID) {
                presenter.snapComment(arr_id, userID);

            }
        });

        videoPlayerEditContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                String content = v.getText().toString();
                if (actionId == EditorInfo.IME_ACTION_SEND && StringUtils.isNotEmpty(content)) {

                    // If the course has not loaded, a send does nothing, but it still consumes the
                    // action below.
                    if (StringUtils.isNotNull(curriculum)) {
                        if (userId == 0) {
                            startActivity(LoginActivity.class);
                        } else {
                            // The poster id comes from UserSession rather than the userId field.
                            // The list is not updated here; showCommentResult refetches it once
                            // the server confirms the comment.
                            presenter.postVideoComment(curriculum.getId(), 1, UserSession.getUser().getId(), content);
                            videoPlayerEditContent.clearFocus();
                            KeyboardUtil.hideKeyboard(videoPlayerEditContent);
                            videoPlayerEditContent.setText("");
                        }
                    }
                    return true;
                } else {
                    toast("评论内容不能为空");
                    return false;
                }

            }
        });
    }

    /**
     * Opens a full-width dialog at the bottom of the screen for replying to one comment. On send
     * it posts the reply and at once adds it to the local list without waiting for the server, so
     * the list shows the reply even if the request later fails.
     */
    private void showReplyDialog(int position,int commentId, int replyId) {
        BaseDialog dialog = new DialogHelper.DialogBuilder<>(VideoPlayerActivity.this)
                .setContentView(R.layout.dialog_sendcontent)
                .setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
                .setGravity(Gravity.BOTTOM)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setOnClickListener(R.id.dialogEditContent, new BaseDialog.DialogViewListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {



                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Pressing Enter closes the dialog instead of adding a new line.
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    }
                })
                .create();
        EditText editText = dialog.findViewById(R.id.dialogEditContent);
        if (dialog == null) return;
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String content = v.getText().toString();
                if (!StringUtils.isNotEmpty(content)) {
                    toast("评论内容不能为空");
                    return false;
                }
                // The request is sent first, and the optimistic local update below runs whatever
                // the server answers.
                presenter.postVideoReply(commentId, userId, replyId, content);
                if (StringUtils.isNotNull(comments)) {
                    CourseCommentBean.ArrBean.ReplyBean replyBean = new CourseCommentBean.ArrBean.ReplyBean();
                    replyBean. setComment(""+content);
                    replyBean.setName(""+UserSession.getUser().getName());
                    // position must still index the same entry in comments; the list shared with
                    // the adapter is changed in place and then passed to it again.
                    comments.get(position).getReply().add(replyBean);
                    commentAdapter.setData(comments);
                }

                // Returning false leaves the IME action to the editor's default handling.
                return false;
            }
        });
        dialog.show();
    }

    @Override
    public BasePresenter createPresenter() {
        // Every presenter call made by this screen goes to this CoursePresenter.
        return new CoursePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and attaches the @OnClick handlers through
        // VideoPlayerActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused both here and in onStop, so it is stopped whichever callback runs.
        videoView.pause();

    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user id is read again on each resume, so a login completed on another screen takes
        // effect at once.
        userId = UserSession.getUser().getId();

        // Detail and comments are fetched again on every resume, so returning from login or
        // payment reloads the pay and collect state.
        presenter.fetchVideoPlayer(videoId, userId);
        presenter.fetchCourseComments(videoId, userId);
        Log.d("kjsdfijdsaf", "onResume: " + videoId + userId);
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released once and the field is cleared, so a second onDestroy pass does
        // nothing.
        if (videoView != null) {
            videoView.release();
            videoView = null;
            Log.d("liuyi", getClass().getSimpleName() + "onDestroy 释放了videoView");
        }
    }

    @Override
    public void onBackPressed() {
        // The player handles the back press first (for example when it is in full screen); the
        // activity closes only when the player does not consume it.
        if (!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    public void btn(View view) {
        videoView.setSpeed(2.0f);
    }

    @OnClick({ R.id.videoPlayerTvVideo, R.id.videoPlayerTvEvaluate, R.id.videoPlayerEditContent,
            R.id.videoPlayerTvShare, R.id.videoPlayerTvCollection, R.id.videoPlayerTvHc,R.id.videoCourseTvIntroduce,R.id.videoPlayerTvCourseTime})
    public void onViewClicked(View view) {
        // The comment box, videoPlayerTvHc and videoPlayerTvCourseTime are bound to this handler,
        // but no case matches them, so their clicks do nothing.
        switch (view.getId()) {
            case R.id.videoPlayerTvVideo:
                tabType = 1;
                switchTab(tabType);
                break;
            case R.id.videoCourseTvIntroduce:
                Intent intent=new Intent(VideoPlayerActivity.this,VideoIntroduceActivity.class);
                // The intro screen receives the detail as "detail"; it may be null if the course
                // has not loaded.
                intent.putExtra("detail",playerBean);
                startActivity(intent);
                break;
            case R.id.videoPlayerTvEvaluate:
                tabType = 2;
                switchTab(tabType);
                // Opening the comment tab always fetches the comments again.
                presenter.fetchCourseComments(videoId, userId);
                break;
            case R.id.videoPlayerTvShare:
                if (!StringUtils.isNotNull(playerBean)) return;
                // The fallback runs only when no video has been picked yet and both the chapter
                // list and the first chapter's video list are non-empty.
                if (currentUrl.equals("") && StringUtils.isNotEmpty(playerBean.getCurricula().getChapter())
                        && StringUtils.isNotEmpty(playerBean.getCurricula().getChapter().get(0).getVideo())) {
                    currentUrl = playerBean.getCurricula().getChapter().get(0).getVideo().get(0).getVideopath();
                }


                // The share dialog uses the course title, the teacher's name, the chosen video URL
                // and the course image; each outcome only shows a toast.
                new ShareDialogBuilder(this)

                        .setTitle(playerBean
                                .getCurricula().getTitle())
                        .setDescription("主讲教师:" + playerBean.getCurricula().getTname()
                        )
                        .setUrl(currentUrl)
                        .setThumbPath(playerBean.getCurricula().getPrint())
                        .setCallback(new ShareHelper.ShareCallback() {
                            @Override
                            public void onSuccess(Platform platform) {
                                toast("分享成功");
                            }

                            @Override
                            public void onFailure(Platform platform, Throwable t) {
                                toast("分享出错");
                            }

                            @Override
                            public void onCancel(Platform platform) {
                                toast("分享取消");
                            }
                        })
                        .show();


                break;
            case R.id.videoPlayerTvCollection:
                // Collecting needs the course to be loaded and a logged-in user; userId 0 goes to
                // login.
                if (curriculum == null) return;
                if (userId == 0) {
                    startActivity(LoginActivity.class);
                } else {

                    // The view's selected state serves as the current collect state: a selected
                    // view sends 2 and clears the bean's flag, an unselected one sends 1 and sets
                    // it. The view itself is updated later, in showCollectResult.
                    if (videoPlayerTvCollection.isSelected()) {
                        presenter.collectCourse(userId, videoId, 2);
                        playerBean.getCurricula().setCollection(false);
                    } else {
                        presenter.collectCourse(userId, videoId, 1);
                        playerBean.getCurricula().setCollection(true);

                    }

                }
                break;

        }
    }

    @Override
    public void showVideoPlayer(VideoPlayerBean data) {
        playerBean=data;
       // Only 1 and 0 update the view and the bean's flag; any other value leaves both unchanged.
       int isCollection= data.getCurricula().getIfcollect();
       if (isCollection==1){
           videoPlayerTvCollection.setSelected(true);
           playerBean.getCurricula().setCollection(true);
       }else if (isCollection==0){
           videoPlayerTvCollection.setSelected(false);
           playerBean.getCurricula().setCollection(false);
       }
        showCurriculum(data);
    }

    @Override
    public void showError(String error) {
        toast(R.string.error);
        Log.d("ddddddddddddd", getClass().getSimpleName() + "==== 错误原因:" + error);
    }

    @Override
    public void showCourseComments(List<CourseCommentBean.ArrBean> data) {
        // A null list is ignored, so the previous comments stay on screen.
        if (!StringUtils.isNotNull(data)) return;
        comments = data;
        showComments(data);
    }

    @Override
    public void showCourseCommentsError(String error) {
        toast(R.string.error);
        Log.d("ccccccccccc", getLocalClassName() + "==== 错误原因:" + error);
    }

    @Override
    public void showAddCollection(AddCollectBean data) {
        if (data == null) return;
        toast(data.getMsg());
        // Any non-null response marks the view as collected.
        videoPlayerTvCollection.setSelected(true);
    }

    @Override
    public void showReplyError(String error) {

        toast(R.string.error);
        Log.d("bbbbbbbbbbb", getClass().getSimpleName() + "==== 错误原因:" + error);
    }

    @Override
    public void showPostCollectError(String error) {
        Log.d("liuyi", "isCollectFailure: " + error);

    }

    @Override
    public void showCollectResult(BaseResBean data) {
        if (data == null) return;
        // Only status "1" changes the view: a message equal to the cancel-success text unselects
        // it, and any other message selects it.
        if (data.getStatus().equals("1")) {
            if (data.getMsg().equals("取消成功")) {
                videoPlayerTvCollection.setSelected(false);
            } else {
                videoPlayerTvCollection.setSelected(true);

            }


        }
    }

    @Override
    public void showCollectError(String msg) {
          toast(msg);
    }

    @Override
    public void showCommentResult(BaseResBean data) {

        // "1".equals tolerates a null status. On success the comments are fetched again so the new
        // comment appears.
        if ("1".equals(data.getStatus())) {
            toast("评论成功");
            presenter.fetchCourseComments(videoId, userId);
        }

    }

    @Override
    public void showResult(BaseResBean data) {

    }

    @Override
    public void showCommentError(String error) {
        Log.d("aaaaaaaaaaaaaaaaaa", getClass().getSimpleName() + "==== 错误原因:" + error);
        toast(R.string.error);
    }


    /**
     * 选项卡切换
     */
    private void switchTab(int tab) {
        Drawable drawable = getResources().getDrawable(R.drawable.videoplayer_);
        // setCompoundDrawables uses only the bounds already set on the drawable, so it would not
        // be visible without this line.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        videoPlayerTvEvaluate.setCompoundDrawables(null, null, null, tab == 2 ? drawable : null);
        videoPlayerTvVideo.setCompoundDrawables(null, null, null, tab == 1 ? drawable : null);
        videoPlayerRecy.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        videoPlayerTvJc.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        videoTimeRecy.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        videoCourseTvTime.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        videoPlayerTvCourseTime.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        videoCourseTvIntroduce.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        videoCourseTvTitle.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("CheckResult")
    private void showCurriculum(VideoPlayerBean data) {
        curriculum = data.getCurricula();
        if (!StringUtils.isNotNull(curriculum)) return;

        List<VideoPlayerBean.CurriculaBean.ChapterBean> videos = curriculum.getChapter();
        timeAdapter.setHideFreeTag(curriculum.getIfpay().equals("0"));
        timeAdapter.setData(videos);
        videoCourseTvTitle.setText(curriculum.getTitle());

        // These nested checks require the chapter list and the first chapter's video list to be
        // non-null and non-empty before index 0 is read.
        if (StringUtils.isNotNull(curriculum.getChapter())) {
            if (curriculum.getChapter().size() > 0) {
                if (StringUtils.isNotNull(curriculum.getChapter().get(0).getVideo())) {
                    if (curriculum.getChapter().get(0).getVideo().size() > 0) {
                        String courseName = curriculum.getChapter().get(0).getVideo().get(0).getK_name();
                        String url = curriculum.getChapter().get(0).getVideo().get(0).getVideopath();

                        videoView.setUrl("" + url);
                        videoController.setTitle("" + courseName);

                        videoView.start();
                    }
                }
            }
        }

        // This runs even when no video was found to play; the id is turned into a String by
        // concatenation.
        presenter.postCollect(curriculum.getId() + "", curriculum.getTitle());

    }


    private void showComments(List<CourseCommentBean.ArrBean> list) {
        Log.d("liuyi", "showComment: " + list.toString());
        // The data is set before the adapter is attached, so the list shows the new items as soon
        // as it is attached.
        commentAdapter.setData(list);
        videoPlayerRecy.setAdapter(commentAdapter);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed to ShareManager so the share flow can finish after the sharing app
        // returns.
        ShareManager.onActivityResult(this, requestCode, resultCode, data);
    }

}
