/*
 * Sends each video course request to a VideoCourseRepository created by createModel and routes the
 * outcome to view callbacks. The player load and the comment page subscribe with a pair of
 * RecordConsumer handlers whose accept methods forward to onData and onFailure. The other requests
 * subscribe an anonymous Observer whose onNext forwards to onData and whose onError reports the
 * failure. Most requests have their own success and error view methods, but postAddCollection and
 * postVideoReply both report failures through showReplyError, and snapComment only toasts or logs.
 * Only fetchVideoPlayer brackets its request with progress calls.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.garmevan.bean.AddCollectBean;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.CourseCommentBean;
import com.garmevan.bean.VideoPlayerBean;
import com.garmevan.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the video course screen: player data, comments, collections, comment likes,
 * comments and replies. The consumer-pair requests discard their Disposable, while the
 * observer-based ones keep theirs.
 */
public class CoursePresenter extends VideoCourseContract.VideoCoursePresenter {

    @Override
    public VideoCourseContract.VideoCourseModel createModel() {
        return new VideoCourseRepository();
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchVideoPlayer(String id, int fromSource) {
        // Progress is shown before subscribing, and both the success and the failure handler
        // dismiss it, so the indicator closes whichever way the request ends.
        getView().showProgress();
        model.fetchVideoPlayer(id, fromSource)
                .subscribe(new RecordConsumer<VideoPlayerBean>() {
                    @Override
                    public void accept(VideoPlayerBean data) throws Exception {
                        onData(data);
                    }

                    // Not an override; it is called only from accept above, which keeps the
                    // success handling in one named method.
                    public void onData(VideoPlayerBean data) throws Exception {
                        getView().dismissProgress();
                        // Progress is already dismissed by this point, so a null result leaves the
                        // screen with no indicator and no player update.
                        if (data == null) return;
                        getView().showVideoPlayer(data);
                    }
                }, new RecordConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable failure) throws Exception {
                        onFailure(failure);
                    }

                    public void onFailure(Throwable failure) throws Exception {
                        getView().dismissProgress();
                        // The raw throwable message goes to showError even when it is null or
                        // empty, unlike the collect handlers below, which filter it through
                        // StringUtils.isNotEmpty.
                        getView().showError(failure.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void fetchCourseComments(String id, int page) {
        // Loads one page of comments without any progress indicator; id and page go to the model
        // unchanged.
        model.fetchCourseComments(id, page)
                .subscribe(new RecordConsumer<CourseCommentBean>() {
                    @Override
                    public void accept(CourseCommentBean data) throws Exception {
                        onData(data);
                    }

                    public void onData(CourseCommentBean data) throws Exception {
                        // Only the list from getArr is handed to the view, and the rest of
                        // CourseCommentBean is dropped.
                        getView().showCourseComments(data.getArr());
                    }
                }, new RecordConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable failure) throws Exception {
                        onFailure(failure);
                    }

                    public void onFailure(Throwable failure) throws Exception {
                        // Comment-load failures use their own callback, so the view can keep them
                        // apart from player errors sent to showError.
                        getView().showCourseCommentsError(failure.getMessage());
                    }
                });
    }

    @Override
    public void postCollect(String shopId, String collectionId) {
        // The Observer keeps its Disposable in a field set by onSubscribe, which runs before any
        // onNext, so onComplete can reach it later.
        model.postCollect(shopId, collectionId).subscribe(new Observer<BaseResBean>(){
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void onData(BaseResBean data) {
                getView().showResult(data);
            }


            @Override
            public void onNext(BaseResBean s) {
                onData(s);
            }

            @Override
            public void onError(Throwable e) {
                // A failure whose message StringUtils.isNotEmpty rejects is dropped, and the view
                // gets no error callback for it.
                if (StringUtils.isNotEmpty(e.getMessage())) {
                    getView().showPostCollectError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    @Override
    public void postAddCollection(String shopId, String collectionName, String remarks) {
        // No Disposable is kept here and onComplete does nothing, so this subscription ends only
        // as the source ends it.
        model.postAddCollection(shopId, collectionName, remarks).subscribe(new Observer<AddCollectBean>(){
            @Override
            public void onSubscribe(Disposable d) {

            }

            public void onData(AddCollectBean data) {
                getView().showAddCollection(data);
            }


            @Override
            public void onNext(AddCollectBean s) {
                onData(s);
            }

            @Override
            public void onError(Throwable e) {
                // Failures go to showReplyError, the same callback that postVideoReply uses, so
                // the view cannot tell from the callback which of the two requests failed.
                getView().showReplyError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void collectCourse(int userId, String courseId, int state) {
        // state is passed through unchecked, so no range is enforced in this class.
        model.collectCourse(userId, courseId, state).subscribe(new Observer<BaseResBean>(){
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void onData(BaseResBean data) {
                // Success goes to showCollectResult rather than postCollect's showResult, so the
                // view can tell course collecting apart from postCollect.
                getView().showCollectResult(data);
            }


            @Override
            public void onNext(BaseResBean s) {
                onData(s);
            }

            @Override
            public void onError(Throwable e) {
                if (StringUtils.isNotEmpty(e.getMessage())) {
                    // As in postCollect, an error whose message StringUtils.isNotEmpty rejects
                    // produces no callback.
                    getView().showCollectError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    @Override
    public void snapComment(int commentId, int userId) {
        model.snapComment(commentId, userId).subscribe(new Observer<BaseResBean>(){
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void onData(BaseResBean data) {
                // A successful like only toasts "success"; the response body is ignored and the
                // view is not notified.
                ToastUtils.show("success");
            }


            @Override
            public void onNext(BaseResBean s) {
                onData(s);
            }

            @Override
            public void onError(Throwable e) {
                // A failed like is only written to the debug log, so the user sees nothing and the
                // view is not told.
                Log.d("failure", this.getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
            }

            @Override
            public void onComplete() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    @Override
    public void postVideoComment(int userId, int videoId, int type, String content) {
        model.postVideoComment(userId, videoId, type, content).subscribe(new Observer<BaseResBean>(){
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void onData(BaseResBean data) {
                // The toast is shown first, and then the full response reaches showCommentResult.
                ToastUtils.show("success");
                getView().showCommentResult(data);
            }



            @Override
            public void onNext(BaseResBean s) {
                onData(s);
            }

            @Override
            public void onError(Throwable e) {
                // Errors surface three ways: a toast prefixed with "failure", a debug log, and the
                // view's showCommentError.
                ToastUtils.show("failure" + e.getMessage());
                Log.d("failure", this.getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                getView().showCommentError(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }

    @Override
    public void postVideoReply(int userId, int pid, int videoId, String content) {
        // The response is ignored; a failure is logged and reported through showReplyError.
        model.postVideoReply(userId, pid, videoId, content).subscribe(new Observer<BaseResBean>(){
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void onData(BaseResBean data) {
            }


            @Override
            public void onNext(BaseResBean s) {
                onData(s);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("failure", this.getClass().getSimpleName() + "==== 错误原因:" + e.getMessage());
                getView().showReplyError(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }
}
