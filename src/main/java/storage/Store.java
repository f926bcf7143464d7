package storage;

/** The store that AppDeps holds; AppDeps calls no member of it. */
public class Store {
}
