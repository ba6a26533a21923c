package unnamed;

/**
 * Adds no behaviour; it only binds the plain contract to ChatModelImpl.
 */
public class SimplePresenter extends PlainContract.Presenter {
    @Override
    public PlainContract.Model createModel() {
        return new ChatModelImpl();
    }
}
