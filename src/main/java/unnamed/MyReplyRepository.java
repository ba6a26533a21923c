/*
 * Fetches replies for the given posts_pid through RetrofitClient on ApiConfig.BASE_URL and
 * composes RxHelper.ioToMainTransformer onto the result.
 */
package unnamed;

import com.garmevan.bean.MyReplyBean;

import io.reactivex.Observable;

public class MyReplyRepository implements ReplyListContract.ReplyListModel {

    @Override
    public Observable<MyReplyBean> fetchReplies(int posts_pid) {
        return RetrofitClient.getInstance().createService(ApiConfig.BASE_URL, ApiService.class)
                .getMyReplies(posts_pid).compose(RxHelper.<MyReplyBean>ioToMainTransformer());
    }
}
