/*
 * Fetches the replies for one post and hands the whole MyReplyBean to the view, reporting failures
 * by their message.
 */
package unnamed;

import com.garmevan.bean.MyReplyBean;

public class MyReplyPresenter extends ReplyListContract.ReplyListPresenter {
    @Override
    public ReplyListContract.ReplyListModel createModel() {
        return new MyReplyRepository();
    }

    @Override
    public void fetchReplies(int postId) {
        // postId goes to fetchReplies unchanged. No loading indicator or status check surrounds
        // the request.
        model.fetchReplies(postId).subscribe(new io.reactivex.Observer<MyReplyBean>() {

            private io.reactivex.disposables.Disposable disposable;

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(MyReplyBean replyBean) {
                handleResult(replyBean);
            }

            private void handleResult(MyReplyBean replyBean) {
                getView().showReplies(replyBean);
            }

            @Override
            public void onError(Throwable e) {
                // The message is forwarded even when it is null or empty, unlike the fetch path in
                // MyPostPresenter.
                getView().showError(e.getMessage());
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
