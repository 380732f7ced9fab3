package de.lanvivex.kmtx.data.local.chunk

/** Stores the chunk of events not yet sent. */
interface ChunkRepository {
    suspend fun saveEvents(list: MutableList<Any>)

    suspend fun getSavedEvents(): MutableList<Any>
}
