// Stand-in for Play services' Api.ApiOptions (renamed l3.b).
package l3;

public interface b_2 {
}
