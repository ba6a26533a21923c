/*
 * Fetches task-sign data and posts a sign action through a TaskSignRepository, sending each
 * outcome to its own view callback. fetchTaskSign takes a type and delivers a MyTaskSignBean to
 * showTaskSign. postSign takes an id and delivers a BaseResBean to showResult. Both methods
 * subscribe an anonymous Observer that stores its Disposable in onSubscribe and forwards onNext to
 * onData.
 */
package unnamed;

import com.garmevan.bean.BaseResBean;
import com.garmevan.bean.MyTaskSignBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TaskPresenter extends TaskSignContract.TaskSignPresenter {
    @Override
    public TaskSignContract.TaskSignModel createModel() {
        return new TaskSignRepository();
    }

    @Override
    public void fetchTaskSign(int type) {
        // The type goes to the model unchanged, and no range is checked here.
        model.fetchTaskSign(type).subscribe(new Observer<MyTaskSignBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void onData(MyTaskSignBean data) {
                getView().showTaskSign(data);
            }


            @Override
            public void onNext(MyTaskSignBean s) {
                onData(s);
            }

            @Override
            public void onError(Throwable e) {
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

    @Override
    public void postSign(int id) {
        model.postSign(id).subscribe(new Observer<BaseResBean>(){
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                this.disposable = d;
            }

            public void onData(BaseResBean bean) {
                getView().showResult(bean);
            }


            @Override
            public void onNext(BaseResBean s) {
                onData(s);
            }

            @Override
            public void onError(Throwable e) {
                // Sign failures go to showSignError while fetch failures go to showError, so the
                // view can tell a failed sign from a failed load.
                getView().showSignError(e.getMessage());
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
