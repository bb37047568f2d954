// Stand-in for Play services' Api (renamed A3.k): an API a client connects to.
package A3;

public class k_2 {
}
