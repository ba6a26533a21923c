/*
 * Loads left and right shop category data from a ShopRepository. fetchLeftCategories takes no
 * argument and sends a ShopLeftClassBean to showLeftCategories. fetchRightCategories takes an id
 * and sends a ShopRightClassBean to showRightCategories. Each method subscribes an anonymous
 * Observer that keeps its Disposable and forwards onNext to onData.
 */
package unnamed;

import com.garmevan.bean.ShopLeftClassBean;
import com.garmevan.bean.ShopRightClassBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ShopCategoryPresenter extends ShopCategoryContract.ShopCategoryPresenter {
    @Override
    public ShopCategoryContract.ShopCategoryModel createModel() {
        return new ShopRepository();
    }

    @Override
    public void fetchLeftCategories() {
        model.fetchLeftCategories().subscribe(new Observer<ShopLeftClassBean>(){
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void onData(ShopLeftClassBean data) {
                getView().showLeftCategories(data);
            }


            @Override
            public void onNext(ShopLeftClassBean s) {
                onData(s);
            }

            @Override
            public void onError(Throwable e) {
                // Left-list failures go to showError, while right-list failures go to showMessage
                // below, so the view can treat the two differently.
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
    public void fetchRightCategories(int id) {
        // The id goes to the model unchanged. Each call starts a new, independent subscription,
        // and nothing here cancels an earlier one.
        model.fetchRightCategories(id).subscribe(new Observer<ShopRightClassBean>(){
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void onData(ShopRightClassBean data) {
                getView().showRightCategories(data);
            }


            @Override
            public void onNext(ShopRightClassBean s) {
                onData(s);
            }

            @Override
            public void onError(Throwable e) {
                getView().showMessage(e.getMessage());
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
