/*
 * Stand-in for the maker's renamed injection provider type (like javax.inject.Provider): hands out
 * an instance on each get().
 */
package inject.provider;

public interface InjectedProvider<T> {
    T get();
}
