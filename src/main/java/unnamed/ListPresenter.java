package unnamed;

/**
 * Adds no behaviour; it only binds the minimal contract to ShareModelImpl.
 */
public class ListPresenter extends MinimalContract.Presenter {
    @Override
    public MinimalContract.Model createModel() {
        return new ShareModelImpl();
    }
}
