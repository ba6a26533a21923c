/*
 * Lists collects for an id and deletes one by cid, both through RetrofitClient2's ApiService with
 * RxHelper.ioToMainTransformer. No state is kept between calls.
 */
package unnamed;

import android.util.Log;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyCollectBean;

import io.reactivex.Observable;

public class MyCollectModelImpl implements MyCollectContract.Model {

    @Override
    public Observable<MyCollectBean> requestCollect(int id) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .getMyCollects(id)
                .compose(RxHelper.ioToMainTransformer());
    }

    /**
     * cid stays a String and goes to deleteCollect unchanged, while id stays an int.
     */
    @Override
    public Observable<BaseResBean> requestDeleteCollect(int id, String cid) {
        // Debug log of the class name, "id" and cid; for example, cid "5" logs
        // "MyCollectModelImplid5".
        Log.d("devlog", getClass().getSimpleName() + "id" + cid);
        return RetrofitClient2.getInstance().create(ApiService.class)
                .deleteCollect(id, cid)
                .compose(RxHelper.ioToMainTransformer());
    }

}
