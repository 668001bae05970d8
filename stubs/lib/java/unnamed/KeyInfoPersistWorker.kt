package unnamed

/** Stand-in for the device keystore SDK ("hap"): records which algorithm id each key alias was made with. */
interface KeyInfoPersistWorker {
    fun saveAlgoId(store: KeyValueStore, alias: String, algoId: Int)
    fun lookupAlgoId(store: KeyValueStore, alias: String): String?
}
