package unnamed;

/**
 * Empty body: MinimalContract.Model leaves no abstract method to implement.
 */
public class ShareModelImpl implements MinimalContract.Model {
}
