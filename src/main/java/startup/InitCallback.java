package startup;

/**
 * Hears of a failed consent update; the local update does not fail.
 */
public final class InitCallback {
}
