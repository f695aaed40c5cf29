/*
 * A subtype of Factory with no extra members, implemented by the providers in app.di.
 */
package app.di;

public interface Provider extends Factory {
}
