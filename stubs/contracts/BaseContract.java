// Stand-in for the base interface that contracts.ExtendedContract extends (not in the first commit; no members are called).
package contracts;

public interface BaseContract {
}
