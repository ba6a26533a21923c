/*
 * Declares the MVP roles for posting a form. submit and postForm take a HashMap of named values,
 * and the BaseResBean result or an error message goes to the view.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import java.util.HashMap;

import io.reactivex.Observable;

public interface SubmitFormContract {

    interface Model extends BaseModel {
        Observable<BaseResBean> postForm(HashMap<String, Object> params);
    }

    interface View2 extends BaseView {
        void showResult(BaseResBean bean);

        void showError(String message);
    }

    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void submit(HashMap<String, Object> params);
    }
}
