package unnamed;

/**
 * Empty body: PlainContract.Model leaves no abstract method to implement.
 */
public class ChatModelImpl implements PlainContract.Model {
}
