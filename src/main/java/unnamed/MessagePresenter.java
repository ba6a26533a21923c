/*
 * The only override: createModel hands back a new MessageModelImpl each time it runs.
 */
package unnamed;

/**
 * Adds no behaviour; it only binds the message contract to MessageModelImpl.
 */
public class MessagePresenter extends MessageContract.Presenter {
    @Override
    public MessageContract.Model createModel() {
        return new MessageModelImpl();
    }
}
