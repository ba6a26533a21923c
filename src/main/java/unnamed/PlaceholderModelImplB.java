/*
 * Empty StubContract.Model implementation; declares no methods or fields of its own.
 */
package unnamed;

public class PlaceholderModelImplB implements StubContract.Model {
}
