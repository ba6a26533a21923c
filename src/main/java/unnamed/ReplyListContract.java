/*
 * MVP contract for a user's reply list. The presenter's fetchReplies(userId) returns void, while
 * the model's method of the same name returns Observable<MyReplyBean>. The view then gets
 * showReplies with that bean, or showError with a message. userId is the only input on both
 * layers.
 */
package unnamed;

import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;
import com.garmevan.bean.MyReplyBean;

import io.reactivex.Observable;

public interface ReplyListContract {
    abstract class ReplyListPresenter extends BasePresenter<ReplyListModel, ReplyListView> {
        /**
         * 加载回复列表
         */
        public abstract void fetchReplies(int userId);

    }

    interface ReplyListModel extends BaseModel {
        /**
         * 加载回复列表
         *
         * @return Observable<MyReplyBean>
         */
        Observable<MyReplyBean> fetchReplies(int userId);

    }

    interface ReplyListView extends BaseView {
        /**
         * 显示回复列表
         *
         * @param resultBean 回复列表
         */
        void showReplies(MyReplyBean resultBean);

        /**
         * 显示请求报错的信息
         *
         * @param msg 报错信息
         */
        void showError(String msg);

    }
}
