/*
 * One method, createRequest, which each app.di provider implements to produce its object.
 */
package app.di;

/**
 * Makes the object it stands for; a provider's createRequest() is its get().
 */
public interface Factory {
    Object createRequest();
}
