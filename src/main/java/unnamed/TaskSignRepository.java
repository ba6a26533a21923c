/*
 * Model for task sign data through RetrofitClient2: fetchTaskSign sends user_pid to signScoreDay,
 * and postSign sends type_pid to taskArrive and returns a plain BaseResBean. Both compose
 * RxHelper.ioToMainTransformer and keep no state.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyTaskSignBean;

import io.reactivex.Observable;

public class TaskSignRepository implements TaskSignContract.TaskSignModel {

    @Override
    public Observable<MyTaskSignBean> fetchTaskSign(int user_pid) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .signScoreDay(user_pid)
                .compose(RxHelper.<MyTaskSignBean>ioToMainTransformer());
    }

    @Override
    public Observable<BaseResBean> postSign(int type_pid) {
        return RetrofitClient2.getInstance().create(ApiService.class)
                .taskArrive(type_pid)
                .compose(RxHelper.<BaseResBean>ioToMainTransformer());
    }
}
