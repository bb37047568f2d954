// Stand-in for Play services' IAccountAccessor (what a client's service request carries).
package services;

public interface ServiceAccessor {
}
