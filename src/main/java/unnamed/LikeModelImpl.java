package unnamed;

/**
 * Empty body: LikeContract.Model leaves no abstract method to implement.
 */
public class LikeModelImpl implements LikeContract.Model {
}
