package unnamed;

/**
 * Adds no behaviour; it only binds the void contract to SpareRepositoryTwo.
 */
public class PostPresenter extends VoidContract.Presenter {
    @Override
    public VoidContract.Model createModel() {
        return new SpareRepositoryTwo();
    }
}
