/*
 * Declares an interface that adds no members beyond those it inherits from BaseContract.
 */
package contracts;

public interface ExtendedContract extends BaseContract {

}
