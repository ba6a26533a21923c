/*
 * MVP contract for submitting a form. The presenter and the model take the same eight values in
 * the same order; the model emits a String, and the view receives it through showResult.
 */
package unnamed;

import com.garmevan.base.mvp.BaseModel;
import com.garmevan.base.mvp.BasePresenter;
import com.garmevan.base.mvp.BaseView;

import io.reactivex.Observable;

public interface SubmitFormContract2 {
    abstract class SubmitFormPresenter extends BasePresenter<SubmitFormModel, SubmitFormView> {
        public abstract void postForm(int userId, int courseId, String courseName, String courseCategory, int activityId, String enterpriseName, String enterpriseCode, String sponsor);

    }

    interface SubmitFormModel extends BaseModel {
        Observable<String> postForm(int userId, int courseId, String courseName, String courseCategory, int activityId, String enterpriseName, String enterpriseCode, String sponsor);

    }

    /**
     * No error callback is declared beyond BaseView's, so showResult is the only callback of its
     * own.
     */
    interface SubmitFormView extends BaseView {

        void showResult(String message);
    }

}
