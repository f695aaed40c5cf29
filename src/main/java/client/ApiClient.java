package client;

/** A client of a remote service. */
public interface ApiClient {
}
