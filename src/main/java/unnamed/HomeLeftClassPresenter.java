/*
 * Loads first-level course data for a view that has a loading indicator and a separate paged list.
 * loadClassLeft shows the loading state before subscribing and hides it when either an item or an
 * error arrives. loadClassLeftPage skips the indicator and reports its failures through
 * showPageError.
 */
package unnamed;

import com.garmevan.bean.HomeClassLeftBean;
import com.garmevan.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 一级课程 present
 */
public class HomeLeftClassPresenter extends ClassLeftContract.Presenter {

    @Override
    public ClassLeftContract.Model createModel() {
        return new HomeLeftClassModelImpl();
    }


    @Override
    public void loadClassLeft() {
        // Shown before the subscription starts, so the indicator is already visible when a result
        // arrives.
        getView().showLoading();
        model.requestClassLeft().subscribe(new Observer<HomeClassLeftBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(HomeClassLeftBean bean) {
                // Hiding comes before showClassLeft so the indicator is gone when the data is
                // drawn.
                getView().hideLoading();
                getView().showClassLeft(bean);
            }

            @Override
            public void onError(Throwable e) {
                // Hidden before the error is shown, matching the order used for success.
                getView().hideLoading();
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
    public void loadClassLeftPage(int pageIndex) {
        model.requestClassLeftPage(pageIndex).subscribe(new Observer<HomeClassLeftBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(HomeClassLeftBean resBean) {
                // Beans that fail StringUtils.isValid are dropped without any view call, and the
                // view is checked for null before showClassLeftPage.
                if (StringUtils.isValid(resBean)) {
                    if (getView() != null) {
                        getView().showClassLeftPage(resBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Page errors go to showPageError, separate from the full-load showError.
                getView().showPageError(e.getMessage());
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
