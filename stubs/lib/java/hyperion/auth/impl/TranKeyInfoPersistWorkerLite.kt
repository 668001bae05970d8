package hyperion.auth.impl

import kotlinx.coroutines.runBlocking
import unnamed.KeyInfoPersistWorker
import unnamed.KeyValueStore

/** Stand-in for the device keystore SDK ("hap", not available here): keeps each key's algorithm id in the store. */
class TranKeyInfoPersistWorkerLite : KeyInfoPersistWorker {
    override fun saveAlgoId(store: KeyValueStore, alias: String, algoId: Int) = runBlocking {
        store.saveString(KeyValueStore.ALIAS_PREFIX + alias, algoId.toString())
    }

    override fun lookupAlgoId(store: KeyValueStore, alias: String): String? = runBlocking {
        store.loadString(KeyValueStore.ALIAS_PREFIX + alias)
    }
}
