/*
 * createModel returns a fresh LikeModelImpl on each call; nothing else is overridden.
 */
package unnamed;

/**
 * Adds no behaviour; it only binds the like contract to LikeModelImpl.
 */
public class LikePresenter extends LikeContract.Presenter {
    @Override
    public LikeContract.Model createModel() {
        return new LikeModelImpl();
    }
}
