/*
 * Checked exception whose message is given directly or built from an error code; for example, code
 * 5 gives "File operation failed, code: 5".
 */
package app.upload2;

public final class FileOperationException extends Exception {
    public FileOperationException(int errorCode) {
        super("File operation failed, code: " + errorCode);
    }

    public FileOperationException(String message) {
        super(message);
    }
}
