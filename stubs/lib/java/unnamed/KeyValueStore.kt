package unnamed

/**
 * Stand-in for the device keystore SDK ("hap", not available here): the key/value store under its managers.
 * Key aliases are kept as entries under [ALIAS_PREFIX] (written by KeyInfoPersistWorker).
 */
interface KeyValueStore {
    suspend fun saveBytes(key: String, data: ByteArray)
    suspend fun saveString(key: String, value: String)
    suspend fun loadBytes(key: String): ByteArray?
    suspend fun loadString(key: String): String?
    suspend fun listKeys(): Set<String>
    suspend fun remove(key: String)

    suspend fun getAliases(): List<String> =
        listKeys().filter { it.startsWith(ALIAS_PREFIX) }.map { it.removePrefix(ALIAS_PREFIX) }

    suspend fun removeAlias(alias: String) = remove(ALIAS_PREFIX + alias)

    companion object {
        const val ALIAS_PREFIX = "alias:"
    }
}
