/*
 * Loads sub-category data for an id from a ShopRightClassRepository, shows it through
 * showSubCategories and reports failures to showError. The presenter method is named
 * loadSubCategories while the model method is fetchSubCategories, and the id passes through
 * unchanged.
 */
package unnamed;

import com.garmevan.bean.ShopRightClassBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ShopSubCategoryPresenter extends ShopSubCategoryContract.ShopSubCategoryPresenter {
    @Override
    public ShopSubCategoryContract.ShopSubCategoryModel createModel() {
        return new ShopRightClassRepository();
    }

    @Override
    public void loadSubCategories(int id) {
        model.fetchSubCategories(id).subscribe(new Observer<ShopRightClassBean>(){
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void onData(ShopRightClassBean data) {
                // The whole ShopRightClassBean reaches the view; it is the same bean type that
                // ShopCategoryPresenter sends to showRightCategories.
                getView().showSubCategories(data);
            }


            @Override
            public void onNext(ShopRightClassBean s) {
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
}
