/*
 * Three stateless shared DateFormats instances that differ only in reference identity.
 */
package auth;

public final class StorageMode implements DateFormats {
    public static final StorageMode primaryMode = new StorageMode();
    public static final StorageMode fallbackMode = new StorageMode();
    public static final StorageMode noneMode = new StorageMode();
}
