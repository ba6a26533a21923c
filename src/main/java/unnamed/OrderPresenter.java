package unnamed;

/**
 * Adds no behaviour; it only binds the null contract to SpareRepository.
 */
public class OrderPresenter extends NullContract.Presenter {
    @Override
    public NullContract.Model createModel() {
        return new SpareRepository();
    }
}
