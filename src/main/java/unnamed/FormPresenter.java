/*
 * Presenter that posts a parameter map through MapRequestModelImpl and forwards the reply to
 * showResult, or the error message to showError.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;

import java.util.HashMap;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FormPresenter extends SubmitFormContract.Presenter {
    @Override
    public SubmitFormContract.Model createModel() {
        return new MapRequestModelImpl();
    }

    @Override
    public void submit(HashMap<String, Object> params) {
        // The Observer is raw, so onNext receives Object and casts it; a reply that is not a
        // BaseResBean throws ClassCastException there.
        model.postForm(params).subscribe(new Observer() {

            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Object o) {
                onResult((BaseResBean) o);
            }

            private void onResult(BaseResBean tBaseResBean) {
                getView().showResult(tBaseResBean);
            }

            @Override
            public void onError(Throwable e) {
                getView().showError(e.getMessage());
            }

            @Override
            public void onComplete() {
                // Disposes the subscription at completion only if it is still active.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        });
    }
}
