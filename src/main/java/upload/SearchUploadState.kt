package upload

/** State of the main screen's search image upload. */
enum class SearchUploadState {
    UPLOADING_FINISHED
}
