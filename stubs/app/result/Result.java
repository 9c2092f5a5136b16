package app.result;

/** Stand-in for Play services' Result: what a ResultProvider hands back. Nothing in the app reads one. */
public interface Result {
}
