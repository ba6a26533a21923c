/*
 * MVP contract for a check-in task screen with two flows, each keyed by an int id. fetchTaskSign
 * yields a MyTaskSignBean that reaches showTaskSign, with failures going to showError. postSign
 * yields a BaseResBean that reaches showResult, with failures going to showSignError. Presenter
 * methods return void, so the view callbacks are the only way results come back.
 */
package unnamed;

import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;
import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyTaskSignBean;

import io.reactivex.Observable;

public interface TaskSignContract {
    abstract class TaskSignPresenter extends BasePresenter<TaskSignModel, TaskSignView> {
        // 加载签到信息
        public abstract void fetchTaskSign(int id);

        // 发布签到
        public abstract void postSign(int id);

    }

    interface TaskSignModel extends BaseModel {
        /**
         * 加载签到信息
         *
         * @return Observable<MyTaskSignBean>
         */
        Observable<MyTaskSignBean> fetchTaskSign(int id);

        /**
         * 发布签到
         *
         * @return Observable<BaseResBean>
         */
        Observable<BaseResBean> postSign(int id);

    }

    /**
     * The two error callbacks keep a failed load apart from a failed postSign.
     */
    interface TaskSignView extends BaseView {
        /**
         * 显示签到信息的加载的结果
         */
        void showTaskSign(MyTaskSignBean resultBean);

        /**
         * 显示请求报错的信息
         *
         * @param msg 报错信息
         */
        void showError(String msg);


        /**
         * 显示签到的结果
         */
        void showResult(BaseResBean resultBean);

        /**
         * 显示签到请求报错的信息
         *
         * @param msg 报错信息
         */
        void showSignError(String msg);

    }
}
