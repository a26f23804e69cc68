package auth

/** The kind of a cache mode ([CacheMode]'s default and ephemeral instances). */
interface SyncRepository

/** The kind of a storage mode ([StorageMode]'s primary, fallback and none instances). */
interface DateFormats

/** The kind of a listener ([DefaultListener]'s shared instance). */
interface UserRepository
