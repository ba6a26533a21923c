package unnamed;

/**
 * Empty body: MessageContract.Model leaves no abstract method to implement.
 */
public class MessageModelImpl implements MessageContract.Model {
}
