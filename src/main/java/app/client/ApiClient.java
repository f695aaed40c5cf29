/*
 * Brings client.ApiClient into this package under the same name, adding no members.
 */
package app.client;

public interface ApiClient extends client.ApiClient {
}
