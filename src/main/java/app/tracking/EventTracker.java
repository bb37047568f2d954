package app.tracking;

// The event tracker that HomeScreen's Koin lookup (app.callbacks.ServiceResolver kind 7) names; the app defines none
// and calls no member of it (written from that one caller).
public final class EventTracker {
}
